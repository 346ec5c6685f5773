package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.app.main.AppDetailsWebViewClient;
import com.app.main.BitmapImageTarget;
import com.app.main.ResultDispatchCallback;
import com.app.utils.AppHelper;
import com.app.main.UrlValueCallback;

import network.HttpRequest2;

/**
 * The app's merged lambdas (an R8 lambda group): case 4 reads an app's final download link, 7 shows the welfare image, 11 a parsed short video, 12 and 13 resolve one parsed link.
 */
public class LambdaValueTask implements Runnable {

    public final int type;
    public final Object owner;
    public final Object value;

    public LambdaValueTask(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // Types other than 4, 7, 12 and 13 do nothing.
        switch (type) {
            // The script's value, the first anchor's href, is delivered to UrlValueCallback along
            // with the client in owner.
            case 4:
                // 下载页加载一秒后，取第一个链接的地址
                ((WebView) value).evaluateJavascript("document.querySelector('a')" +
                        ".getAttribute('href');", new UrlValueCallback((AppDetailsWebViewClient) owner));
                break;
            // Here owner must be a BitmapImageTarget and value a Bitmap.
            case 7:
                // 福利图片到了
                ((BitmapImageTarget) owner).getView().setImageBitmap((Bitmap) value);
                break;
            // Backslashes are stripped and "http" is prepended, so value must hold the link from
            // just after "http". Cases 12 and 13 send the same request and differ only in the tag,
            // 3 or 4, given to ResultDispatchCallback.
            case 12:
                // 解析结果的一段链接：问出类型和最终地址
                HttpRequest2.get(AppHelper.decodeUrl("http" + ((String) value).replace("\\", "")), null, null)
                        .enqueue(new ResultDispatchCallback(owner, (String) value, 3));
                break;
            case 13:
                HttpRequest2.get(AppHelper.decodeUrl("http" + ((String) value).replace("\\", "")), null, null)
                        .enqueue(new ResultDispatchCallback(owner, (String) value, 4));
                break;
        }
    }
}
