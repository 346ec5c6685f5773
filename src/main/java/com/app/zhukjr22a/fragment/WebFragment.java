/*
 * Hosts an AgentWeb browser inside the fragment, with three navigation cards, back handling and a
 * download dialog. Public static wrappers take the fragment as their first argument and forward to
 * private instance methods; this lets outside listener classes reach those methods. The download
 * dialog is built with placeholder buttons and then given an on-show listener that holds this
 * fragment. Its real button handlers are attached in doSetupDialogButtons, and each handler
 * dismisses the dialog itself.
 */
package com.app.zhukjr22a.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.main.AlertDialogShowListener;
import com.app.main.BrowserDownloadListener;
import com.app.main.DownActivity;
import com.app.main.DownloadDialogClickListener;
import com.app.main.PlaybackChromeClient;
import com.app.main.R;
import com.app.main.ReportHidingWebClient;
import com.app.base.BaseFragment;
import com.app.utils.AppHelper;
import com.app.utils.BackPressedListener;
import com.app.utils.DialogButtonListener;
import com.app.zhukjr22a.databinding.FragmentWebBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class WebFragment extends BaseFragment<FragmentWebBinding> implements BackPressedListener {
    /**
     * Replaced in onInitView by the value in the arguments, so the arguments are the source that
     * counts.
     */
    private String url;
    private int position;
    public AgentWeb mAgentWeb;
    private final WebViewClient mWebViewClient = new ReportHidingWebClient(4);
    private final WebChromeClient mWebChromeClient = new PlaybackChromeClient();

    /**
     * A fragment recreated by the system goes through this constructor. It then depends on the
     * "url" argument saved by the other constructor.
     */
    public WebFragment() {
    }

    /**
     * The list argument is never stored; only url and position are kept, url also in the arguments
     * that a recreated fragment reads.
     */
    public WebFragment(String url, int position, ArrayList<HashMap<String, Object>> list) {
        this.url = url;
        this.position = position;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWebBinding binding, FragmentActivity activity) {
        // requireArguments throws an IllegalStateException if no arguments were set, for example
        // after the no-argument constructor with no setArguments call.
        url = requireArguments().getString("url");
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills the
        // parent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.blue))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setWebView(new AgentWebView(context))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .createAgentWeb().ready().go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new BrowserDownloadListener(1, this));
        // LOAD_NO_CACHE makes every page load go to the network.
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage is turned on for pages that use localStorage or sessionStorage.
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        binding.card1.setOnClickListener(new CardClickListener(this, 0));
        binding.card2.setOnClickListener(new CardClickListener(this, 1));
        binding.card3.setOnClickListener(new CardClickListener(this, 2));
    }

    @Override
    public boolean onBackPressed() {
        // When the page has history, back() goes back one page and the press is consumed; otherwise
        // the child fragment manager decides.
        if (mAgentWeb.back()) {
            return true;
        } else {
            return AppHelper.handleBackPressed(getChildFragmentManager());
        }
    }

    public static void downloadLocally(WebFragment fragment, AlertDialog dilg, String getContentRange, String userAgent, String contentDisposition, View v) {
        fragment.doDownloadLocally(dilg, getContentRange, userAgent, contentDisposition, v);
    }

    /**
     * The dialog is dismissed on both paths, so a failed download still closes it and says so.
     */
    private void doDownloadLocally(AlertDialog dilg, String getContentRange, String userAgent, String contentDisposition, View view) {
        try {
            dilg.dismiss();
            // URLUtil.guessFileName reads its arguments as URL, Content-Disposition and MIME type,
            // in that order.
            String fileName = URLUtil.guessFileName(getContentRange, userAgent, contentDisposition);
            // The file name is URL-encoded as UTF-8, so a space becomes "+" and non-ASCII
            // characters become %XX escapes. The checked exception from encode is handled by the
            // catch below.
            Aria.download(context).load(getContentRange).ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(AppHelper.getDownloadPath() + "/" + getString(R.string.app_name) + "/软件/" + URLEncoder.encode(fileName, "UTF-8")).create();
            // The download activity is opened right after the task is created; there is no wait
            // for the download to finish.
            startActivity(new Intent(context, DownActivity.class));
        } catch (Exception e) {
            dilg.dismiss();
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openInBrowser(WebFragment fragment, AlertDialog dilg, String net, View v) {
        fragment.doOpenInBrowser(dilg, net, v);
    }

    private void doOpenInBrowser(AlertDialog dilg, String net, View view) {
        dilg.dismiss();
        // Uri.parse does not check the link. If no app can handle the view intent, startActivity
        // throws an ActivityNotFoundException, which is not caught here.
        Uri uri = Uri.parse(net);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    public static void reload(WebFragment fragment, View v) {
        fragment.doReload(v);
    }

    public static void showDownloadDialog(WebFragment fragment, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        fragment.doShowDownloadDialog(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    private void doReload(View v) {
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    public static void copyLink(WebFragment fragment, AlertDialog dilg, String net, View v) {
        fragment.doCopyLink(dilg, net, v);
    }

    private void doCopyLink(AlertDialog dilg, String net, View view) {
        dilg.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "clipboard" is the clip's label; only the link text is copied.
        ClipData clip = ClipData.newPlainText("clipboard", net);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static void goBack(WebFragment fragment, View v) {
        fragment.doGoBack(v);
    }

    private void doGoBack(View v) {
        // The result of back() is ignored, so pressing with no history does nothing, unlike
        // onBackPressed.
        mAgentWeb.back();
    }

    public static void setupDialogButtons(WebFragment fragment, AlertDialog dilg, String url, String userAgent, String contentDisposition, DialogInterface dd) {
        fragment.doSetupDialogButtons(dilg, url, userAgent, contentDisposition, dd);
    }

    private void doSetupDialogButtons(AlertDialog dilg, String url, String userAgent, String contentDisposition, DialogInterface dialogInterface) {
        // AlertDialog buttons exist only once the dialog has been created and shown, so this must
        // run after show. Setting a listener directly on a button replaces the default handler,
        // which would otherwise dismiss the dialog.
        dilg.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DownloadDialogClickListener(this, dilg, url, userAgent, contentDisposition, 1));
        dilg.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(this, dilg, url, 0));
        dilg.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new DialogButtonListener(this, dilg, url, 1));
    }

    private void doShowDownloadDialog(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The null listeners only place the three buttons; their click handlers are attached later
        // in doSetupDialogButtons.
        AlertDialog dilg = new MaterialAlertDialogBuilder(context).setPositiveButton("本地下载", null).setNegativeButton("浏览器下载", null).setNeutralButton("复制链接", null).create();
        dilg.setTitle("下载");
        dilg.setMessage(url);
        dilg.setOnShowListener(new AlertDialogShowListener(this, dilg, url, contentDisposition, mimetype, 1));
        dilg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dilg.show();
        // The window attributes are read after show, and the width is set to MATCH_PARENT so the
        // dialog spans the full screen width.
        WindowManager.LayoutParams lp = dilg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dilg.getWindow().setAttributes(lp);
        dilg.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
    }

    public static void goForward(WebFragment fragment, View v) {
        fragment.doGoForward(v);
    }

    private void doGoForward(View v) {
        // Moving forward is skipped when there is no forward history, so the click then does
        // nothing.
        if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
            mAgentWeb.getWebCreator().getWebView().goForward();
        }
    }
}
