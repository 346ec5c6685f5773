package clipboard;

/**
 * 嗅探或剪贴板里的一条链接
 */
public class ClipboardText {

    /**
     * Fixed at construction and never changed.
     */
    private final String url;

    public ClipboardText(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
