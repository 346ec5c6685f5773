/*
 * An AgentWeb WebChromeClient subclass with no overrides, so it keeps the base behaviour
 * unchanged.
 */
package com.app.main;

import com.just.agentweb.WebChromeClient;

public final class PlaybackChromeClient extends WebChromeClient {
}
