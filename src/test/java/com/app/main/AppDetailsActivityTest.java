package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {

    /**
     * This is the file address every details screen opens. The download test also uses it as the
     * base that the frame path is joined onto.
     */
    private static final String FILE = "http://lanzou.standin.com/i1001";

    @Before
    public void config() {
        // Static fields on FirstActivity outlive a single test, so each test resets config and
        // lanzou before it starts.
        StandIn.start();
        // Registering an external dir lets downloads resolve a path under
        // getExternalStorageDirectory.
        ShadowEnvironment.addExternalDir("sdcard");
        FirstActivity.config = StandIn.config();
        FirstActivity.lanzou = StandIn.list("lanzou");
        // A fixed text lets the tests recognise the download dialog by its message.
        FirstActivity.downloadTpi = "下载提示";
    }

    /**
     * position picks the source entry. A non-null list feeds the recommendations, and a null list
     * hides them.
     */
    private static AppDetailsActivity open(int position, String list) {
        Intent intent = new Intent().putExtra("title", "计算器").putExtra("size", "1.2 M").putExtra("time", "2024-03-01")
                .putExtra("image", "https://image.woozooo.com/image/ico/calc.png").putExtra("url", FILE)
                .putExtra("position", position).putExtra("list", list);
        return Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
    }

    /**
     * Taps download and drains the main looper, so the dialog it shows exists before it is
     * fetched.
     */
    private static AlertDialog downloadChoices(AppDetailsActivity activity) {
        ((ActivityAppDetailsBinding) activity.binding).download.performClick();
        shadowOf(activity.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The first group of the pattern in the page at the address, as the WebView's script would read it. */
    private static String fromPage(String address, String pattern) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            // The page is read as UTF-8. Asserting find() first gives a clear failure instead of
            // an exception from group(1).
            Matcher matcher = Pattern.compile(pattern).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(matcher.find());
            return matcher.group(1);
        }
    }

    @Test
    public void theDetailsShowTheFileItsDescriptionAndRecommendations() {
        // Three entries, so the recommendation list is expected to show three rows.
        String list = "[{\"name_all\":\"计算器.apk\",\"id\":\"i1001\"},{\"name_all\":\"手电筒.apk\",\"id\":\"i1002\"},"
                + "{\"name_all\":\"便签.apk\",\"id\":\"i1003\"}]";
        AppDetailsActivity activity = open(0, list);
        ActivityAppDetailsBinding binding = (ActivityAppDetailsBinding) activity.binding;
        assertEquals("应用详情", binding.title.getText().toString());
        assertEquals("计算器", binding.name.getText().toString());
        assertEquals("1.2 M", binding.content.getText().toString());
        // content receives the size extra and size receives the time extra.
        assertEquals("2024-03-01", binding.size.getText().toString());
        // The description arrives asynchronously, so the test waits for it rather than asserting
        // at once.
        StandIn.waitFor(() -> binding.info.getText().toString().startsWith("加减乘除"));
        assertEquals(3, binding.rv.getAdapter().getItemCount());
        assertEquals("相关推荐", binding.hot.getText().toString());
        assertEquals(View.VISIBLE, binding.hot.getVisibility());

        // With no list, the recommendations header is GONE.
        AppDetailsActivity searched = open(0, null);
        assertEquals(View.GONE, ((ActivityAppDetailsBinding) searched.binding).hot.getVisibility());
    }

    @Test
    public void aSourceWithATaskSendsTheUserToItUntilItsFileIsThere() {
        // Deleting the task file first makes source 1 demand its task again.
        File task = new File(RuntimeEnvironment.getApplication().getFilesDir(), "每日任务");
        task.delete();
        // Position 1 is the source with a task. Download then goes to TaskActivity instead of
        // showing the choices.
        AppDetailsActivity activity = open(1, null);
        ((ActivityAppDetailsBinding) activity.binding).download.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), intent.getComponent().getClassName());

        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        assertEquals("每日任务", tasks.binding.title.getText().toString());
        tasks.binding.start.performClick();
        // The looper is idled in 500 ms steps so the task's delayed work can run until
        // TaskActivity finishes.
        StandIn.waitFor(() -> {
            shadowOf(tasks.getMainLooper()).idleFor(Duration.ofMillis(500));
            return tasks.isFinishing();
        });
        assertEquals("任务完成", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFile());

        // Once the task file exists, the same download button shows the choices dialog.
        AlertDialog choices = downloadChoices(activity);
        assertEquals("下载提示", ((TextView) choices.findViewById(android.R.id.message)).getText().toString());

        // Cancelling the task deletes its file again.
        tasks.binding.cancel.performClick();
        assertFalse(task.exists());
    }

    @Test
    public void localDownloadFollowsTheFilePageToItsLinkAndDownloadsIt() throws Exception {
        // Granting all-files access makes the local choice download instead of asking for
        // permission.
        StandIn.allFilesAccess(true);
        // Clearing earlier tasks makes get(0) below this test's own download.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        AppDetailsActivity activity = open(0, null);
        downloadChoices(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // The loading dialog stays up while the hidden WebView looks for the link.
        assertTrue(AppHelper.loadingDialog.isShowing());

        // the hidden WebView of startDownload, with the pages the stand-in serves
        WebView view = new WebView(activity);
        ShadowWebView page = shadowOf(view);
        AppDetailsWebViewClient client = new AppDetailsWebViewClient(activity);
        // evaluateJavascript hands back a JSON string, so the reply is wrapped in quotes before it
        // is passed on.
        client.onPageFinished(view, FILE);
        assertEquals("document.querySelector('iframe.n_downlink').getAttribute('src');", page.getLastEvaluatedJavascript());
        String frame = fromPage(FILE, "class=\"n_downlink\" src=\"([^\"]+)\"");
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + frame + "\"");
        // The frame src is appended straight onto FILE, not resolved as a relative URL.
        assertEquals(FILE + frame, page.getLastLoadedUrl());

        client.onPageFinished(view, FILE + frame);
        // The link query on the frame page is not made at once, so a second of looper time passes
        // before the check.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("document.querySelector('a').getAttribute('href');", page.getLastEvaluatedJavascript());
        String link = fromPage(FILE + frame, "<a href=\"([^\"]+)\"");
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + link + "\"");
        // The found link loads in the activity's own webview, whose download listener receives the
        // file.
        ShadowWebView details = shadowOf(((ActivityAppDetailsBinding) activity.binding).webview);
        assertEquals(link, details.getLastLoadedUrl());

        // The saved name comes from the title extra: 计算器 plus .apk, under 工具箱/软件.
        details.getDownloadListener().onDownloadStart(link, "", "attachment", "application/vnd.android.package-archive", 12);
        assertFalse(AppHelper.loadingDialog.isShowing());
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DownloadEntity download = Aria.download(activity).getTaskList().get(0);
        assertEquals(Environment.getExternalStorageDirectory() + "/工具箱/软件/计算器.apk", download.getFilePath());
        // Waits for the real transfer to complete, then requires a non-empty file.
        StandIn.waitFor(() -> download.getState() == AbsEntity.STATE_COMPLETE);
        assertTrue(new File(download.getFilePath()).length() > 0);
    }

    @Test
    public void withoutStorageAccessLocalDownloadAsksForIt() {
        // Without all-files access, the positive choice opens the storage permission dialog
        // instead.
        StandIn.allFilesAccess(false);
        AppDetailsActivity activity = open(0, null);
        downloadChoices(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("储存权限", ((TextView) permission.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void browserDownloadOpensTheAddressAndCopyLinkCopiesIt() {
        AppDetailsActivity activity = open(0, null);
        // Negative opens the file address with ACTION_VIEW, and neutral copies it. A fresh dialog
        // is fetched for each choice.
        downloadChoices(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FILE, view.getDataString());

        downloadChoices(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
