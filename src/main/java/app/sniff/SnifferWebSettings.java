/*
 * Web settings for the sniffer's AgentWeb that take the library defaults and then apply the
 * sniffer's own configuration on top.
 */
package app.sniff;

import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public final class SnifferWebSettings extends AbsAgentWebSettings {
    public final VideoSniffer sniffer;

    public SnifferWebSettings(VideoSniffer sniffer) {
        super();
        this.sniffer = sniffer;
    }

    @Override
    public final void bindAgentWebSupport(AgentWeb web) {}

    @Override
    public final IAgentWebSettings toSetting(WebView view) {
        // The base settings are built first, so the sniffer's values override them.
        IAgentWebSettings settings = super.toSetting(view);
        sniffer.applySettings(settings);
        return settings;
    }
}
