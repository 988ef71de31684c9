/*
 * Maps one page of the nearby people reply into a list of people, each carrying userid, texcode
 * and display fields such as nick, sex, age, status flags and profile text.
 */
package com.torteren.aboutwine.bean;

import java.util.List;

/**
 * One page of nearby people (appfujinren/list).
 */
public class NearbyPeopleBean {
    /**
     * Null when the reply has no data. An empty page and a missing list are different cases: the
     * first gives size 0 and the second gives null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int userid;
        /**
         * texcode is a String while userid is an int, so the two ids are compared and passed in
         * different forms.
         */
        private String texcode;
        private String usericon;
        private String usernick;
        private int usersex;
        private int age;
        /** 1 = real name verified. */
        private int status;
        /** 0 = live, 1 = online, else offline. */
        private int onlinestatus;
        private String medal;
        private String zhiyename;
        private String nianshouru;
        private String qianming;

        public int getUserid() {
            return userid;
        }

        public String getTexcode() {
            return texcode;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getUsernick() {
            return usernick;
        }

        public int getUsersex() {
            return usersex;
        }

        public int getAge() {
            return age;
        }

        public int getStatus() {
            return status;
        }

        /**
         * An absent key leaves 0, which reads as live under the field's meaning, not as offline.
         */
        public int getOnlinestatus() {
            return onlinestatus;
        }

        public String getMedal() {
            return medal;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public String getQianming() {
            return qianming;
        }
    }
}
