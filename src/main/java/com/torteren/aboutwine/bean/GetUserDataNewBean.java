/*
 * Holds the signed-in user's own profile reply as flat fields inside data, with getters only.
 * Besides the fields it shares with another user's profile, it carries loginname, invitationcode
 * and code, the values charmvalue, diamonds and jinbi, and int switches such as messagealert,
 * nearfunction and teenagers.
 */
package com.torteren.aboutwine.bean;

/**
 * Own profile from APP_getUinfo: {"code":0,"msg":"","data":{...}}.
 */
public class GetUserDataNewBean {
    /**
     * Null when the reply has no data object, so every getter below needs getData() to be non-null
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The field code belongs to the profile and is separate from the reply's own top-level
         * code, which this class does not map.
         */
        private String code, createtime, invitationcode, loginname, address, xingxiang, birthday, mysign, nick,
                biaoqianname, nianshouru, shengao, zhiyename, tizhong, medal, guizutime, toushi, pic, usercode,
                charmvalue, diamonds, jinbi;
        /**
         * An absent key reads 0, the same as a 0 that was sent, so a switch such as teenagers
         * cannot tell off from missing.
         */
        private int status, isguizu, nobleid, sex, dongtai, dongtaiall, fansnumall, messagealert, nearfunction,
                onlinestatus, shipinstate, shipinzb, teenagers, yinpinzb;

        public String getCode() { return code; }
        public String getCreatetime() { return createtime; }
        public String getInvitationcode() { return invitationcode; }
        public String getLoginname() { return loginname; }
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
        public String getToushi() { return toushi; }
        public String getPic() { return pic; }
        public String getUsercode() { return usercode; }
        /**
         * charmvalue, diamonds and jinbi are Strings, so any sum or comparison parses them first
         * and handles the null left by an absent key.
         */
        public String getCharmvalue() { return charmvalue; }
        public String getDiamonds() { return diamonds; }
        public String getJinbi() { return jinbi; }
        public int getStatus() { return status; }
        public int getIsguizu() { return isguizu; }
        public int getNobleid() { return nobleid; }
        public int getSex() { return sex; }
        public int getDongtai() { return dongtai; }
        public int getDongtaiall() { return dongtaiall; }
        public int getFansnumall() { return fansnumall; }
        public int getMessagealert() { return messagealert; }
        public int getNearfunction() { return nearfunction; }
        public int getOnlinestatus() { return onlinestatus; }
        public int getShipinstate() { return shipinstate; }
        public int getShipinzb() { return shipinzb; }
        public int getTeenagers() { return teenagers; }
        public int getYinpinzb() { return yinpinzb; }
    }
}
