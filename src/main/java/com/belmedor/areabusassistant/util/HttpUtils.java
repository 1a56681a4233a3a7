/*
 * Wraps FinalHttp for GET and POST requests and reports through a ResultCallBack: onStart first,
 * then one outcome. When caching is requested, ACache is checked first under a key built from URL,
 * params and method, and a hit answers at once without the network. A fresh response that is
 * neither empty nor "[]" is stored under the same key with a time of 60. One shared instance holds
 * the application context and a FinalHttp created on first use.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Http请求的工具类
 */
public class HttpUtils {
    private ACache aCache; // 本地数据缓存框架
    /**
     * Created on the first getSington call and reused after that. The context from that first call
     * is the one the instance keeps.
     */
    private static HttpUtils httpUtils;
    private FinalHttp finalHttp;
    private Context context;
    /**
     * 30,000 ms, applied through configTimeout before every request.
     */
    private final static int TIMEOUT = 1000 * 30;

    private HttpUtils(Context context) {
        aCache = ACache.get(context);
        this.context = context;
    }

    public static HttpUtils getSington(Context context) {
        if (httpUtils == null)
            httpUtils = new HttpUtils(context.getApplicationContext());
        return httpUtils;
    }

    /**
     * 发起post请求<br/>
     * Note: default without cache.
     *
     */
    public void post(final String url, final AjaxParams params,
                     final ResultCallBack resultCallBack) {
        post(url, params, false, resultCallBack);
    }

    /**
     * 发起post请求
     *
     * @param isCache        设置是否进行缓存 true 为缓存
     */
    public void post(final String url, final AjaxParams params,
                     final boolean isCache, final ResultCallBack resultCallBack) {
        // onStart fires even when the cache answers or there is no network, so callers always see
        // it before any result.
        resultCallBack.onStart();
        if (isCache) {
            String cache = aCache.getAsString(getLabel(url, params, "post"));
            // A missing or empty cache entry falls through to the network.
            if (!TextUtils.isEmpty(cache)) {
                resultCallBack.onSuccess(cache);
                return;
            }
        }

        // Only post checks connectivity. The failure has errorNo 0 and is delivered right away on
        // the calling thread.
        if (!isNetworkConnected(context)) {
            resultCallBack.onFailure(new Exception("无网络连接"), 0, "无网络连接");
        } else {
            // A single FinalHttp is created once and then shared by get and post.
            if (finalHttp == null)
                finalHttp = new FinalHttp();
            finalHttp.configTimeout(TIMEOUT);
            finalHttp.post(url, params, new AjaxCallBack<Object>() {

                @Override
                public void onSuccess(Object t) {
                    super.onSuccess(t);
                    // The caller is notified first, and the cache write happens afterwards.
                    resultCallBack.onSuccess(t);
                    // Empty bodies and a bare "[]" are not cached, so an empty result is fetched
                    // again on the next request.
                    if (isCache && !TextUtils.isEmpty(t.toString())
                            && !t.toString().trim().equals("[]")) {
                        // This key must match the lookup key built above, or cached entries will
                        // never be hit.
                        aCache.put(getLabel(url, params, "post"),
                                t.toString(), 60);
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    resultCallBack.onFailure(t, errorNo, strMsg);
                }
            });
        }
    }

    /**
     * 发起get请求
     *
     */
    public void get(final String url, final AjaxParams params,
                    final ResultCallBack resultCallBack) {
        get(url, params, false, resultCallBack);
    }

    /**
     * Overloads without params pass null, which getLabel skips, so the cache key is just the URL
     * followed by "get".
     */
    public void get(String url, boolean isCache,
                    final ResultCallBack resultCallBack) {
        get(url, null, isCache, resultCallBack);
    }

    public void get(String url, ResultCallBack resultCallBack) {
        get(url, null, false, resultCallBack);
    }

    public void get(final String url, final AjaxParams params,
                    final boolean isCache, final ResultCallBack resultCallBack) {
        resultCallBack.onStart();
        if (isCache) {
            String cache = aCache.getAsString(getLabel(url, params, "get"));
            if (!TextUtils.isEmpty(cache)) {
                resultCallBack.onSuccess(cache);
                return;
            }
        }

        // get skips the connectivity check, so offline errors arrive through FinalHttp's onFailure
        // instead.
        if (finalHttp == null)
            finalHttp = new FinalHttp();
        finalHttp.configTimeout(TIMEOUT);
        finalHttp.get(url, params, new AjaxCallBack<Object>() {

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                resultCallBack.onSuccess(t);
                if (isCache && !TextUtils.isEmpty(t.toString())
                        && !t.toString().trim().equals("[]")) {
                    aCache.put(getLabel(url, params, "get"),
                            t.toString(), 60);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                resultCallBack.onFailure(t, errorNo, strMsg);
            }
        });
    }

    /**
     * The key is the URL, then params.toString(), then the method name. For example, URL "u" with
     * no params under get gives "uget", and the same request under post gives "upost". Two
     * requests share a cache entry only when these strings are equal.
     */
    private String getLabel(String url, AjaxParams params, String requestType) {
        StringBuffer str = new StringBuffer();
        str.append(url);
        if (params != null)
            str.append(params.toString());
        str.append(requestType);
        return str.toString();
    }

    /**
     * 返回结果的回调接口
     */
    public interface ResultCallBack {
        void onStart();

        void onSuccess(Object t);

        void onFailure(Throwable t, int errorNo, String strMsg);
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise isAvailable
     * decides.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
