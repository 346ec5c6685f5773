package com.app.zhukjr22a.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.AaaActivity;
import com.app.main.AtlasActivity;
import com.app.main.BrowserActivity;
import com.app.main.BuyerWelfareActivity;
import com.app.main.FirstActivity;
import com.app.main.LanzouActivity;
import com.app.main.MusicKgActivity_tmp;
import com.app.main.MainClickListener;
import com.app.main.NewsActivity;
import com.app.main.NovelSearchActivity;
import com.app.main.R;
import com.app.main.RandomBeautiesActivity;
import com.app.main.VideoParseActivity;
import com.app.main.VideoParseBrowserActivity;
import com.app.main.ShortVideoActivity;
import com.app.main.ShortVideoActivity_tmp;
import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.app.zhukjr22a.databinding.FragmentThreeBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * 工具：每个工具一个入口
 */
public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentThreeBinding binding, FragmentActivity context) {
        // Every entry gets the same listener kind. onViewClick tells them apart only by view id,
        // so a new entry needs a line here and a branch there.
        binding.news.setOnClickListener(new MainClickListener(16, this));
        binding.shortVideo.setOnClickListener(new MainClickListener(16, this));
        binding.novel.setOnClickListener(new MainClickListener(16, this));
        binding.aaa.setOnClickListener(new MainClickListener(16, this));
        binding.atlas.setOnClickListener(new MainClickListener(16, this));
        binding.randomBeauties.setOnClickListener(new MainClickListener(16, this));
        binding.lanzou.setOnClickListener(new MainClickListener(16, this));
        binding.browser.setOnClickListener(new MainClickListener(16, this));
        binding.videoParse.setOnClickListener(new MainClickListener(16, this));
        binding.videoParseBrowser.setOnClickListener(new MainClickListener(16, this));
        binding.music.setOnClickListener(new MainClickListener(16, this));
        binding.chart.setOnClickListener(new MainClickListener(16, this));
        binding.kugou.setOnClickListener(new MainClickListener(16, this));
        binding.buyerWelfare.setOnClickListener(new MainClickListener(16, this));
        binding.shortVideoOld.setOnClickListener(new MainClickListener(16, this));
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * An id with no matching branch does nothing.
     */
    public static void onViewClick(ThreeFragment fragment, View view) {
        int id = view.getId();
        if (id == R.id.news) {
            fragment.startActivity(new Intent(fragment.context, NewsActivity.class));
        } else if (id == R.id.short_video) {
            fragment.startActivity(new Intent(fragment.context, ShortVideoActivity.class));
        } else if (id == R.id.novel) {
            fragment.startActivity(new Intent(fragment.context, NovelSearchActivity.class));
        } else if (id == R.id.aaa) {
            fragment.startActivity(new Intent(fragment.context, AaaActivity.class));
        } else if (id == R.id.atlas) {
            showAtlasDialog(fragment);
        } else if (id == R.id.random_beauties) {
            fragment.startActivity(new Intent(fragment.context, RandomBeautiesActivity.class));
        } else if (id == R.id.lanzou) {
            fragment.startActivity(new Intent(fragment.context, LanzouActivity.class));
        } else if (id == R.id.browser) {
            // The receiving activity must read the same "标题" and "网址" keys. A missing config key
            // arrives as the text "null".
            fragment.startActivity(new Intent(fragment.context, BrowserActivity.class)
                    .putExtra("标题", "浏览器").putExtra("网址", String.valueOf(FirstActivity.config.get("浏览器主页"))));
        } else if (id == R.id.video_parse) {
            fragment.startActivity(new Intent(fragment.context, VideoParseActivity.class));
        } else if (id == R.id.video_parse_browser) {
            fragment.startActivity(new Intent(fragment.context, VideoParseBrowserActivity.class)
                    .putExtra("网址", String.valueOf(FirstActivity.config.get("解析浏览器主页"))));
        } else if (id == R.id.music) {
            fragment.startActivity(new Intent(fragment.context, MusicActivity.class));
        } else if (id == R.id.chart) {
            fragment.startActivity(new Intent(fragment.context, Music2Activity.class));
        } else if (id == R.id.kugou) {
            fragment.startActivity(new Intent(fragment.context, MusicKgActivity_tmp.class));
        } else if (id == R.id.buyer_welfare) {
            fragment.startActivity(new Intent(fragment.context, BuyerWelfareActivity.class));
        } else if (id == R.id.short_video_old) {
            fragment.startActivity(new Intent(fragment.context, ShortVideoActivity_tmp.class));
        }
    }

    /**
     * 图集解析：输入分享链接并选择接口
     */
    private static void showAtlasDialog(ThreeFragment fragment) {
        // One name per atlas_api entry, in order, so the checked index is also the atlas_api
        // index.
        String[] names = new String[FirstActivity.atlas_api.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(FirstActivity.atlas_api.get(i).get("名称"));
        }
        EditText link = new EditText(fragment.context);
        link.setHint("分享链接");
        new MaterialAlertDialogBuilder(fragment.context)
                .setTitle("图集解析")
                .setView(link)
                .setSingleChoiceItems(names, 0, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("解析", (dialog, which) -> {
                    // Only a fully empty link is rejected; spaces pass. The dialog still closes
                    // after this handler.
                    if (link.getText().toString().isEmpty()) {
                        Toast.makeText(fragment.context, "输入不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // position indexes atlas_api; url is the shared link as typed.
                    fragment.startActivity(new Intent(fragment.context, AtlasActivity.class)
                            .putExtra("position", ((AlertDialog) dialog).getListView().getCheckedItemPosition())
                            .putExtra("url", link.getText().toString()));
                })
                .show();
    }
}
