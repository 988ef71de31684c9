package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Reply of the task list: {"code", "msg", "data": [{"taskid", "type", "jinbi"}]}, in display order.
 */
public class MineRenWuDataBean {

    /**
     * Null when the reply has no data. Gson leaves any absent field at null or 0.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int taskid;
        /** 1 = to do, 2 = reward ready to claim, 3 = done. */
        private int type;
        /** Coins the task gives. */
        private int jinbi;

        public int getTaskid() {
            return taskid;
        }

        public int getType() {
            return type;
        }

        /**
         * The only setter, so a row's type can change on a list already shown.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getJinbi() {
            return jinbi;
        }
    }
}
