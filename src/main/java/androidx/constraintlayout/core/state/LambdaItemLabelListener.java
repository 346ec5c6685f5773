package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.View;

import com.app.main.AppDetailsActivity;
import com.app.main.LanzouFolderActivity;
import com.app.main.LanzouFileListCallback;
import com.app.utils.AppHelper;
import com.app.base.OnItemClickListener;
import com.google.android.material.slider.LabelFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;


/**
 * The app's merged lambdas (an R8 lambda group): case 5 is a Lanzou folder row's click; cases 14 and 16 format a slider's millisecond value as minutes:seconds; case 28 is the playlist header's item click.
 */
public class LambdaItemLabelListener implements LabelFormatter, OnItemClickListener {

    public final int type;
    public final Object owner;

    public LambdaItemLabelListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Every type formats the same way, because type is not checked here. The fraction is cut and
     * integer division truncates: 125999.9 gives 125 s, shown as "02:05". Minutes are not capped,
     * so 3600000 shows as "60:00".
     */
    @Override
    public String getFormattedValue(float value) {
        long seconds = (long) value / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (type) {
            case 5: {
                // 文件夹打开它的列表，文件打开详情；详情的推荐取自本列表的文件
                LanzouFolderActivity activity = ((LanzouFileListCallback) owner).pageCallback.activity;
                HashMap<String, Object> row = (HashMap<String, Object>) item;
                // The result always starts with "http" and ends with ".com/", and folder ids are
                // appended straight after it.
                String host = "http" + AppHelper.extractText(activity.getIntent().getStringExtra("url"), "http", ".com/") + ".com/";
                int source = activity.getIntent().getIntExtra("position", 0);
                // A row is a folder when its "time" text contains "文件夹". The new folder page gets
                // the same "position" as this one.
                if (String.valueOf(row.get("time")).contains("文件夹")) {
                    activity.startActivity(new Intent(activity, LanzouFolderActivity.class)
                            .putExtra("url", host + row.get("id")).putExtra("position", source));
                    break;
                }
                // Folder rows are left out, so the details page only ever receives files.
                ArrayList<HashMap<String, Object>> files = new ArrayList<>();
                for (HashMap<String, Object> each : LanzouFolderActivity.getAdapterList(activity)) {
                    if (!String.valueOf(each.get("time")).contains("文件夹")) {
                        files.add(each);
                    }
                }
                activity.startActivity(AppDetailsActivity.detailsOf(activity, row, activity.getIntent().getStringExtra("url"), source, files));
                break;
            }
        }
    }
}
