/*
 * Volley HTTP stack that stamps every outgoing request with two identifying headers and, for all
 * but the login request, a token header. The constructor gathers app, channel, device and build
 * values once, builds both agent strings from them and keeps those strings for the stack's
 * lifetime. createConnection adds host filtering for HTTPS, and performRequest adds the headers
 * before delegating to HurlStack.
 */
package com.zeus.sdk.b.b;

import android.content.Context;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.zeus.sdk.a.e.e;
import com.zeus.sdk.b.c.a;
import com.zeus.sdk.b.c.h;
import com.zeus.sdk.b.f;
import com.zeus.sdk.tools.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpResponse;

public class AresHurlStack extends HurlStack {
    private static final String TAG = AresHurlStack.class.getName();
    private String appKey;
    private int buildNumber;
    private String channel;
    private String customUserAgent;
    private Context context;
    private String deviceId;
    private String gameId;
    private String packageName;
    private String selfAgent;

    /**
     * Joins eight slash-separated parts:
     * AresSDK/appKey/package/channel/version/gameId/buildNumber/deviceId, where a null field is
     * printed as the text null. The version part drops every v, so v2.7.1 becomes 2.7.1.
     */
    private String buildCustomUserAgent() {
        StringBuilder sb = new StringBuilder();
        sb.append("AresSDK").append("/");
        sb.append(this.appKey).append("/");
        sb.append(this.packageName).append("/");
        sb.append(this.channel).append("/");
        sb.append("v2.7.1".replace("v", "")).append("/");
        sb.append(this.gameId).append("/");
        sb.append(this.buildNumber).append("/");
        sb.append(this.deviceId);
        LogUtils.d(TAG, "Custom-UA:" + sb.toString());
        return sb.toString();
    }

    private String buildSelfAgent() {
        StringBuilder sb = new StringBuilder();
        // No separator follows Android, so release 13 yields Android13/AresSDK/maker/model.
        sb.append("Android").append(Build.VERSION.RELEASE).append("/");
        sb.append("AresSDK").append("/");
        sb.append(Build.MANUFACTURER).append("/");
        sb.append(Build.MODEL);
        LogUtils.d(TAG, "Self-Agent:" + sb.toString());
        return sb.toString();
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Applies the process-wide redirect default to this connection rather than choosing per
        // request.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        if ("https".equals(url.getProtocol())) {
            // Only the SDK's own hosts are accepted, and their certificate must still match
            ((HttpsURLConnection) connection).setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Both tests must pass: a.service.example passes the suffix test but is still
                    // rejected if its certificate fails the default check, and service.example
                    // alone fails because it lacks the leading dot.
                    return hostname.endsWith(".service.example")
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        }
        return connection;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws AuthFailureError, IOException {
        // A map the caller passes in is filled in place; a null one is replaced so the put calls
        // below cannot fail.
        if (additionalHeaders == null) {
            additionalHeaders = new HashMap<>();
        }
        additionalHeaders.put("Self-Agent", this.selfAgent);
        additionalHeaders.put("Custom-UA", this.customUserAgent);
        String url = request.getUrl();
        // The login request goes out without a token
        if (url == null || !url.contains("/yunsdk/client/user/login")) {
            LogUtils.d(TAG, "url:" + url);
            additionalHeaders.put("token", e.a(this.context));
        }
        return super.performRequest(request, additionalHeaders);
    }

    public AresHurlStack(Context context, SSLSocketFactory sslSocketFactory) {
        super(null, sslSocketFactory);
        this.customUserAgent = null;
        this.selfAgent = null;
        this.gameId = null;
        this.buildNumber = 0;
        this.deviceId = null;
        // Every field the two builders read must be set before they run; building the strings
        // earlier would embed null for each part.
        this.context = context;
        this.appKey = f.j();
        this.gameId = f.g();
        this.buildNumber = f.f();
        this.channel = h.a(context);
        this.packageName = context.getPackageName();
        this.deviceId = a.b(context);
        this.selfAgent = buildSelfAgent();
        this.customUserAgent = buildCustomUserAgent();
        e.a(this.selfAgent, this.customUserAgent);
    }
}
