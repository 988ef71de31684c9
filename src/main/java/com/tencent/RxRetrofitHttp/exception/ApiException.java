package com.tencent.RxRetrofitHttp.exception;

/**
 * A failed request: no connection, an unreadable answer or a non-2xx status; the message says which.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    /**
     * cause holds the IOException or RuntimeException that stopped the request.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
