/*
 * Exercises the cache-once GET caller against an embedded JDK HttpServer that counts every
 * request, so each test can tell whether callApiAndCached reached the network. The server listens
 * on a random local port. A fresh server and counter are created for each test. The assertions
 * show that a successful result is kept and reused, while a failed check or a failed call leaves
 * the cache empty.
 */
package com.dalsalin.common.intfce.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class AbstractWebApiCallerCacheDoGetTest {
    static class Param implements ApiParamChecker {
        final String base;
        final String path;

        Param(String base, String path) {
            this.base = base;
            this.path = path;
        }

        @Override
        public boolean checkApiParamClass() {
            // A null path fails the check, and the caller must then send no request at all.
            return path != null;
        }
    }

    static class Caller extends AbstractWebApiCallerCacheDoGet<Param> {
        Caller(Param p) {
            super("test", p);
        }

        @Override
        public String fillApiParam(Param p) {
            // The request URL is just base and path joined, so the path alone decides which status
            // the server gives.
            return p.base + p.path;
        }
    }

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = "天气:晴".getBytes(StandardCharsets.UTF_8);
            // Every path gets the same body, but only /weather answers 200; all others get 404.
            boolean found = exchange.getRequestURI().getPath().equals("/weather");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void callsOnceAndAnswersFromCache() {
        Param p = new Param(base, "/weather");
        Caller caller = new Caller(p);
        assertTrue(caller.callApiAndCached(p));
        assertEquals("天气:晴", caller.getApiInfoCache());
        // Although /other would get a 404, this call still succeeds and the counter stays at 1, so
        // the answer cached by the first call is returned.
        assertTrue(caller.callApiAndCached(new Param(base, "/other")));
        assertEquals(1, requests.get());
    }

    @Test
    public void failedParamCheckMakesNoRequest() {
        Caller caller = new Caller(new Param(base, "/weather"));
        assertFalse(caller.callApiAndCached(new Param(base, null)));
        assertEquals(0, requests.get());
    }

    @Test
    public void failedCallCachesNothing() {
        Param p = new Param(base, "/missing");
        Caller caller = new Caller(p);
        assertFalse(caller.callApiAndCached(p));
        assertFalse(caller.callApiAndCached(p));
        assertNull(caller.getApiInfoCache());
        assertEquals(2, requests.get());

        // With the server stopped the connection itself fails, which covers the exception path
        // rather than a bad status.
        server.stop(0);
        Param closed = new Param(base, "/weather");
        assertFalse(new Caller(closed).callApiAndCached(closed));
    }
}
