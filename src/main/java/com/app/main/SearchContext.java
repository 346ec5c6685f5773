/*
 * Serves as the response callback for two unrelated requests, and target holds whichever object
 * the kind needs. For kind 0, target is a SearchAppActivity: a sign value is scraped from the page
 * text, a POST goes to the site's search endpoint, and a SearchResultHolder with this object as
 * owner receives the reply. For any other kind, target is a Music2ListFragment that is either
 * handed the body to load or told of the error.
 */
package com.app.main;

import com.app.music2.fragment.Music2ListFragment;
import com.app.zhukjr22a.databinding.ActivitySearchAppBinding;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import network.HttpRequest2;

/**
 * Handles two response flows chosen by kind: kind 0 scrapes a search page, other kinds load music
 * list data.
 */
public final class SearchContext extends ResponseBodyParser {

    public final int kind;

    public final Object target;
    /**
     * For non-zero kinds, loadData gets true only when count is above 1, so 2 gives true and 1 or
     * 0 gives false. SearchResultHolder passes count on to its item click listener.
     */
    public final int count;

    public SearchContext(int count, int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.count = count;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                // Kind 0 closes the loading dialog, as the search request's own failure does.
                AppHelper.loadingDialog.dismiss();
                break;
            default:
                Music2ListFragment.onLoadError((Music2ListFragment) target);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                SearchAppActivity activity = (SearchAppActivity) target;
                try {
                    String substring = AppHelper.extractText(str, "function s_post(){", "\u5931\u8d25");
                    HttpRequest2 builder = HttpRequest2.post();
                    StringBuilder sb = new StringBuilder("http");
                    String searchUrl = SearchAppActivity.getSearchUrl(activity);
                    // The host is rebuilt as "http" plus the text that extractText returns between
                    // "http" and ".com/" in the activity's search URL, and then the fixed search
                    // path is appended.
                    sb.append(AppHelper.extractText(searchUrl, "http", ".com/"));
                    sb.append(".com/search/s.php");
                    builder.apiUrl = sb.toString();
                    // The sign is taken between the markers "'sign':'" and "'," inside the scraped
                    // s_post function body. If a marker is missing and extractText throws, the
                    // catch below handles it.
                    builder.addParam("sign", AppHelper.extractText(substring, "'sign':'", "',"));
                    builder.addParam("wd", String.valueOf(((ActivitySearchAppBinding) activity.binding).searchText.getText()));
                    builder.send().enqueue(new SearchResultHolder(this));
                } catch (Exception e) {
                    // Any scraping failure is logged and closes the loading dialog; the search
                    // request is never sent.
                    e.printStackTrace();
                    AppHelper.loadingDialog.dismiss();
                }
                break;
            default:
                Music2ListFragment.loadData((Music2ListFragment) target, (String) obj, count > 1);
                break;
        }
    }
}
