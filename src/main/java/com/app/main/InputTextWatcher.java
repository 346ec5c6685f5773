package com.app.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框有内容后清除错误提示
 */
public class InputTextWatcher implements TextWatcher {

    public final ShortVideoActivity activity;
    /**
     * Kept as given; afterTextChanged does not read it.
     */
    public final int type;

    public InputTextWatcher(ShortVideoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, even one that empties the field, so the error clears as soon as the
     * text changes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.textInputLayout1.setErrorEnabled(false);
    }
}
