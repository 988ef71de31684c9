/*
 * Maps the job category reply into groups: each group has a name and its own list of entries, each
 * with a name and a code.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Job categories from APP_getZhiYe: data[].{name, zhiyeList[].{name, code}}.
 */
public class EditDataWorkBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ZhiyeListBean> zhiyeList;

        public String getName() {
            return name;
        }

        public List<ZhiyeListBean> getZhiyeList() {
            return zhiyeList;
        }

        public static class ZhiyeListBean {
            /**
             * Codes are Strings kept as sent, and a missing key leaves the field null.
             */
            private String name, code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
