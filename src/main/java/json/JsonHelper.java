package json;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class JsonHelper {

    /**
     * One Gson is shared by the whole app. Gson instances are thread-safe, so any thread may use
     * it.
     */
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
