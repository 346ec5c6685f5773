package appstate;

import java.util.HashMap;

/**
 * 界面之间共享的状态
 */
public class AppStateHolder {

    /**
     * Created eagerly when the class loads, so getInstance needs no lock and never returns null.
     */
    private static final AppStateHolder instance = new AppStateHolder();

    public Object downloadDir;
    public HashMap<String, Object> selectedNovel;

    public static AppStateHolder getInstance() {
        return instance;
    }
}
