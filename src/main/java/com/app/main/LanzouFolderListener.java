/*
 * Acts as both the folder and the file click listener for the lanzou list, passing each clicked
 * entry to the matching static handler on LanzouFolderActivity.
 */
package com.app.main;

public final class LanzouFolderListener implements lanzou.FolderListener, lanzou.FileListener {

    public final LanzouFolderActivity activity;

    public LanzouFolderListener(LanzouFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderClick(lanzoudata.LanzouFile folder) {
        LanzouFolderActivity.openFolder(activity, folder);
    }

    @Override
    public void onFileClick(lanzoudata.LanzouFile file) {
        LanzouFolderActivity.openFile(activity, file);
    }
}
