// Replacement for ZBLibrary's HttpManager (zuo.biao.library.manager): form POST and GET through java.net, answered on the main thread.
package zuo.biao.library.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import zuo.biao.library.model.Parameter;
import zuo.biao.library.util.CommonUtil;

public class HttpManager {

    /** Receives the body of a reply, or the exception that stopped the request. */
    public interface OnHttpResponseListener {
        void onHttpResponse(int requestCode, String resultJson, Exception e);
    }

    private static HttpManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /** POSTs the parameters as a form to url. */
    public void post(List<Parameter> parameters, String url, int requestCode, OnHttpResponseListener listener) {
        request(true, parameters, url, requestCode, listener);
    }

    /** GETs url with the parameters as its query. */
    public void get(List<Parameter> parameters, String url, int requestCode, OnHttpResponseListener listener) {
        request(false, parameters, url, requestCode, listener);
    }

    private void request(boolean post, List<Parameter> parameters, String url, int requestCode, OnHttpResponseListener listener) {
        new Thread(() -> {
            String result = null;
            Exception error = null;
            try {
                result = send(post, query(parameters), url);
            } catch (IOException e) {
                error = e;
            }
            String resultJson = result;
            Exception e = error;
            mainHandler.post(() -> listener.onHttpResponse(requestCode, resultJson, e));
        }, "HttpManager").start();
    }

    private static String query(List<Parameter> parameters) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Parameter p : parameters) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(p.key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(p.value), "UTF-8"));
        }
        return query.toString();
    }

    private static String send(boolean post, String query, String url) throws IOException {
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (post) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CommonUtil.copy(in, body);
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
