package network;

import android.os.Handler;
import android.os.Looper;

import com.app.utils.ResponseBodyParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：GET 时参数拼在地址上，POST 时参数作为表单；结果回到主线程
 */
public class HttpRequest2 {

    /**
     * One client and one main-thread handler serve every request, so OkHttp's connection pool and
     * threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String apiUrl;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();
    private boolean post;

    /**
     * The maps are stored as given and may be null, and enqueue then skips them. A null map
     * replaces the empty default, so addParam or addHeader must not follow on that request.
     */
    public static HttpRequest2 get(String url, HashMap<String, String> params, HashMap<String, String> headers) {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = url;
        request.params = params;
        request.headers = headers;
        return request;
    }

    /**
     * A POST request starts with empty maps and no address, so apiUrl must be set before enqueue.
     */
    public static HttpRequest2 post() {
        HttpRequest2 request = new HttpRequest2();
        request.post = true;
        return request;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Returns this unchanged so calls can be chained before enqueue.
     */
    public HttpRequest2 send() {
        return this;
    }

    /**
     * If HttpUrl cannot parse apiUrl, it throws IllegalArgumentException. That error reaches
     * parser.onFailure on the main thread, like a network failure.
     */
    public void enqueue(ResponseBodyParser parser) {
        Request request;
        try {
            HttpUrl.Builder url = HttpUrl.get(apiUrl).newBuilder();
            Request.Builder builder = new Request.Builder();
            // POST puts params in a form body. GET appends them to the query string, and HttpUrl
            // escapes them.
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        form.add(param.getKey(), param.getValue());
                    }
                }
                // A POST with no params still sends an empty form body.
                builder.post(form.build());
            } else if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // header() replaces any earlier value under the same name.
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.url(url.build()).build();
        } catch (IllegalArgumentException e) {
            // The failure is posted rather than called directly, so onFailure runs on the main
            // thread whichever thread called enqueue.
            mainHandler.post(() -> parser.onFailure(e));
            return;
        }
        enqueue(request, parser);
    }

    /**
     * 发送请求，结果在主线程交给 parser
     */
    public static void enqueue(Request request, ResponseBodyParser parser) {
        // OkHttp calls back on its own threads. Every parser callback below is re-posted to
        // mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> parser.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response once parse returns, so parse must read
                // everything it needs from the body first.
                try (Response r = response) {
                    // parse runs on OkHttp's background thread. Only its result crosses to the
                    // main thread.
                    Object body = parser.parse(r);
                    mainHandler.post(() -> parser.onSuccess(body));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> parser.onFailure(e));
                }
            }
        });
    }
}
