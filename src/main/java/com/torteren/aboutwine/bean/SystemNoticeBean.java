/*
 * Holds the notice reply's data.list, where each entry exposes only a title. A missing data or
 * list key leaves the matching getter null, so readers must check both before walking the titles.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * System notices (app/message/list): data.list of titles for the home ticker.
 */
public class SystemNoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
