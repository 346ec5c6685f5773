/*
 * Routes a click on the novel search screen to a static handler on NovelSearchActivity: type 0
 * runs the back action and any other value runs the search. Both handlers receive the stored
 * activity and the clicked view.
 */
package com.app.main;

import android.view.View;

public final class NovelSearchClickListener implements View.OnClickListener{

    public final int type;
    public final NovelSearchActivity activity;

    public NovelSearchClickListener(NovelSearchActivity activity, int type) {
        this.type = type;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                NovelSearchActivity.runBackClick(activity,v);
                break;
            default:
                NovelSearchActivity.runSearchClick(activity,v);
        }

    }
}
