/*
 * Maps the APP_getShengao reply into a flat list of id and value pairs, both held as Strings; the
 * list is null when data is absent.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Choice list from APP_getShengao: data[].{id, value}.
 */
public class EditShenGaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id, value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
