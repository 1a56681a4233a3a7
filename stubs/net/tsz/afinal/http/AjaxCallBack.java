package net.tsz.afinal.http;

/**
 * Stand-in for afinal's request callback (afinal is served by no registry). FinalHttp calls it
 * on the main thread; subclasses override what they need.
 */
public abstract class AjaxCallBack<T> {

    /**
     * afinal's onStart and onLoading progress callbacks are absent.
     */
    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
