package music;

import android.app.Activity;

/**
 * 持有音乐界面
 */
public class MusicHolder {

    /**
     * This field is final, so the holder always points at the activity it was built with.
     */
    public final Activity activity;

    public MusicHolder(Activity activity) {
        this.activity = activity;
    }
}
