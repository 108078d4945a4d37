package com.vungle.ads.internal.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class VungleApiClientProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        try {
            // Failure reports go to the platform default selector. Any exception is swallowed, so
            // a report never interrupts the caller.
            getDefault()?.connectFailed(uri, sa, ioe)
        } catch (ignored: Exception) {
        }
    }

    // Falls back to a direct connection when the default selector is unavailable or fails.
    override fun select(uri: URI?): List<Proxy> = try {
        getDefault()?.select(uri) ?: listOf(Proxy.NO_PROXY)
    } catch (e: Exception) {
        listOf(Proxy.NO_PROXY)
    }
}
