// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package textutil;

import android.text.InputType;
import android.widget.EditText;

public class TextFieldUtils {
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
