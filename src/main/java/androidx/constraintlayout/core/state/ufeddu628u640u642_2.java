package androidx.constraintlayout.core.state;

import android.view.View;

import com.app.base.OnItemClickListener;
import com.google.android.material.slider.LabelFormatter;

import java.util.Locale;

/**
 * The app's merged lambdas (an R8 lambda group): cases 14 and 16 format a slider's millisecond value as minutes:seconds; case 28 is the playlist header's item click.
 */
public class ufeddu628u640u642_2 implements LabelFormatter, OnItemClickListener {

    public final int type;
    public final Object owner;

    public ufeddu628u640u642_2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value) {
        long seconds = (long) value / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
