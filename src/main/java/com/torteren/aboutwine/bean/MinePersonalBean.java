/*
 * Holds the signed-in user's full profile reply as one object inside data. Each key has a private
 * field and a getter, with no setters, so values are only read after the reply is mapped. It is
 * wider than the other profile beans: besides identity and profile text it carries counts, several
 * int switches, a location as lat and lon, and a headWear value. Any key the reply leaves out
 * keeps Java's default, null for Strings and 0 for ints.
 */
package com.torteren.aboutwine.bean;

/**
 * The signed-in user's profile (app/usermessage/getMessage), read by MainActivity and the mine tab.
 */
public class MinePersonalBean {
    /**
     * Null when the reply has no data object, so any reader checks getData() for null before
     * calling a getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The numeric id is an int, while code and usercode are Strings; the three are separate
         * fields and none is derived from another.
         */
        private int id;
        private String code;
        private String loginname;
        private String nick;
        private String pic;
        private int sex;
        private String usercode;
        /**
         * tengxuncode is an int here, so a reader that needs it as text converts it, and 0 is what
         * an absent key gives.
         */
        private int tengxuncode;
        private String createtime;
        private String endonlinetime;
        private String invitationcode;
        private int states;
        private int status;
        private int iswanshan;
        private int onlinestatus;
        private int shipinstate;
        private int shipinzb;
        private int yinpinzb;
        /**
         * charmvalue, diamonds, jinbi and mi are Strings, not numbers, so a reader that adds,
         * compares or formats them parses them first and copes with null.
         */
        private String charmvalue;
        private String diamonds;
        private String jinbi;
        private String mi;
        /**
         * The count fields from guanzhu to roomcollectnum are ints. A 0 can be a real zero or an
         * absent key, and the code here cannot tell the two apart.
         */
        private int guanzhu;
        private int fansnum;
        private int fansnumall;
        private int dongtai;
        private int dongtaiall;
        private int roomcollectnum;
        /**
         * The switches from giftfunction to issendimg are plain ints with no range check, so any
         * value the reply sends is stored as is.
         */
        private int giftfunction;
        private int messagealert;
        private int nearfunction;
        private int teenagers;
        private int issendimg;
        /**
         * minimgmoney is a String even though issendimg beside it is an int, so the two are read
         * differently.
         */
        private String minimgmoney;
        private String address;
        private String xingxiang;
        private String birthday;
        private String mysign;
        private String biaoqianname;
        private String nianshouru;
        private String shengao;
        private String zhiyename;
        private String tizhong;
        private int isguizu;
        private int nobleid;
        private String guizutime;
        private String medal;
        private String headWear;
        /**
         * lat and lon are Strings, so using them as coordinates means parsing each to a number,
         * and either may be null.
         */
        private String lat;
        private String lon;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public int getSex() {
            return sex;
        }

        public String getUsercode() {
            return usercode;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndonlinetime() {
            return endonlinetime;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public int getStates() {
            return states;
        }

        public int getStatus() {
            return status;
        }

        public int getIswanshan() {
            return iswanshan;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public int getShipinstate() {
            return shipinstate;
        }

        public int getShipinzb() {
            return shipinzb;
        }

        public int getYinpinzb() {
            return yinpinzb;
        }

        public String getCharmvalue() {
            return charmvalue;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getJinbi() {
            return jinbi;
        }

        public String getMi() {
            return mi;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public int getFansnum() {
            return fansnum;
        }

        public int getFansnumall() {
            return fansnumall;
        }

        public int getDongtai() {
            return dongtai;
        }

        public int getDongtaiall() {
            return dongtaiall;
        }

        public int getRoomcollectnum() {
            return roomcollectnum;
        }

        public int getGiftfunction() {
            return giftfunction;
        }

        public int getMessagealert() {
            return messagealert;
        }

        public int getNearfunction() {
            return nearfunction;
        }

        public int getTeenagers() {
            return teenagers;
        }

        public int getIssendimg() {
            return issendimg;
        }

        public String getMinimgmoney() {
            return minimgmoney;
        }

        public String getAddress() {
            return address;
        }

        public String getXingxiang() {
            return xingxiang;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMysign() {
            return mysign;
        }

        public String getBiaoqianname() {
            return biaoqianname;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public String getShengao() {
            return shengao;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public String getTizhong() {
            return tizhong;
        }

        public int getIsguizu() {
            return isguizu;
        }

        public int getNobleid() {
            return nobleid;
        }

        public String getGuizutime() {
            return guizutime;
        }

        public String getMedal() {
            return medal;
        }

        public String getHeadWear() {
            return headWear;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
