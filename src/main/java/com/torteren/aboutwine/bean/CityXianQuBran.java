/*
 * Maps one city's district reply into a list of name and id pairs, with the ids kept as Strings.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Districts of one city from APP_sslist_xianlist: data.list[].{area, areaid}.
 */
public class CityXianQuBran {
    /**
     * Either data or its list may be null when the reply lacks them.
     */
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
            private String area, areaid;

            public String getArea() {
                return area;
            }

            public String getAreaid() {
                return areaid;
            }
        }
    }
}
