package lanzou;

import lanzoudata.LanzouFile;

/**
 * 点开文件夹
 */
public interface FolderListener {

    /**
     * Implementers receive the tapped folder entry, with the name and url that LanzouFile carries.
     */
    void onFolderClick(LanzouFile folder);
}
