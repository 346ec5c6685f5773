package com.app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.adapter.ViewPager2Adapter;
import com.app.zhukjr22a.databinding.ActivityMainBinding;
import com.app.zhukjr22a.databinding.DialogInformBinding;
import com.app.zhukjr22a.fragment.AppListFragment;
import com.app.zhukjr22a.fragment.FiveFragment;
import com.app.zhukjr22a.fragment.FourFragment;
import com.app.zhukjr22a.fragment.HcWallFragment;
import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.app.zhukjr22a.fragment.SniffWebFragment;
import com.app.zhukjr22a.fragment.StickerFragment;
import com.app.zhukjr22a.fragment.ThreeFragment;
import com.app.zhukjr22a.fragment.TwoFragment;
import com.app.zhukjr22a.fragment.VxatAppFragment;
import com.app.zhukjr22a.fragment.WebFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面：底部标签切换的几个页面，以及配置下发的公告
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Titles pair with fragments by position, so this order must match the ten fixed fragments
     * added below.
     */
    private static final String[] TITLES = {"首页", "应用", "更新", "工具", "设置", "更多", "嗅探", "音频", "壁纸", "表情包"};

    @Override
    public void initActivity(Bundle bundle) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TwoFragment());
        fragments.add(new AppListFragment());
        fragments.add(new VxatAppFragment());
        fragments.add(new ThreeFragment());
        fragments.add(new FourFragment());
        fragments.add(new FiveFragment());
        fragments.add(new SniffWebFragment());
        fragments.add(new SniffAudioFragment());
        fragments.add(new HcWallFragment());
        fragments.add(new StickerFragment());
        // Web pages from the config come after the ten fixed tabs. Two entries, for example,
        // become positions 10 and 11.
        List<String> titles = new ArrayList<>(Arrays.asList(TITLES));
        // 配置下发的网页，每个一页
        for (int i = 0; i < FirstActivity.web.size(); i++) {
            // Each page gets its own index and the whole list.
            fragments.add(new WebFragment(String.valueOf(FirstActivity.web.get(i).get("网址")), i, FirstActivity.web));
            titles.add(String.valueOf(FirstActivity.web.get(i).get("名称")));
        }
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(titles.get(position))).attach();
        // 公告有更新时自动弹出
        String notice = String.valueOf(FirstActivity.config.get("公告"));
        // containsKey is checked because a missing key would turn into the string "null". The
        // stored value defaults to "", so a notice never marked read pops up.
        if (FirstActivity.config.containsKey("公告")
                && !notice.equals(getSharedPreferences("sp", 0).getString("已读公告", ""))) {
            showInform(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when handleBackPressed returns false.
        if (!AppHelper.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    /**
     * 弹出公告（0）或关于（1）
     */
    public void showInform(int index) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogInformBinding informBinding = DialogInformBinding.inflate(getLayoutInflater());
        dialog.setContentView(informBinding.getRoot());
        dialog.setOnShowListener(new InformDialogShowListener(this, dialog, informBinding, index));
        dialog.show();
    }

    public static void onFirstInformDialogShow(MainActivity activity, BottomSheetDialog dialog,
                                               DialogInformBinding binding, DialogInterface dialogInterface) {
        setupInform(activity, dialog, binding, "公告", String.valueOf(FirstActivity.config.get("公告")));
        // The "don't show again" button only makes sense for the notice, so the about sheet hides
        // it.
        binding.button3.setVisibility(View.VISIBLE);
    }

    public static void onSecondInformDialogShow(MainActivity activity, BottomSheetDialog dialog,
                                                DialogInformBinding binding, DialogInterface dialogInterface) {
        setupInform(activity, dialog, binding, "关于", String.valueOf(FirstActivity.config.get("关于")));
        binding.button3.setVisibility(View.GONE);
    }

    private static void setupInform(MainActivity activity, BottomSheetDialog dialog, DialogInformBinding binding,
                                    String title, String content) {
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(sheet).addBottomSheetCallback(new InformSheetCallback(activity, binding));
        binding.title.setText(title);
        binding.content.setText(content);
        // The value must be a CharSequence or null, or the cast throws. Null or "" hides the link
        // button in both sheets.
        binding.button2.setVisibility(TextUtils.isEmpty((CharSequence) FirstActivity.config.get("公告链接"))
                ? View.GONE : View.VISIBLE);
        binding.button1.setOnClickListener(new BottomSheetClickListener(dialog, 1));
        binding.button2.setOnClickListener(new BottomSheetClickListener(dialog, 2));
        binding.button3.setOnClickListener(new BottomSheetClickListener(dialog, 3));
    }

    /**
     * 知道了
     */
    public static void onSheetPrimaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 查看详情：打开公告链接
     */
    public static void onSheetSecondaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // The link comes straight from the config. A malformed link or one no app can open is only
        // logged.
        try {
            dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.valueOf(FirstActivity.config.get("公告链接")))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不再提示：记下这条公告，下次启动不再自动弹出
     */
    public static void onSheetTertiaryClick(BottomSheetDialog dialog, View view) {
        // Stores the notice with the same String.valueOf conversion as the check in initActivity,
        // so the two compare equal. apply writes in the background.
        dialog.getContext().getSharedPreferences("sp", 0).edit()
                .putString("已读公告", String.valueOf(FirstActivity.config.get("公告"))).apply();
        dialog.dismiss();
    }
}
