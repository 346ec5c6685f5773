// Stand-in for the LrcView library (not served): a lyrics view.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Lyrics that follow the playing time: loadLrc() reads LRC text, updateTime() shows the line sung at that time. */
public class LrcView extends AppCompatTextView {
    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+)(?:\\.(\\d+))?](.*)");
    private final TreeMap<Long, String> lines = new TreeMap<>();

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadLrc(String lrc) {
        lines.clear();
        for (String line : lrc.split("\n")) {
            Matcher matcher = LINE.matcher(line.trim());
            if (matcher.matches()) {
                long fraction = matcher.group(3) == null ? 0 : Long.parseLong((matcher.group(3) + "00").substring(0, 3));
                lines.put(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + fraction, matcher.group(4));
            }
        }
        updateTime(0);
    }

    public void updateTime(long time) {
        Long at = lines.floorKey(time);
        // Shows only the current line, where LrcView draws and scrolls every line.
        setText(at == null ? "" : lines.get(at));
    }
}
