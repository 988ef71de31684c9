package com.tencent.qcloudnew.tim.uikit.config;

/**
 * The logged-in user's face and nickname as the chat kit shows them.
 */
public class GeneralConfig {

    private String userFaceUrl;
    /**
     * Null until setUserNickname is called.
     */
    private String userNickname;

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
