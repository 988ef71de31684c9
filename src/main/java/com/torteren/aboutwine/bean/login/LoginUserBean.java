/*
 * Models the login reply: data carries the session token and the user record, nested as DataBean
 * and UserBean. The classes have getters and no setters, so a JSON parser fills them by matching
 * key names to field names, and renaming a field breaks that match. Any key missing from the reply
 * leaves its field at the Java default. That means null for objects and text and 0 for numbers, so
 * data, user and every text value may be null.
 */
package com.torteren.aboutwine.bean.login;

/**
 * Reply of the login call: {"code", "msg", "data": {"token", "user": {...}}}.
 */
public class LoginUserBean {

    /**
     * Null when the reply has no data object; check it before reading the token or the user.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        /**
         * UserBean is nested in LoginUserBean, not in DataBean, so its name is
         * LoginUserBean.UserBean.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }
    }

    /**
     * The logged-in user's record; numbers the app only prints are kept as text.
     */
    public static class UserBean {

        /**
         * Numeric fields: a missing key leaves 0, so 0 can't be told apart from an absent value.
         */
        private int id;
        private int fansnum;
        private int states;
        private int tengxuncode;
        /** 2 = the profile still has to be completed. */
        private int iswanshan;
        /**
         * From here on the values are text even where they hold numbers, so arithmetic needs
         * parsing first, and a missing key gives null rather than 0.
         */
        private String charmvalue;
        private String code;
        private String createtime;
        private String diamonds;
        private String dongtai;
        private String dongtaiall;
        private String endonlinetime;
        private String fansnumall;
        private String friendmessage;
        private String giftfunction;
        private String guanzhu;
        private String invitationcode;
        private String jinbi;
        private String loginname;
        private String messagealert;
        private String mi;
        private String nearfunction;
        private String onlinestatus;
        private String pic;
        private String sex;
        private String shipinstate;
        private String shipinzb;
        private String teenagers;
        private String usercode;
        private String yinpinzb;
        /**
         * The coordinates are text too; parse them before use and expect null when the reply omits
         * them.
         */
        private String lat;
        private String lon;

        public int getId() {
            return id;
        }

        public int getFansnum() {
            return fansnum;
        }

        public int getStates() {
            return states;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public int getIswanshan() {
            return iswanshan;
        }

        public String getCharmvalue() {
            return charmvalue;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getDongtai() {
            return dongtai;
        }

        public String getDongtaiall() {
            return dongtaiall;
        }

        public String getEndonlinetime() {
            return endonlinetime;
        }

        public String getFansnumall() {
            return fansnumall;
        }

        public String getFriendmessage() {
            return friendmessage;
        }

        public String getGiftfunction() {
            return giftfunction;
        }

        public String getGuanzhu() {
            return guanzhu;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public String getJinbi() {
            return jinbi;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getMessagealert() {
            return messagealert;
        }

        public String getMi() {
            return mi;
        }

        public String getNearfunction() {
            return nearfunction;
        }

        public String getOnlinestatus() {
            return onlinestatus;
        }

        public String getPic() {
            return pic;
        }

        public String getSex() {
            return sex;
        }

        public String getShipinstate() {
            return shipinstate;
        }

        public String getShipinzb() {
            return shipinzb;
        }

        public String getTeenagers() {
            return teenagers;
        }

        public String getUsercode() {
            return usercode;
        }

        public String getYinpinzb() {
            return yinpinzb;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
