/*
 * Provides the keys of an unlock keypad dialog, with each instance bound to one key by type. A
 * press either appends a digit to the dialog's input field or removes its last character. The
 * whole text is read, changed and written back on each press, so the field holds the typed digits
 * in order.
 */
package com.app.main;

import android.view.View;

import com.app.zhukjr22a.databinding.DialogUnlockBinding;

public final class UnlockKeypadListener implements View.OnClickListener {

    public final int type;
    public final DialogUnlockBinding binding;

    public UnlockKeypadListener(DialogUnlockBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {

        // Type codes are not the digits themselves: 0 to 5 append 5, 6, 7, 8, 9 and 0; 6 deletes;
        // 7 to 9 append 1, 2 and 3; and any other value appends 4.
        switch (type) {
            case 0:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"5");
                break;
            case 1:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"6");
                break;
            case 2:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"7");
                break;
            case 3:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"8");
                break;
            case 4:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"9");
                break;
            case 5:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"0");
                break;
            case 6:
                // On empty text this calls substring(0, -1), which throws, and the catch leaves
                // the field unchanged. With 123 entered, the result is 12.
                try {
                    binding.textInputEditText2.setText(String.valueOf(binding.textInputEditText2.getText()).substring(0, binding.textInputEditText2.getText().length() - 1));
                }catch (StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
                break;
            case 7:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"1");
                break;
            case 8:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"2");
                break;
            case 9:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"3");
                break;
            default:
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString()+"4");
                break;
        }

    }
}
