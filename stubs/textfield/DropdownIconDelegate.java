// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public View iconView;
}
