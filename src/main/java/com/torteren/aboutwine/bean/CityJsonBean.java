/*
 * Maps the province and city reply into nested lists: each province holds its cities, and each
 * city carries its own id and the id of its province.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * Provinces with their cities from APP_sslist: data.list[].{province, citiesList[].{city, provinceid, cityid}}.
 */
public class CityJsonBean {
    /**
     * Null when the reply has no data, and each level of the path data.list[].citiesList may also
     * be null, so readers check each level before walking the lists.
     */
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
            private String province;
            private List<CitiesListBean> citiesList;

            public String getProvince() {
                return province;
            }

            public List<CitiesListBean> getCitiesList() {
                return citiesList;
            }

            public static class CitiesListBean {
                private String city, provinceid, cityid;

                public String getCity() {
                    return city;
                }

                public String getProvinceid() {
                    return provinceid;
                }

                public String getCityid() {
                    return cityid;
                }
            }
        }
    }
}
