/*
 * Maps an area's banner reply into a list of entries, each pairing an image path with a link; both
 * are Strings held as sent.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Local banners of an area (shop/applunbotu/list): data.list holds image path and link.
 */
public class HomeLunBoTuBean {
    private Databean data;

    public Databean getData() {
        return data;
    }

    public static class Databean {
        private List<Listbean> list;

        public List<Listbean> getList() {
            return list;
        }

        public static class Listbean {
            private String imgpath;
            /**
             * Null when an entry has no link key.
             */
            private String url;

            public String getImgpath() {
                return imgpath;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
