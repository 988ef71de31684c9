/*
 * Collects a request's parameters in two insertion-ordered maps, one for text and one for files.
 * PostRequest reads both maps directly to build a form or multipart body. A text key is stored
 * once, while a file key keeps a list, so repeated files all become parts.
 */
package com.tencent.RxRetrofitHttp.model;

import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request parameters: plain key/value pairs and files. Files put under the same key are all kept
 * (sent as several parts with that name).
 */
public class HttpParams {

    /**
     * Put order becomes field order in the body. Putting a key again replaces its value but keeps
     * its first position.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) {
            // A null key is dropped, and a null value is stored as "". So put("a", null) still
            // sends a field named "a" with an empty value.
            urlParamsMap.put(key, value == null ? "" : value);
        }
    }

    public void put(String key, File file, String fileName, UIProgressResponseCallBack callBack) {
        // A null key or file is ignored without error.
        if (key == null || file == null) {
            return;
        }
        List<FileWrapper> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        // Appends rather than replaces. A null fileName falls back to the file's own name, so a
        // part always has a filename.
        list.add(new FileWrapper(file, fileName == null ? file.getName() : fileName, callBack));
    }

    /** Copies every value of other into these params. */
    public void put(HttpParams other) {
        if (other == null) {
            return;
        }
        // Text values from other replace ours for the same key. Files go through put, so they are
        // appended to this object's own lists rather than sharing other's lists.
        urlParamsMap.putAll(other.urlParamsMap);
        for (Map.Entry<String, List<FileWrapper>> e : other.fileParamsMap.entrySet()) {
            for (FileWrapper w : e.getValue()) {
                put(e.getKey(), w.file, w.fileName, w.callBack);
            }
        }
    }

    public boolean hasFiles() {
        // A list is only created when a file is added, so a non-empty map means at least one file.
        return !fileParamsMap.isEmpty();
    }

    @Override
    public String toString() {
        // Text pairs come first, then files as key=fileName, without URL encoding. For a=1 plus a
        // file x.jpg under avatar, this gives "a=1&avatar=x.jpg".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(e.getKey()).append("=").append(e.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> e : fileParamsMap.entrySet()) {
            for (FileWrapper w : e.getValue()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(e.getKey()).append("=").append(w.fileName);
            }
        }
        return sb.toString();
    }

    /** One file to upload, with the name sent for it and its progress callback (may be null). */
    public static class FileWrapper {
        public final File file;
        public final String fileName;
        public final UIProgressResponseCallBack callBack;

        public FileWrapper(File file, String fileName, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }
    }
}
