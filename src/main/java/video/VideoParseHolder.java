package video;

import android.app.Activity;

/**
 * 持有视频解析界面
 */
public class VideoParseHolder {

    public final Activity activity;

    public VideoParseHolder(Activity activity) {
        this.activity = activity;
    }
}
