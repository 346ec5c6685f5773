package lanzoudata;

/**
 * 蓝奏云的一个文件或文件夹
 */
public class LanzouFile {

    /**
     * Both fields are public and unchecked, and they stay null until someone assigns them.
     */
    public String name;
    public String url;
}
