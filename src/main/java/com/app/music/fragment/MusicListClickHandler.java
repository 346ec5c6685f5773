package com.app.music.fragment;

import android.Manifest;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.base.BaseActivity;
import com.app.base.OnItemClickListener;
import com.app.main.BottomSheetClickListener;
import com.app.main.FirstActivity;
import com.app.main.R;
import com.app.music.activity.MusicActivity;
import com.app.utils.AppHelper;
import com.app.utils.DownloadChoiceCallback;
import com.app.zhukjr22a.databinding.DialogPermissionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import network.HttpRequest2;
import permission.PermissionRequest;

/**
 * 歌曲列表的点击和“更多”：点击播放这一首，更多选音质下载
 */
public class MusicListClickHandler implements OnItemClickListener {

    public final MusicListCallback callback;

    /**
     * 等储存权限的那首歌
     */
    static HashMap<String, Object> pendingSong;

    public MusicListClickHandler(MusicListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Any view other than the "more" button plays the tapped song.
        if (view.getId() != R.id.more) {
            new MusicListPlayClickListener(new MusicListHost(callback.fragment)).onItemClick(view, position, item);
            return;
        }
        BaseActivity activity = (BaseActivity) callback.fragment.requireActivity();
        // Stored before the permission check because download reads it, also later after the
        // sheet's grant.
        pendingSong = (HashMap<String, Object>) item;
        // With the permission already granted, the download starts without showing the sheet.
        if (PermissionRequest.hasPermission(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            download(activity);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        // onSheetPrimaryClick reads the activity back through getOwnerActivity, so this must be
        // set.
        sheet.setOwnerActivity(activity);
        DialogPermissionBinding permission = DialogPermissionBinding.inflate(activity.getLayoutInflater());
        permission.title.setText("储存权限");
        permission.subTitle.setText("下载歌曲需要 \"手机储存\" 权限，用于保存文件");
        permission.button1.setText("取消");
        permission.button2.setText("授权");
        // The sheet buttons get different listener codes inside MusicActivity than in other
        // activities.
        boolean music = activity instanceof MusicActivity;
        permission.button2.setOnClickListener(new BottomSheetClickListener(sheet, music ? 9 : 11));
        permission.button1.setOnClickListener(new BottomSheetClickListener(sheet, music ? 10 : 12));
        sheet.setContentView(permission.getRoot());
        sheet.show();
    }

    /**
     * 向“音乐信息接口”要这首歌的音质，选好后下载
     */
    public static void download(BaseActivity activity) {
        // pendingSong must already be set; a null value throws here. A missing "id" becomes the
        // text "null".
        String id = String.valueOf(pendingSong.get("id"));
        AppHelper.showLoading(activity);
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = String.valueOf(FirstActivity.config.get("音乐信息接口"));
        request.addParam("id", id);
        // The play URL is the configured value followed by "?id=" and the song id. The activity's
        // root view must be a CoordinatorLayout, or the cast throws.
        request.send().enqueue(new DownloadChoiceCallback(activity, FirstActivity.config.get("音乐播放接口") + "?id=" + id,
                (CoordinatorLayout) activity.binding.getRoot()));
    }
}
