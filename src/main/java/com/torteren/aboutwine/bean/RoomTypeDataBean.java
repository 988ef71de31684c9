/*
 * Holds the room category list of the server reply, data.list, where each entry carries an id and
 * a name and exposes getters only. A reply without data or list leaves those getters null, so
 * callers must check each level before iterating.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Room categories (app/home/getRoomAllCat): data.list of id and name.
 */
public class RoomTypeDataBean {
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
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
