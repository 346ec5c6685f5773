/*
 * Fragment that fetches the playlist tag list when lazily loaded and hands the response to
 * PlayListAllCallback. The strings and fragments lists are reached from outside through the static
 * getters, which return the fields themselves.
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentPlaylistAllBinding;
import com.app.utils.AppHelper;

import java.util.ArrayList;

import network.HttpRequest2;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {


    private ArrayList<String> strings = new ArrayList<>();

    public void getRcmTagList() {
        AppHelper.showLoading(context);
        HttpRequest2 httpRequest2 = new HttpRequest2();
        httpRequest2.apiUrl = "https://wapi.kuwo.cn/api/pc/classify/playlist/getTagList";
        // requireContext throws IllegalStateException if the fragment is not attached.
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest2.send().enqueue(new PlayListAllCallback(this));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    /**
     * Returns the live list, so a caller's additions are seen by this fragment.
     */
    public static ArrayList getStrings(PlayListAllFragment playListAllFragment) {
        return playListAllFragment.strings;
    }

    public static ArrayList getFragments(PlayListAllFragment playListAllFragment) {
        return playListAllFragment.fragments;
    }
}
