/*
 * Starts the game under Robolectric, stores a sign-in token in the SDK's preferences and builds an
 * AresHurlStack on the activity. A local HTTP server records the headers of each request it gets,
 * and send pushes a request through Volley's BasicNetwork with that stack. The tests read the
 * headers for the agent strings and the token, and check the stack's HTTPS host name rule.
 */
package com.zeus.sdk.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/** SDK requests through Volley and AresHurlStack, to a local server, after the game has started. */
@RunWith(RobolectricTestRunner.class)
public class AresHurlStackTest {
    private HttpServer server;
    /**
     * Overwritten by every request, so it holds only the last one's headers.
     */
    private Headers received;
    private SharedPreferences sdkData;
    private AresHurlStack stack;

    @Before
    public void startGameAndServer() throws Exception {
        // setup() runs create, start and resume, so the SDK is started as in the game before the
        // stack is built.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        sdkData = activity.getSharedPreferences("ares_sdk", Context.MODE_PRIVATE);
        // commit writes synchronously, so the token is stored before any request reads it.
        sdkData.edit().putString("token", "signed-in-token").commit();
        stack = new AresHurlStack(activity, null);
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestHeaders();
            // The declared length 2 matches the two bytes of "ok" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private void send(String path) throws Exception {
        // The real port must be read back because the server was bound to port 0.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // BasicNetwork performs the request synchronously on the test thread without a queue, so
        // the null listeners are never called.
        new BasicNetwork(stack).performRequest(new StringRequest(url, null, null));
    }

    @Test
    public void requestCarriesTheAgentsAndTheToken() throws Exception {
        send("/yunsdk/client/pay/check");
        // Read after the request, since the device id is made on first use and is expected to
        // exist by now.
        String deviceId = sdkData.getString("device_id", null);
        assertNotNull(deviceId);
        // Compared as one exact string ending in the stored device id, so any change to a field or
        // its order fails here.
        assertEquals("AresSDK/cupcake-cn/com.obvovia.cupcake.cn/official/2.7.1/1208/27/" + deviceId,
                received.getFirst("Custom-UA"));
        // Built from the same Build fields the code reads, so it holds on any emulated device.
        assertEquals("Android" + Build.VERSION.RELEASE + "/AresSDK/" + Build.MANUFACTURER + "/" + Build.MODEL,
                received.getFirst("Self-Agent"));
        assertEquals("signed-in-token", received.getFirst("token"));
    }

    @Test
    public void loginGoesWithoutToken() throws Exception {
        // A token is stored, yet the login path must go without one.
        send("/yunsdk/client/user/login");
        assertNotNull(received.getFirst("Custom-UA"));
        assertFalse(received.containsKey("token"));
    }

    @Test
    public void httpsAcceptsOnlyServiceHosts() throws Exception {
        HostnameVerifier verifier = ((HttpsURLConnection) stack.createConnection(
                new URL("https://pay.service.example/"))).getHostnameVerifier();
        HostnameVerifier jdkDefault = HttpsURLConnection.getDefaultHostnameVerifier();
        // Every host now passes the default check, so a rejection below can only come from the
        // stack's own verifier.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);
        try {
            assertTrue(verifier.verify("pay.service.example", null));
            // A different domain that merely ends with the same characters is refused.
            assertFalse(verifier.verify("pay.otherservice.example", null));
        } finally {
            // The default verifier is global state, so it is restored even when an assertion
            // fails.
            HttpsURLConnection.setDefaultHostnameVerifier(jdkDefault);
        }
    }
}
