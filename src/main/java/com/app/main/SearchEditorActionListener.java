/*
 * Forwards editor actions from a search field to a static handler: type 0 goes to SearchActivity
 * and any other value to SearchAppActivity. The stored activity is cast to the matching class. The
 * handler's boolean is returned unchanged and tells the text view whether the action was consumed.
 */
package com.app.main;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.base.BaseActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener{

    public final int type;
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity activity , int type) {
        this.type = type;
        this.activity=activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


        switch (type){
            case 0:
                return SearchActivity.onSearchEditorAction((SearchActivity) activity ,v, actionId, event);
            default:
                return SearchAppActivity.onSearchEditorAction((SearchAppActivity) activity ,v, actionId, event);
        }
    }
}
