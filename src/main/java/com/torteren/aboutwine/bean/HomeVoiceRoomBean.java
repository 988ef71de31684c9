/*
 * Holds a single room object inside data, not a list, and its int fields default to 0 when a key
 * is absent.
 */
package com.torteren.aboutwine.bean;

/**
 * The expert's room (app/home/getEmotionExpert): state 2 = not on air, password flag, room type, IM code.
 */
public class HomeVoiceRoomBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int kbzhuangtai;
        private int passstate;
        /**
         * The password is a String and is null when the reply omits it, whatever passstate holds.
         */
        private String roompass;
        private int roomtype;
        private int txcode;

        public int getId() {
            return id;
        }

        public int getKbzhuangtai() {
            return kbzhuangtai;
        }

        public int getPassstate() {
            return passstate;
        }

        public String getRoompass() {
            return roompass;
        }

        public int getRoomtype() {
            return roomtype;
        }

        public int getTxcode() {
            return txcode;
        }
    }
}
