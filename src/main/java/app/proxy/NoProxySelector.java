/*
 * A ProxySelector that routes every connection direct. select answers each non-null URI with a
 * list holding only Proxy.NO_PROXY, and connection failures are ignored. INSTANCE is one shared
 * selector.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import app.collections.Lists;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        // ProxySelector requires a null URI to be rejected with IllegalArgumentException.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        return Lists.listOf(Proxy.NO_PROXY);
    }

    /**
     * With only direct routes in use, there is no proxy to mark as failed, so this does nothing.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
    }
}
