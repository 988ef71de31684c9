/*
 * Holds another user's profile reply as flat String and int fields inside data, read only through
 * getters because there are no setters. The int fields are flags and counts. A key the reply
 * leaves out keeps Java's default: 0 for an int, which reads the same as a 0 that was sent, and
 * null for a String.
 */
package com.torteren.aboutwine.bean;

/**
 * Another user's profile from APP_lookTinfo: {"code":0,"msg":"","data":{...}}.
 */
public class GetOtherUserDataBean {
    /**
     * Null when the reply has no data object, so getData() needs a null check before any field is
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value here is a String as sent and none is parsed or checked. A reader doing
         * arithmetic or date work parses the value itself and gets null for any absent key.
         */
        private String toushi, createtime, pic, usercode, address, xingxiang, birthday, mysign, nick, biaoqianname,
                nianshouru, shengao, zhiyename, tizhong, medal, guizutime;
        /**
         * An absent key leaves 0 here, so for getGuanzhuState a 0 means neither followed nor not
         * followed.
         */
        private int status, tengxuncode, isguizu, nobleid, notDongtaiState, guanzhuState, sex, dongtai, dongtaiall,
                fansnumall, guanzhu, onlinestatus, shipinstate, shipinzb, yinpinzb;

        public String getToushi() { return toushi; }
        public String getCreatetime() { return createtime; }
        public String getPic() { return pic; }
        public String getUsercode() { return usercode; }
        public String getAddress() { return address; }
        public String getXingxiang() { return xingxiang; }
        public String getBirthday() { return birthday; }
        public String getMysign() { return mysign; }
        public String getNick() { return nick; }
        public String getBiaoqianname() { return biaoqianname; }
        public String getNianshouru() { return nianshouru; }
        public String getShengao() { return shengao; }
        public String getZhiyename() { return zhiyename; }
        public String getTizhong() { return tizhong; }
        public String getMedal() { return medal; }
        public String getGuizutime() { return guizutime; }
        public int getStatus() { return status; }
        public int getTengxuncode() { return tengxuncode; }
        public int getIsguizu() { return isguizu; }
        public int getNobleid() { return nobleid; }
        /** Whether the signed-in user hides this user's dynamics. */
        public int getNotDongtaiState() { return notDongtaiState; }
        /** 1 followed, 2 not followed. */
        public int getGuanzhuState() { return guanzhuState; }
        public int getSex() { return sex; }
        public int getDongtai() { return dongtai; }
        public int getDongtaiall() { return dongtaiall; }
        public int getFansnumall() { return fansnumall; }
        public int getGuanzhu() { return guanzhu; }
        public int getOnlinestatus() { return onlinestatus; }
        public int getShipinstate() { return shipinstate; }
        public int getShipinzb() { return shipinzb; }
        public int getYinpinzb() { return yinpinzb; }
    }
}
