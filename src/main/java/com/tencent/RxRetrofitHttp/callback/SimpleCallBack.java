package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

/**
 * Result of a request, delivered on the main thread: onSuccess with the body of a 2xx answer,
 * onError for a failed connection or any other status.
 */
public abstract class SimpleCallBack<T> {

    /**
     * Gets only the failure or status message; a non-2xx answer's body is not passed.
     */
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
