/*
 * Tests three classes: a proxy selector that defers to the JVM default selector, a JSON
 * configuration callback that sets flags on a builder, and a signal lookup expected to return one
 * shared SignalManager. The proxy test swaps the process-wide default ProxySelector, so the
 * default is saved when the test object is made and put back after each test.
 */
package com.vungle.ads.internal.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vungle.ads.internal.signals.SignalManager;

import hn.d_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VungleApiClientTest {
    private final ProxySelector platformDefault = ProxySelector.getDefault();
    private final URI uri = URI.create("https://ads.example/config");

    @After
    public void restoreDefault() {
        ProxySelector.setDefault(platformDefault);
    }

    /**
     * The fake default either answers with the given list or, when that is null, throws from
     * select; connectFailed throws every time, so the test sees whether the selector under test
     * lets those errors through.
     */
    private static ProxySelector selector(List<Proxy> answer) {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (answer == null) {
                    throw new IllegalStateException("selector down");
                }
                return answer;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                throw new IllegalStateException("report failed");
            }
        };
    }

    @Test
    public void proxySelectorAnswersTheDefaultsProxiesElseDirect() {
        // An unresolved address keeps the proxy from triggering a host lookup.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.local", 8080));
        VungleApiClientProxySelector selector = new VungleApiClientProxySelector();

        ProxySelector.setDefault(selector(Collections.singletonList(proxy)));
        assertEquals(Collections.singletonList(proxy), selector.select(uri));

        // A failing default falls back to a direct connection, and reporting a failed connect to
        // it must not throw out of the selector.
        ProxySelector.setDefault(selector(null));
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), selector.select(uri));
        selector.connectFailed(uri, null, new IOException("refused"));

        // No default selector at all also gives a direct connection.
        ProxySelector.setDefault(null);
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), selector.select(uri));
    }

    @Test
    public void jsonConfigSetsItsThreeFlags() {
        d_2 builder = new d_2();
        // e starts true so the check shows invoke sets it false rather than leaving it alone.
        builder.e = true;
        VungleApiClientJsonConfig.INSTANCE.invoke(builder);
        assertTrue(builder.f);
        assertTrue(builder.d);
        assertFalse(builder.e);
    }

    @Test
    public void signalLookupFindsTheSameSignalManagerEachTime() {
        VungleApiClientSignalLookup lookup = new VungleApiClientSignalLookup(RuntimeEnvironment.getApplication());
        SignalManager first = lookup.invoke();
        assertNotNull(first);
        assertSame(first, lookup.invoke());
        // A second lookup on the same application still yields the first manager.
        assertSame(first, new VungleApiClientSignalLookup(RuntimeEnvironment.getApplication()).invoke());
    }
}
