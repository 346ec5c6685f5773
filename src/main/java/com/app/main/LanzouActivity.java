package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityLanzouBinding;

/**
 * 蓝奏云应用源
 */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onViewClick(LanzouActivity activity, View view) {
    }
}
