/*
 * Base activity that inflates a view binding for its subclass, makes its root the content view,
 * and then hands control to initActivity. Subclasses get context and binding already set before
 * their own setup runs.
 */
package com.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.app.utils.AppHelper;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public Context context;
    public T binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        // The binding is created through AppHelper from the concrete class, with no parent; it
        // must exist before setContentView and before initActivity, which may use it.
        binding = (T) AppHelper.inflateBinding(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        initActivity(bundle);
    }

    /**
     * 活动初始化后
     *
     * @param bundle 保存的状态
     */
    public abstract void initActivity(Bundle bundle);

}
