// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class ViewHelper {
    public static boolean isVisible(View view) {
        return view.isShown();
    }

    public static String getText(View view, String page) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    public static String getPage(Activity activity) {
        return activity == null ? null : activity.getClass().getName();
    }

    public static boolean isClickable(View view) {
        return view.isClickable();
    }
}
