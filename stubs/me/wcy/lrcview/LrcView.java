// Stand-in for the LrcView library (not served): a lyrics view.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Lyrics that follow the playing time: updateTime() moves the highlighted line. */
public class LrcView extends AppCompatTextView {
    private long time;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTime(long time) {
        this.time = time;
    }
}
