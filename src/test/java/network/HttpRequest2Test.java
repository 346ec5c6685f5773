package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequest2Test {

    @BeforeClass
    public static void server() throws Exception {
        // One server serves every test in this class.
        StandInServer.start();
    }

    /** Sends the request and waits on the main looper for its answer, "ok:" or "failed:". */
    private static String answer(HttpRequest2 request) throws InterruptedException {
        // The one-element array lets the anonymous callback hand back its result.
        String[] result = new String[1];
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                result[0] = "ok:" + body;
            }

            @Override
            public void onFailure(Exception e) {
                result[0] = "failed:" + e.getMessage();
            }
        });
        // Polls the main looper every 20 ms for at most 10 seconds. On timeout the method returns
        // null, so the assertion fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result[0];
    }

    @Test
    public void getSendsQueryAndHeaders() throws Exception {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = "http://localhost/echo";
        request.addParam("type", "json Img");
        request.addHeader("X-Test", "h1");
        // The echo reply holds the method, the query, the body and the X-Test header, one per
        // line. The space in the value goes out as %20.
        assertEquals("ok:GET\ntype=json%20Img\n\nh1", answer(request));
    }

    @Test
    public void postSendsAForm() throws Exception {
        HttpRequest2 request = HttpRequest2.post();
        request.apiUrl = "http://localhost/echo";
        request.addParam("wd", "工具");
        // A POST puts the UTF-8 percent-encoded form in the body. The query and the unsent header
        // read null.
        assertEquals("ok:POST\nnull\nwd=%E5%B7%A5%E5%85%B7\nnull", answer(request));
    }

    @Test
    public void failuresReachTheFailureHook() throws Exception {
        // A 404 reaches onFailure with the message "HTTP 404". The URL "null" fails as well, with
        // any message.
        assertEquals("failed:HTTP 404", answer(HttpRequest2.get("http://localhost/files/none.png", null, null)));
        assertTrue(answer(HttpRequest2.get("null", null, null)).startsWith("failed:"));
    }

    @Test
    public void textBetweenMarkers() {
        assertEquals("abc", AppHelper.extractText("'sign':'abc',", "'sign':'", "',"));
        // An empty end marker takes the rest of the text, and an empty start marker starts at the
        // beginning. A missing start marker gives "".
        assertEquals("to the end", AppHelper.extractText("x|to the end", "|", ""));
        assertEquals("http://a/b.png", AppHelper.extractText("http://a/b.png", "", "<"));
        assertEquals("", AppHelper.extractText("no marker here", "'sign':'", "',"));
        assertEquals("rest", AppHelper.extractText("k=rest", "k=", "&"));
    }
}
