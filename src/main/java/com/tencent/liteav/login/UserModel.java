package com.tencent.liteav.login;

/**
 * The signed-in user as the call and room screens see it.
 */
public class UserModel {
    /**
     * Public fields with no checks; any of them may be null.
     */
    public String userId;
    public String userAvatar;
    public String userName;
    public String phone;
    public String userSig;
}
