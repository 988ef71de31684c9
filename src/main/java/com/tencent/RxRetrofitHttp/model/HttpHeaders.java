package com.tencent.RxRetrofitHttp.model;

import java.util.LinkedHashMap;

/**
 * Request headers, in the order they were put; a key put again replaces its value.
 */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A null key or value is dropped silently, so no header is sent for it.
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
