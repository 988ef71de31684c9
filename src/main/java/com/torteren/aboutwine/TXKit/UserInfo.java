package com.torteren.aboutwine.TXKit;

/**
 * The IM user of this session: id, avatar and whether to log in to IM automatically; kept in memory.
 */
public class UserInfo {

    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final UserInfo INSTANCE = new UserInfo();
    private String userId;
    private String avatar;
    private boolean autoLogin;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        // Null until setUserId runs.
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
