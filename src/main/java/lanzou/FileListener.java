package lanzou;

import lanzoudata.LanzouFile;

/**
 * 点开文件
 */
public interface FileListener {

    /**
     * Implementers receive the tapped entry, with the name and url that LanzouFile carries.
     */
    void onFileClick(LanzouFile file);
}
