package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityBuyerWeifareBinding;

/**
 * 买家福利
 */
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void loadImageInBackground(BuyerWelfareActivity activity) {
    }

    public static void postRedirectUrl(BuyerWelfareActivity activity) {
    }

    public static void onSourceSelected(BuyerWelfareActivity activity, DialogInterface dialog, int which) {
    }

    public static void onDialogShow(BuyerWelfareActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
    }

    public static void onViewClick8(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
    }

    public static void onViewClick7(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
    }

    public static void onViewClick6(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
    }

    public static void onViewClick5(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
    }
}
