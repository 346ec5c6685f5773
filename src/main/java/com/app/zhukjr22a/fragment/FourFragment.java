package com.app.zhukjr22a.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.DialogShowDispatcher;
import com.app.main.MainClickListener;
import com.app.main.QqBindActivity;
import com.app.main.R;
import com.app.zhukjr22a.databinding.DialogLockBinding;
import com.app.zhukjr22a.databinding.FragmentFourBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 设置：启动密码、下载管理
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentFourBinding binding, FragmentActivity context) {
        binding.lock.setOnClickListener(v -> showLockDialog());
        binding.down.setOnClickListener(new MainClickListener(18, context));
        binding.qqBind.setOnClickListener(v -> startActivity(new Intent(context, QqBindActivity.class)));
    }

    @Override
    public void lazyLoad() {
    }

    private void showLockDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogLockBinding lockBinding = DialogLockBinding.inflate(getLayoutInflater());
        dialog.setContentView(lockBinding.getRoot());
        // State text and the clear button are set on every show, so they match the stored password
        // each time the sheet opens.
        dialog.setOnShowListener(new DialogShowDispatcher(this, dialog, lockBinding, 4));
        lockBinding.save.setOnClickListener(new DialogClickListener(this, lockBinding, dialog, 0));
        // Both buttons share the same index. onLockDialogClick tells save from clear by view id.
        lockBinding.clear.setOnClickListener(new DialogClickListener(this, lockBinding, dialog, 0));
        dialog.show();
    }

    public static void onLockDialogShow(FourFragment fragment, BottomSheetDialog dialog, DialogLockBinding binding,
                                        DialogInterface dialogInterface) {
        // The password is locked when the "sp" file holds a non-empty "密码". A missing key counts
        // as unlocked through the "" default.
        boolean locked = !TextUtils.isEmpty(fragment.context.getSharedPreferences("sp", 0).getString("密码", ""));
        binding.state.setText(locked ? "已设置启动密码" : "未设置启动密码");
        // Clear is disabled when there is nothing to remove.
        binding.clear.setEnabled(locked);
    }

    public static void onLockDialogClick(FourFragment fragment, DialogLockBinding binding, BottomSheetDialog dialog,
                                         View view) {
        SharedPreferences sp = fragment.context.getSharedPreferences("sp", 0);
        // Any view other than save is handled as clear.
        if (view.getId() == R.id.save) {
            String password = String.valueOf(binding.password.getText());
            // On empty input, an error shows and the sheet stays open. Nothing is written.
            if (password.isEmpty()) {
                binding.password.setError("请输入密码");
                return;
            }
            // apply() updates the preferences in memory at once and writes to disk in the
            // background.
            sp.edit().putString("密码", password).apply();
            Toast.makeText(fragment.context, "启动密码已设置", Toast.LENGTH_SHORT).show();
        } else {
            sp.edit().remove("密码").apply();
            Toast.makeText(fragment.context, "启动密码已清除", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * Any click here only closes the sheet.
     */
    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
