package com.app.zhukjr22a.fragment;

import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.FirstActivity;
import com.app.main.ResultDispatchCallback;
import com.app.zhukjr22a.databinding.FragmentSniffWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import network.HttpRequest2;

/**
 * 嗅探网页：网页请求的每个资源都问出类型和最终地址，音频交给音频页
 */
public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    public AgentWeb agentWeb;

    @Override
    public void onInitView(Bundle bundle, FragmentSniffWebBinding binding, FragmentActivity context) {
        SniffWebHolder holder = new SniffWebHolder(this);
        // -1 is MATCH_PARENT, so the web view fills the container both ways.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.web, new FrameLayout.LayoutParams(-1, -1)).useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                        // Runs off the UI thread for every resource the page loads. A second
                        // request for the same URL is sent asynchronously, and its result is
                        // dispatched with the holder and URL.
                        HttpRequest2.get(url, null, null).enqueue(new ResultDispatchCallback(holder, url, 6));
                        // The WebView still loads each resource itself; the side request does not
                        // replace it.
                        return super.shouldInterceptRequest(view, url);
                    }
                }).createAgentWeb().ready().go(String.valueOf(FirstActivity.config.get("嗅探主页")));
    }

    @Override
    public void lazyLoad() {
    }
}
