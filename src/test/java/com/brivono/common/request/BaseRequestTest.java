/*
 * Drives UnreadCountRequest, and through it BaseRequest, against a loopback com.sun HttpServer.
 * Every request gets its own Retrofit pointed at that server, with a callback executor each test
 * chooses. Results land in a Result whose latch the tests wait on. The hold latch lets a test keep
 * one call in flight while it starts or cancels another. Tokens and the balance go through a real
 * PreferenceStorage on the Robolectric application.
 */
package com.brivono.common.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.brivono.common.model.AuthTokens;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.Backend;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.transaction.Balance;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * BaseRequest through UnreadCountRequest against a loopback HTTP server that answers with the
 * status and body each test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestTest {
    private HttpServer server;
    private PreferenceStorage storage;
    /**
     * Written by the test thread and read by the server's pool threads, hence volatile, like the
     * fields after it.
     */
    private volatile int status;
    private volatile String body;
    /**
     * Count zero by default, so answer does not wait unless a test swaps in a latch of one.
     */
    private volatile CountDownLatch hold = new CountDownLatch(0);
    private volatile String authorization;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; request() reads the actual port back from the
        // server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives every exchange its own thread, so a held request does not block the
        // next one.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::answer);
        server.start();
        storage = new PreferenceStorage(RuntimeEnvironment.getApplication());
        AuthTokens tokens = new AuthTokens();
        tokens.setAccessToken("access-1");
        // This access token is the one the success test expects in the Authorization header.
        storage.setToken(tokens);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void successStoresTheBalanceThroughTheRequestHook() throws Exception {
        respond(200, "{\"balance\":1200}");
        Result result = run(request());

        assertEquals(1200, result.response.getBalance());
        assertEquals(1200, storage.getBalance());
        assertEquals("Bearer access-1", authorization);
    }

    @Test
    public void failuresReachTheCallbackWithTheirCodes() throws Exception {
        respond(400, "{\"code\":1000,\"message\":\"Bad request\"}");
        assertEquals(1000, run(request()).error.getCode());
        respond(500, "");
        assertEquals(0, run(request()).error.getCode());
        // Built before the stop so its base URL carries the server's port; the stopped server then
        // refuses the connection and the test expects code 4.
        UnreadCountRequest refused = request();
        server.stop(0);
        assertEquals(4, run(refused).error.getCode());
    }

    @Test
    public void aCallMadeWhileOneIsLoadingIsDropped() throws Exception {
        respond(200, "{\"balance\":5}");
        // Holding the server keeps the first call loading while the second execute runs.
        hold = new CountDownLatch(1);
        UnreadCountRequest request = request();
        Result first = new Result();
        Result second = new Result();
        request.execute(null, first);
        request.execute(null, second);
        hold.countDown();

        assertTrue(first.done.await(10, TimeUnit.SECONDS));
        assertEquals(5, first.response.getBalance());
        // The dropped call never gets a callback, so its latch stays at 1.
        assertEquals(1, second.done.getCount());
        assertEquals(5, run(request).response.getBalance());
        // Two hits come from the first call and the later run; the dropped call never reached the
        // server.
        assertEquals(2, hits.get());
    }

    @Test
    public void aCancelledCallsFailureDoesNotReachTheCallThatFollowsIt() throws Exception {
        respond(200, "{\"balance\":7}");
        hold = new CountDownLatch(1);
        AtomicInteger posted = new AtomicInteger();
        Handler main = new Handler(Looper.getMainLooper());
        // Callbacks go to the main looper, and posted counts each one when it is posted rather
        // than when it runs.
        UnreadCountRequest request = request(answer -> {
            posted.incrementAndGet();
            main.post(answer);
        });
        Result first = new Result();
        Result second = new Result();
        request.execute(null, first);
        request.cancel();
        request.execute(null, second);
        // While the server is held, only the cancelled first call can finish, so this waits for
        // its failure to be posted.
        Backend.await(() -> posted.get() == 1);
        hold.countDown();

        Backend.await(() -> second.done.getCount() == 0);
        assertNull(second.error);
        assertEquals(7, second.response.getBalance());
        // The cancelled call's own callback never completes its latch either.
        assertEquals(1, first.done.getCount());
    }

    private void respond(int status, String body) {
        this.status = status;
        this.body = body;
    }

    private void answer(HttpExchange exchange) throws IOException {
        hits.incrementAndGet();
        // Recorded before waiting, so the hit count and header exist even for a call that is still
        // held.
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        try {
            hold.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] bytes = body.getBytes("UTF-8");
        // A length of -1 tells HttpServer there is no body; 0 would mean chunked output instead.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private UnreadCountRequest request() {
        // Runnable::run delivers callbacks on the thread that completes the call, so no looper is
        // involved.
        return request(Runnable::run);
    }

    private UnreadCountRequest request(Executor callbackExecutor) {
        // Retrofit requires the base URL to end in a slash, hence the trailing one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(callbackExecutor)
                .build();
        return new UnreadCountRequest(retrofit, storage);
    }

    private static Result run(UnreadCountRequest request) throws InterruptedException {
        Result result = new Result();
        request.execute(null, result);
        // A callback that never arrives fails the test here after ten seconds.
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        return result;
    }

    private static class Result extends ResponseCallback<Balance> {
        final CountDownLatch done = new CountDownLatch(1);
        Balance response;
        ErrorResponse error;

        Result() {
            super(null);
        }

        @Override
        public void onSuccess(Balance response) {
            this.response = response;
            done.countDown();
        }

        @Override
        public void onError(ErrorResponse error) {
            this.error = error;
            done.countDown();
        }
    }
}
