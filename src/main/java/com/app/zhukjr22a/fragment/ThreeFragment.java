package com.app.zhukjr22a.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.AaaActivity;
import com.app.main.MainClickListener;
import com.app.main.NewsActivity;
import com.app.main.NovelSearchActivity;
import com.app.main.R;
import com.app.main.ShortVideoActivity;
import com.app.zhukjr22a.databinding.FragmentThreeBinding;

/**
 * 工具：每个工具一个入口
 */
public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentThreeBinding binding, FragmentActivity context) {
        binding.news.setOnClickListener(new MainClickListener(16, this));
        binding.shortVideo.setOnClickListener(new MainClickListener(16, this));
        binding.novel.setOnClickListener(new MainClickListener(16, this));
        binding.aaa.setOnClickListener(new MainClickListener(16, this));
    }

    @Override
    public void lazyLoad() {
    }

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
        }
    }
}
