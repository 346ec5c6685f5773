package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.main.R;

/**
 * Binding for fragment_hlx_app. Only its FrameLayout root is held, and no child view is looked up.
 */
public final class FragmentHlxAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHlxAppBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHlxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHlxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_hlx_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHlxAppBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentHlxAppBinding((FrameLayout) rootView);
  }
}
