/*
 * Fragment that loads recommended playlists from a Kuwo endpoint, sending the device's default
 * WebView user agent. It passes the response, with this fragment, to Music2DataCallback. Its lazy
 * load shows a loading indicator and asks for order "new".
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;
import com.app.music2.fragment.Music2DataCallback;
import com.app.utils.AppHelper;

import network.HttpRequest2;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen rows cached.
        binding.rv.setItemViewCacheSize(9999);

    }

    public void getPlayList(String str) {
        HttpRequest2 httpRequest2 = new HttpRequest2();
        // Asks page 1 with up to 99 playlists, sorted by the given order value.
        httpRequest2.apiUrl = "http://wapi.kuwo.cn/api/pc/classify/playlist/getRcmPlayList?pn=1&rn=99&order=" + str;
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest2.send().enqueue(new Music2DataCallback(this));
    }

    @Override
    public void lazyLoad() {
        AppHelper.showLoading(context);
        getPlayList("new");
    }
}
