/*
 * Watches the password field of the first screen's dialog. On an exact match with the stored
 * password, it closes the dialog, starts the screen's repeating timer task and puts a new click
 * listener on materialbutton1.
 */
package com.app.main;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.databinding.ActivityFirstBinding;

public final class PasswordTextWatcher implements TextWatcher {

    public final ResponseCallback holder;
    public final AlertDialog dialog;

    public PasswordTextWatcher(ResponseCallback holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FirstActivity activity = (FirstActivity) holder.activity;

        // Every edit is compared with the "密码" value in the private "sp" preferences. With nothing
        // stored, the default is the empty string, so clearing the field counts as a match.
        boolean isPasswordMatch =
                activity.getSharedPreferences("sp", 0)
                        .getString("密码", "")
                        .equals(editable.toString());
        if (isPasswordMatch) {
            dialog.dismiss();
            // The task first runs after one second and then every second.
            FirstActivity.getTimer(activity)
                    .schedule(FirstActivity.getTimerTask(activity), 1000L, 1000L);
            ((ActivityFirstBinding) activity.binding)
                    .materialbutton1
                    .setOnClickListener(new MainClickListener(4, this));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
