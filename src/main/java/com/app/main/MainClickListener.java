/*
 * A shared click listener that picks its action from an integer type and casts the untyped owner
 * to the class that action needs. Many types forward the view to a static onViewClick or
 * onBackClick on the owner's class. Others do the work inline: they queue image downloads with
 * Aria, open DownActivity (some with a shared-element transition), clear an EditText, toggle
 * password visibility, dismiss a snackbar, or switch a ViewPager page. The type and owner pair is
 * fixed at construction, and a mismatch fails only at click time with a ClassCastException.
 */
package com.app.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.movie.activity.MovieDetailsActivity;
import com.app.movie.activity.MovieSearchActivity;
import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicPlayListAdapter;
import com.app.music2.activity.Music2Activity;
import com.app.music2.adapter.Music2PlayListAdapter;
import com.app.zhukjr22a.adapter.BannerAdapter;
import com.app.zhukjr22a.databinding.ActivityMusic2Binding;
import com.app.zhukjr22a.databinding.ActivityMusicBinding;
import com.app.zhukjr22a.fragment.AppListFragment;
import com.app.zhukjr22a.fragment.FiveFragment;
import com.app.zhukjr22a.fragment.ThreeFragment;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import banner.BannerHolder;
import music.MusicHolder;
import textfield.PasswordToggle;
import textfield.SnackbarHolder;
import textfield.TextClearer;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 to 26 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * Depending on type, this is an activity, a fragment, an adapter, a holder, a callback
     * wrapper, or a text-field helper.
     */
    public final Object owner;

    public MainClickListener(int type,Object owner) {
        this.type=type;
        this.owner=owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AaaActivity.onBackClick((AaaActivity) owner, view);
                break;
            case 1:
                AtlasActivity.onBackClick((AtlasActivity) owner, view);
                break;
            case 2:
                // Types 2 and 3 run the same code. The owner is a ResultCallback, and each list
                // entry is a HashMap whose "url" value is both the download source and the extend
                // field.
                for (int i = 0; i < AtlasActivity.getListmap(((ResultCallback) owner).activity).size(); i++) {
                    // Each file is named Image- plus a timestamp in yyyy-MM-dd-HH-mm-ss-SSS
                    // format, with the loop index appended right after the milliseconds and then
                    // .png. For example, index 3 ends in -SSS3.png. A new Date is taken on every
                    // pass, so names differ by index even within one millisecond.
                    Aria.download(((ResultCallback) owner).activity.context).load(String.valueOf(((HashMap) AtlasActivity.getListmap(((ResultCallback) owner).activity).get(i)).get("url"))).ignoreCheckPermissions().ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) AtlasActivity.getListmap(((ResultCallback) owner).activity).get(i)).get("url")))
                            .setFilePath(AppHelper.getDownloadPath() + "/" + ((ResultCallback) owner).activity.getString(R.string.app_name) + "/图片" + "/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + i + ".png").create();
                }
                ((ResultCallback) owner).activity.startActivity(new Intent(((ResultCallback) owner).activity.context, DownActivity.class));
                break;
            case 3:
                for (int i = 0; i < AtlasActivity.getListmap(((ResultCallback) owner).activity).size(); i++) {
                    Aria.download(((ResultCallback) owner).activity.context).load(String.valueOf(((HashMap) AtlasActivity.getListmap(((ResultCallback) owner).activity).get(i)).get("url"))).ignoreCheckPermissions().ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) AtlasActivity.getListmap(((ResultCallback) owner).activity).get(i)).get("url")))
                            .setFilePath(AppHelper.getDownloadPath() + "/" + ((ResultCallback) owner).activity.getString(R.string.app_name) + "/图片" + "/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + i + ".png").create();
                }
                ((ResultCallback) owner).activity.startActivity(new Intent(((ResultCallback) owner).activity.context, DownActivity.class));
                break;
            case 4:
                // The owner is a PasswordTextWatcher whose holder.activity must be a
                // FirstActivity. Its timer is cancelled before MainActivity is started from the
                // same activity.
                FirstActivity.getTimer((FirstActivity) ((PasswordTextWatcher) owner).holder.activity).cancel();
                ((FirstActivity) ((PasswordTextWatcher) owner).holder.activity).startActivity(new Intent(((FirstActivity) ((PasswordTextWatcher) owner).holder.activity).context, MainActivity.class));
                break;
            case 5:
                GameActivity.onViewClick((GameActivity) owner, view);
                break;
            case 6:
                GameSearchActivity.onViewClick((GameSearchActivity) owner, view);
                break;
            case 7:
                LanzouActivity.onViewClick((LanzouActivity) owner, view);
                break;
            // The owner is a DownloadHolder. DownActivity is opened through its holder's activity.
            case 8:
                ((DownloadHolder) owner).holder.activity.startActivity(new Intent(((DownloadHolder) owner).holder.activity.context, DownActivity.class));
                break;
            case 9:
                SearchAppActivity.onViewClick((SearchAppActivity) owner, view);
                break;
            case 10:
                // The transition is passed to startActivity for the shared-element animation.
                ActivityOptions transitionActivity = ActivityOptions.makeSceneTransitionAnimation((Activity) ((ShortVideoActivity_tmp) ((VideoUrlCallback) ((ResultDispatchCallback) owner).source).activity).context, view, "transition");
                ((ShortVideoActivity_tmp) ((VideoUrlCallback) ((ResultDispatchCallback) owner).source).activity).startActivity(new Intent(((ShortVideoActivity_tmp) ((VideoUrlCallback) ((ResultDispatchCallback) owner).source).activity).context, DownActivity.class), transitionActivity.toBundle());
                break;
            case 11:
                // Types 11 and 12 run the same code. ShortVideoTmpLinkClickListener uses type 11 for
                // its snackbar "前往" action.
                ActivityOptions transitionActivity2 = ActivityOptions.makeSceneTransitionAnimation((Activity) ((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity.context, view, "transition");
                ((ShortVideoActivity_tmp) ((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity).startActivity(new Intent(((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity.context, DownActivity.class), transitionActivity2.toBundle());
                break;
            case 12:
                ActivityOptions transitionActivityMain = ActivityOptions.makeSceneTransitionAnimation((Activity) ((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity.context, view, "transition");
                ((ShortVideoActivity_tmp) ((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity).startActivity(new Intent(((ShortVideoParseCallback) ((ResultDispatchCallback) owner).source).activity.context, DownActivity.class), transitionActivityMain.toBundle());
                break;
            case 13:
                // This case calls a static method on BannerAdapter, but the owner passed in is the
                // BannerHolder, not the adapter.
                BannerAdapter.onViewClick((BannerHolder) owner,view);
                break;
            case 14:
                AppListFragment.onViewClick((AppListFragment) owner, view);
                break;
            case 15:
                FiveFragment.onViewClick((FiveFragment) owner, view);
                break;
            case 16:
                ThreeFragment.onViewClick((ThreeFragment) owner, view);
                break;
            case 17:
                // Types 17 and 18 both open DownActivity. They differ only in whether the owner is
                // cast to Context or to FragmentActivity.
                Context contextFragment = (Context) owner;
                contextFragment.startActivity(new Intent(contextFragment, DownActivity.class));
                break;
            case 18:
                FragmentActivity contextFragment2 = (FragmentActivity) owner;
                contextFragment2.startActivity(new Intent(contextFragment2, DownActivity.class));
                break;
            case 19:
                MovieDetailsActivity.onViewClick((MovieDetailsActivity) owner, view);
                break;
            case 20:
                MovieSearchActivity.onViewClick((MovieSearchActivity) owner, view);
                break;
            case 21:
                MusicPlayListAdapter.onViewClick((MusicPlayListAdapter) owner, view);
                break;
            case 22:
                Music2PlayListAdapter.onViewClick((Music2PlayListAdapter) owner, view);
                break;
            case 23:
                TextClearer textClearer = (TextClearer) owner;
                // With no EditText attached, nothing happens and onTextCleared is not called.
                if (textClearer.editText != null) {
                    Editable editable = textClearer.editText.getText();
                    // A null Editable skips the clear but still reaches onTextCleared below.
                    if (editable != null) {
                        editable.clear(); // 清空文本
                    }
                    textClearer.onTextCleared();
                }
                break;
            case 24:
                ((SnackbarHolder) owner).dismiss();
                break;
            case 25:
                PasswordToggle passwordToggle = (PasswordToggle) owner;
                // 切换密码可见性
                if (passwordToggle.passwordField != null) {
                    // 保存当前光标位置
                    int selectionEnd = passwordToggle.passwordField.getSelectionEnd();

                    // Only a PasswordTransformationMethod counts as hidden. Any other method,
                    // including null, is treated as visible, so that click switches the field to
                    // hidden.
                    if (passwordToggle.passwordField != null && passwordToggle.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        // 显示密码
                        passwordToggle.passwordField.setTransformationMethod(null);
                    } else {
                        // 隐藏密码
                        passwordToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // 恢复光标位置
                    if (selectionEnd >= 0) {
                        // getSelectionEnd returns -1 when the field has no selection. The check
                        // skips restoring the cursor in that case.
                        passwordToggle.passwordField.setSelection(selectionEnd);
                    }

                    // Called only when passwordField is non-null, after the new transformation and
                    // cursor are in place.
                    passwordToggle.onPasswordToggled();
                }
                break;
            // Types 26 and the default both move a sheet ViewPager to index 1, the second page.
            // They differ in whether the holder's activity is a MusicActivity or a Music2Activity.
            case 26:
                ((ActivityMusicBinding) ((MusicActivity) ((MusicHolder) owner).activity).binding).sheetViewpager.setCurrentItem(1);
                break;
            // Any type outside 0 to 26 lands here and expects a MusicHolder whose activity is a
            // Music2Activity.
            default:
                ((ActivityMusic2Binding) ((Music2Activity) ((MusicHolder) owner).activity).binding).sheetViewpager.setCurrentItem(1);
                break;
        }
    }
}
