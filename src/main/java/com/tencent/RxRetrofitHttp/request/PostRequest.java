/*
 * Builds and sends one POST to a fixed URL. Setters add params, headers and two flags. execute
 * then calls buildRequest, which reads all of them once and picks a multipart body if any file was
 * added, else a form body. The call runs on OkHttp's threads. Every outcome, including a request
 * that could not be built, goes back through the MAIN handler, so the callback sees exactly one
 * onSuccess or onError on the main thread.
 */
package com.tencent.RxRetrofitHttp.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * A POST built step by step: a form body, or a multipart body when the params hold files.
 * execute() sends it on OkHttp's threads and answers on the main thread.
 */
public class PostRequest {

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread posts
     * them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    /**
     * Both flags are only read in buildRequest, so they can be set in any order before execute.
     */
    private boolean accessToken;
    private boolean timeStamp;

    public PostRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(HttpParams httpParams) {
        params.put(httpParams);
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            // Copies every entry as it is. A key already present takes the new value.
            headers.headersMap.putAll(httpHeaders.headersMap);
        }
        return this;
    }

    /** true: send the stored user's token in the "token" header. */
    public PostRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /** true: add the parameter "timestamp" (milliseconds) when the request is sent. */
    public PostRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /** Sends the request; the answer goes to callBack on the main thread. */
    public void execute(final SimpleCallBack<String> callBack) {
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverError(callBack, new ApiException("Bad request " + url + ": " + e.getMessage(), e));
            return;
        }
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Some IOExceptions have no message, so the class name is used and the text never
                // ends in "null".
                String msg = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                deliverError(callBack, new ApiException("Network error: " + msg, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, which releases the connection. The text is
                // read here on OkHttp's thread before posting, because the body cannot be read
                // after it is closed.
                try (ResponseBody body = response.body()) {
                    final String text = body != null ? body.string() : "";
                    // Only 2xx counts as success. For any other status the body is read and then
                    // dropped, and only the code and reason reach onError.
                    if (response.isSuccessful()) {
                        MAIN.post(() -> {
                            if (callBack != null) {
                                callBack.onSuccess(text);
                            }
                        });
                    } else {
                        deliverError(callBack, new ApiException("HTTP " + response.code() + " " + response.message()));
                    }
                } catch (IOException e) {
                    deliverError(callBack, new ApiException("Reading the answer failed: " + e.getMessage(), e));
                }
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (accessToken) {
            String token = storedToken();
            if (!TextUtils.isEmpty(token)) {
                // Set after the caller's headers, so it replaces any "token" header they put.
                builder.header("token", token);
            }
        }
        // Works on a copy, so the timestamp never lands in the stored params. Each execute gets a
        // fresh value, and it replaces a caller's own "timestamp" param.
        HttpParams all = new HttpParams();
        all.put(params);
        if (timeStamp) {
            all.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return builder.post(all.hasFiles() ? multipartBody(all) : formBody(all)).build();
    }

    private static RequestBody formBody(HttpParams all) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }

    private static RequestBody multipartBody(HttpParams all) {
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) {
            multi.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : all.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper w : e.getValue()) {
                // Guessed from the name's extension, for example "a.png" gives image/png. An
                // unknown or missing extension falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(w.fileName);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multi.addFormDataPart(e.getKey(), w.fileName, new ProgressFileBody(w.file, mediaType, w.callBack));
            }
        }
        return multi.build();
    }

    /** The token of the first stored user, or null when nobody is stored. */
    private static String storedToken() {
        // Opens the user database on every call and takes the first row. Any RuntimeException
        // gives null, so the request is then sent without a token rather than failing.
        try {
            Context context = TXAppLication.getInstanceTX();
            if (context == null) {
                return null;
            }
            List<UserDataBean> users = DaoMaster.newDevSession(context, "USER_DATA_BEAN").getUserDataBeanDao().loadAll();
            return users == null || users.isEmpty() ? null : users.get(0).getToken();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void deliverError(final SimpleCallBack<String> callBack, final ApiException e) {
        MAIN.post(() -> {
            // A null callback is allowed; the result is then dropped.
            if (callBack != null) {
                callBack.onError(e);
            }
        });
    }

    /** A file part that reports how many of its bytes have been written. */
    private static class ProgressFileBody extends RequestBody {
        private final File file;
        private final MediaType mediaType;
        private final UIProgressResponseCallBack callBack;

        ProgressFileBody(File file, MediaType mediaType, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.mediaType = mediaType;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            // Read from the file when asked, so it matches the bytes writeTo will send only if the
            // file does not change in between.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                // Progress is reported after each chunk of up to 8192 bytes. A 20000-byte file
                // reports 8192, 16384 and 20000, with done true only on the last.
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    written += n;
                    if (callBack != null) {
                        callBack.onResponseProgress(written, total, written == total);
                    }
                }
            }
            // For an empty file the loop never runs, so this single call still reports done.
            if (callBack != null && total == 0) {
                callBack.onResponseProgress(0, 0, true);
            }
        }
    }
}
