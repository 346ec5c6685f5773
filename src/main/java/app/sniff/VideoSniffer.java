/*
 * Drives video sniffing through a zero-sized AgentWeb view added to the activity's content root.
 * start loads the url set beforehand and posts a timeout task. finish reports sniffedVideo to the
 * callback as success or failure, marks the run finished and blanks the web view. The two
 * SnifferTimeoutTask instances are posted on contentView and share the finished flag with this
 * class, so either one can stop the run and cancel the other.
 */
package app.sniff;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.app.videoapp.fragment.FragmentWebViewClient;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

import handler.SnifferHandler;

import ui.SnifferHost;

public final class VideoSniffer {
    // Desktop browser user agent used while sniffing pages
    public static String userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.70 Safari/537.36";
    public static VideoSniffer instance;
    public String url;
    public SniffingVideo sniffedVideo;
    public SniffingCallback callback;
    public SnifferHost host;
    public long timeout = 20000L;
    /**
     * True once a run has reported its result; start clears it, and while it is set finish only
     * cancels pending tasks.
     */
    public boolean finished = false;
    public final SnifferHandler handler = new SnifferHandler(this);
    public final Activity activity;
    public final ViewGroup contentView;
    public final AgentWeb agentWeb;
    public final SnifferTimeoutTask timeoutTask;
    public final SnifferTimeoutTask completeTask;

    public VideoSniffer(Activity activity) {
        this.activity = activity;
        contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        FragmentWebViewClient webViewClient = new FragmentWebViewClient(1, this);
        // Invisible web view that only loads pages for sniffing
        agentWeb = AgentWeb.with(activity).setAgentWebParent(contentView, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator().setWebViewClient(webViewClient)
                .setAgentWebWebSettings(new SnifferWebSettings(this)).createAgentWeb().ready().go("about:blank");
        // Type 1 task: when run it cancels completeTask and finishes with reason 0.
        timeoutTask = new SnifferTimeoutTask(this, 1);
        // Type 0 task: when run it cancels timeoutTask and finishes with reason 1.
        completeTask = new SnifferTimeoutTask(this, 0);
    }

    /**
     * Does nothing without a callback, not even cancelling tasks. Reasons -1 and 2 cancel both
     * pending tasks here; for the tasks' own reasons 0 and 1 the task has already done that.
     * Success or failure depends only on whether sniffedVideo is set, never on the reason.
     */
    public static void finish(VideoSniffer sniffer, int reason) {
        if (sniffer.callback != null) {
            boolean alreadyFinished = sniffer.finished;
            SnifferTimeoutTask complete = sniffer.completeTask;
            SnifferTimeoutTask timeout = sniffer.timeoutTask;
            View view = sniffer.contentView;
            if (alreadyFinished) {
                view.removeCallbacks(timeout);
                view.removeCallbacks(complete);
            } else {
                if (reason == -1) {
                    view.removeCallbacks(timeout);
                    view.removeCallbacks(complete);
                } else if (reason == 2) {
                    view.removeCallbacks(timeout);
                    view.removeCallbacks(complete);
                }
                SniffingVideo video = sniffer.sniffedVideo;
                if (video != null) {
                    sniffer.callback.onSniffingSuccess(video);
                } else {
                    sniffer.callback.onSniffingFailed();
                }
                // Set after the callback returns, so the callback still sees the run as active.
                sniffer.finished = true;
                // Clearing the cache and history and loading a blank page stops the sniffed page
                // from running further.
                AgentWeb web = sniffer.agentWeb;
                web.clearWebCache();
                web.getWebCreator().getWebView().clearHistory();
                web.getUrlLoader().loadUrl("about:blank");
            }
        }
    }

    public final void start() {
        View view = contentView;
        SnifferTimeoutTask task = timeoutTask;
        // Cancelling both tasks first keeps a task from a previous run from firing during this
        // one.
        view.removeCallbacks(task);
        view.removeCallbacks(completeTask);
        // A run still in progress is closed without a callback. finished is set only while the web
        // view is reset, and it is cleared again below.
        if (!finished) {
            finished = true;
            AgentWeb web = agentWeb;
            web.clearWebCache();
            web.getWebCreator().getWebView().clearHistory();
            web.getUrlLoader().loadUrl("about:blank");
        }
        // After 50 seconds the timeout task finishes the run with reason 0, reporting success only
        // if a video was sniffed by then.
        view.postDelayed(task, 50000L);
        finished = false;
        sniffedVideo = null;
        AgentWeb web = agentWeb;
        if (web != null) {
            web.getUrlLoader().loadUrl(url);
        }
    }

    /**
     * Called from SnifferWebSettings.toSetting whenever AgentWeb builds settings for the view.
     */
    public final void applySettings(IAgentWebSettings settings) {
        WebSettings webSettings = settings.getWebSettings();
        webSettings.setUserAgentString(userAgent);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so each page is fetched from the network.
        webSettings.setCacheMode(2);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Mode 0 is MIXED_CONTENT_ALWAYS_ALLOW. Later calls override earlier ones, so media
        // playback ends up requiring a user gesture.
        webSettings.setMixedContentMode(0);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        Context context = activity;
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
        webSettings.setGeolocationDatabasePath(context.getDir("database", 0).getPath());
        webSettings.setGeolocationEnabled(true);
    }
}
