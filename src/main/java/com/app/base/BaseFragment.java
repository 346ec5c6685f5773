/*
 * Base fragment that inflates its view binding once, keeps that root for later onCreateView calls,
 * and runs onInitView only on that first inflation. It also calls lazyLoad on the first onResume
 * of each instance.
 */
package com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.utils.AppHelper;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

  public T binding;
  public FragmentActivity context;
  protected View mRootView;

  /**
   * Stays true until the first onResume has run lazyLoad.
   */
  private boolean isFirstLoad = true;

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The binding is created once, with the first root, which is kept and returned on every call.
    if (mRootView == null) {
      binding = (T) AppHelper.inflateBinding(getClass(), inflater, container);
      mRootView = binding.getRoot();
      context = requireActivity();
      onInitView(savedInstanceState, binding, context);
    }
    // Reassigned on every call, including when the cached root is returned, so context follows the
    // activity hosting the fragment at that moment.
    context = requireActivity();
    return mRootView;
  }

  /**
   * 初始化
   */
  public abstract void onInitView(Bundle bundle, T binding, FragmentActivity context);

  @Override
  public void onResume() {
    super.onResume();
    /**
     * 懒加载
     */
    if (isFirstLoad) {
      lazyLoad();
      isFirstLoad = false;
    }
  }

  public abstract void lazyLoad();

}
