package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Small working replacement for afinal's FinalHttp (afinal is served by no registry): each request
 * runs with HttpURLConnection on its own thread, and its answer reaches the callback on the main
 * thread, the body as a String for a 2xx status, else onFailure with the status (0 when there is
 * none).
 */
public class FinalHttp {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int timeout = 30 * 1000;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * params is ignored in both calls, where afinal adds them to the URL for GET and sends them as
     * the body for POST.
     */
    public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        send("GET", url, callBack);
    }

    public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        send("POST", url, callBack);
    }

    @SuppressWarnings("unchecked")
    private <T> void send(final String method, final String url, final AjaxCallBack<T> callBack) {
        new Thread(() -> {
            int status = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setRequestMethod(method);
                if (method.equals("POST")) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().close();
                }
                status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                final String text = body.toString("UTF-8");
                mainHandler.post(() -> callBack.onSuccess((T) text));
            } catch (IOException e) {
                final int errorNo = status;
                mainHandler.post(() -> callBack.onFailure(e, errorNo, e.getMessage()));
            }
        }).start();
    }
}
