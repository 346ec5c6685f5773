package network;

import android.os.Handler;
import android.os.Looper;

import com.app.utils.ResponseBodyParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：GET，参数拼在地址上；结果回到主线程
 */
public class HttpRequest2 {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String apiUrl;
    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public HttpRequest2 send() {
        return this;
    }

    public void enqueue(ResponseBodyParser parser) {
        Request request;
        try {
            HttpUrl.Builder url = HttpUrl.get(apiUrl).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            request = new Request.Builder().url(url.build()).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> parser.onFailure(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> parser.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    Object body = parser.parse(r);
                    mainHandler.post(() -> parser.onSuccess(body));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> parser.onFailure(e));
                }
            }
        });
    }
}
