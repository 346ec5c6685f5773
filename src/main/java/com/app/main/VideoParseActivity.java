package com.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.app.base.BaseActivity;
import com.app.base.BaseAdapter;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityVideoParseBinding;
import com.app.zhukjr22a.databinding.ItemLinkBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.sniff.SniffingCallback;
import app.sniff.SniffingVideo;
import app.sniff.VideoSniffer;
import clipboard.ClipboardText;
import video.VideoParseHolder;

/**
 * 视频解析：用解析线路打开链接，嗅探网页加载的视频地址
 */
public class VideoParseActivity extends BaseActivity<ActivityVideoParseBinding> implements SniffingCallback {

    /**
     * 当前线路：FirstActivity.videoparse_api 的下标
     */
    private int line;
    private VideoSniffer sniffer;
    /**
     * The adapter holds this same list, so rows are changed here and then the adapter is notified.
     */
    private final ArrayList<HashMap<String, Object>> links = new ArrayList<>();

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> new XPopup.Builder(this).asCustom(new CustomDrawerPopupView(this)).show());
        // Each button's mode is its index here: 0 paste, 1 parse, 2 clear, 3 download, 4
        // downloads. Reordering the array changes what each button does.
        View[] buttons = {binding.paste, binding.parse, binding.clear, binding.download, binding.downloads};
        for (int kind = 0; kind < buttons.length; kind++) {
            buttons[kind].setOnClickListener(new VideoParseClickListener(this, kind));
        }
        binding.list.setAdapter(new BaseAdapter(links) {
            @Override
            public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return ItemLinkBinding.inflate(inflater, parent, false);
            }

            @Override
            public void onBind(ViewBinding binding, HashMap<String, Object> item, int position) {
                ItemLinkBinding row = (ItemLinkBinding) binding;
                String url = String.valueOf(item.get("url"));
                row.name.setText(url);
                // A new holder and ClipboardText are built on every bind, so recycled rows always
                // act on their current url.
                row.button1.setOnClickListener(new VideoParseLinkClickListener(new VideoParseHolder(VideoParseActivity.this), new ClipboardText(url), 0));
                row.button2.setOnClickListener(new VideoParseLinkClickListener(new VideoParseHolder(VideoParseActivity.this), new ClipboardText(url), 1));
            }
        });
        sniffer = new VideoSniffer(this);
        // Sniffing results come back only through this callback, which closes the loading dialog
        // in both outcomes.
        sniffer.callback = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the chooser, not only item 0.
        AppHelper.chooseName(this, "切换接口", FirstActivity.videoparse_api, line, new DialogClickDispatcher(8, this));
        return super.onOptionsItemSelected(item);
    }

    /**
     * 用线路打开链接并开始嗅探
     */
    static void sniff(Activity activity, VideoSniffer sniffer, int line, String link) {
        AppHelper.showLoading(activity);
        // The encoded link is appended directly to the line's address, with no separator added.
        sniffer.url = FirstActivity.videoparse_api.get(line).get("网址") + AppHelper.encodeUrl(link);
        sniffer.start();
    }

    /**
     * 把视频加入下载管理
     */
    static void downloadVideo(Activity activity, View root, String url) {
        // The file name has millisecond precision, so two downloads queued at different
        // milliseconds get different paths.
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频")
                .setFilePath(AppHelper.getDownloadPath() + "/" + activity.getString(R.string.app_name) + "/视频/Video-"
                        + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
        Snackbar.make(root, "已添加到下载列表", Snackbar.LENGTH_LONG)
                .setAction("前往", v -> activity.startActivity(new Intent(activity, DownActivity.class))).show();
    }

    @Override
    public void onSniffingSuccess(SniffingVideo video) {
        AppHelper.loadingDialog.dismiss();
        HashMap<String, Object> row = new HashMap<>();
        row.put("url", video.getUrl());
        links.add(row);
        // The row was appended, so its position is size - 1. The third link is inserted at 2.
        binding.list.getAdapter().notifyItemInserted(links.size() - 1);
        Toast.makeText(this, "解析成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSniffingFailed() {
        AppHelper.loadingDialog.dismiss();
        Toast.makeText(this, "解析失败", Toast.LENGTH_SHORT).show();
    }

    public static void onDialogItemSelected(VideoParseActivity activity, DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // -1 means no row is checked, and the current line is kept.
        if (checked != -1) {
            activity.line = checked;
            Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onPasteClick(VideoParseActivity activity, View view) {
        activity.binding.input.setText(AppHelper.getClipboardText(activity));
    }

    public static void onParseClick(VideoParseActivity activity, View view) {
        String link = String.valueOf(activity.binding.input.getText());
        if (TextUtils.isEmpty(link)) {
            activity.binding.input.setError("请输入链接");
            return;
        }
        sniff(activity, activity.sniffer, activity.line, link);
    }

    public static void onClearClick(VideoParseActivity activity, View view) {
        activity.binding.input.setText("");
        activity.links.clear();
        // A full refresh is used because all rows were removed at once.
        activity.binding.list.getAdapter().notifyDataSetChanged();
    }

    public static void onDownloadClick(VideoParseActivity activity, View view) {
        if (activity.links.isEmpty()) {
            Toast.makeText(activity, "请先解析", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the most recently found link is downloaded.
        downloadVideo(activity, activity.binding.getRoot(), String.valueOf(activity.links.get(activity.links.size() - 1).get("url")));
    }

    public static void onOpenDownloadsClick(VideoParseActivity activity, View view) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    /**
     * 侧边菜单：前五条线路，点击换用
     */
    public static class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_lines;
        }

        @Override
        protected void onCreate() {
            // The drawer always has five rows. Rows past the end of videoparse_api show empty text
            // but still get a click listener.
            TextView[] lines = {findViewById(R.id.line1), findViewById(R.id.line2), findViewById(R.id.line3),
                    findViewById(R.id.line4), findViewById(R.id.line5)};
            for (int i = 0; i < lines.length; i++) {
                lines[i].setText(i < FirstActivity.videoparse_api.size() ? String.valueOf(FirstActivity.videoparse_api.get(i).get("名称")) : "");
                // The popup must be created with a VideoParseActivity as its context, or this cast
                // throws.
                lines[i].setSelected(i == ((VideoParseActivity) getContext()).line);
                lines[i].setOnClickListener(new PopupDrawerClickListener(this, lines[0], lines[1], lines[2], lines[3], lines[4], i));
            }
        }

        /**
         * This sets the activity's line, marks only that row as selected, and closes the drawer.
         */
        private static void select(CustomDrawerPopupView popup, int line, TextView... lines) {
            ((VideoParseActivity) popup.getContext()).line = line;
            for (int i = 0; i < lines.length; i++) {
                lines[i].setSelected(i == line);
            }
            popup.dismiss();
        }

        /**
         * The five handlers differ only in the index they pass, 0 to 4 in row order.
         */
        public static void handleFirst(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
            select(popup, 0, first, second, third, fourth, fifth);
        }

        public static void handleSecond(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
            select(popup, 1, first, second, third, fourth, fifth);
        }

        public static void handleThird(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
            select(popup, 2, first, second, third, fourth, fifth);
        }

        public static void handleFourth(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
            select(popup, 3, first, second, third, fourth, fifth);
        }

        public static void handleFifth(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
            select(popup, 4, first, second, third, fourth, fifth);
        }
    }
}
