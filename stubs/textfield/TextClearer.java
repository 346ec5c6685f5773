// Stand-in for Material text-field and snackbar internals merged into the app's click listener.
package textfield;

import android.widget.EditText;

public abstract class TextClearer {
    public EditText editText;

    public abstract void onTextCleared();
}
