/*
 * Handles a pull-to-refresh by scraping an HTML page rather than JSON. It ends the refresh
 * animation and clears the fragment's app list. It then cuts out the section between the
 * async-append container and the pagination block and splits it into post chunks. Each chunk gives
 * one map with img, name, url and time, and the filled list goes into a new adapter. On failure
 * only the refresh animation is ended.
 */
package com.app.zhukjr22a.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.adapter.VxatAppAdapter;
import com.app.zhukjr22a.databinding.FragmentVxatAppBinding;

import java.util.HashMap;
import com.google.gson.JsonParseException;

public final class VxatAppRefreshCallback extends ResponseBodyParser {
    public final VxatAppFragment fragment;
    public final FragmentVxatAppBinding binding;

    public VxatAppRefreshCallback(VxatAppFragment fragment, FragmentVxatAppBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onFailure(Exception exc) {
        this.binding.srl.finishRefresh(false);
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onSuccess(Object obj) {
        String s = (String) obj;
        // The refresh is marked successful before parsing, so a scrape error still ends it as a
        // success.
        binding.srl.finishRefresh(true);
        try {
            // The list is cleared before parsing; if parsing throws partway, the list keeps only
            // the items added so far and the old adapter is told so.
            VxatAppFragment.getAppList(fragment).clear();
            // Splitting on the post marker gives one chunk per post. For example, "A<m>B<m>C"
            // splits into A, B and C; any text before the first marker becomes its own chunk.
            String[] posts = AppHelper.extractText(AppHelper.extractText(s, "<div data-async=\"append\">", "<div class=\"pagination pagination-multi\">"), "<article class=\"post\">", "").split("<article class=\"post\">");
            // String.split returns an empty array only when the text consists of markers alone; an
            // empty string still yields one element, so the loop runs once.
            if (posts.length != 0) {
                for (final String str : posts) {
                    HashMap hashMap = new HashMap();
                    // Each field is the text between its start marker and the next quote or
                    // closing tag, matched inside this chunk only.
                    hashMap.put("img", AppHelper.extractText(str, "<img src=\"", "\""));
                    hashMap.put("name", AppHelper.extractText(str, "title=\"", "\""));
                    hashMap.put("url", AppHelper.extractText(str, "href=\"", "\""));
                    // Author and time are joined with two &ensp; entities, which assumes the
                    // adapter renders this field as HTML.
                    StringBuilder append = new StringBuilder().append(AppHelper.extractText(str, "<span class=\"author\">", "</span>")).append("&ensp;&ensp;");
                    hashMap.put("time", append.append(AppHelper.extractText(str, "<span class=\"time\">", "</span>")).toString());
                    VxatAppFragment.getAppList(fragment).add(hashMap);
                }
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // A new adapter over the same list replaces the previous one on each successful
                // refresh.
                VxatAppAdapter vxatAppAdapter = new VxatAppAdapter(VxatAppFragment.getAppList(fragment));
                vxatAppAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.LambdaItemClickListener(13));
                binding.rv.setAdapter(vxatAppAdapter);
            }
        } catch (JsonParseException | NullPointerException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            // The old adapter still shows the list that was cleared above.
            if (binding.rv.getAdapter() != null) {
                binding.rv.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
