/*
 * Holds shared keys, request codes and a storage path used across the app as compile-time
 * constants, except Save_gift_path, which is computed once when the class is first loaded. The
 * String keys are plain names with no logic attached; each name must be used consistently wherever
 * a value is saved and read back.
 */
package com.tencent.RxRetrofitHttp.api;

import android.os.Environment;

public class BaseConstants {

    //皮肤包的包名
    public static final String APP_PackProvider = "com.torteren.aboutwine";

    //调用相机帮名
    public static final String APP_FileProvider = "com.torteren.aboutwine.provider";


    //微信APPID
    public static final String APP_WXAPPID = "YOUR_WECHAT_APP_ID";

    //存储用户密码
    public static final String PWD = "password";
    //存储用户账号
    public static final String ACCOUNT = "account";
    //存储自动登录
    public static final String AUTO_LOGIN = "auto_login";
    //存储退出登录
    public static final String LOGOUT = "logout";
    //存储token
    public static final String Token = "Token";

    //用户性别
    public static final String APP_UserSex = "UserSex";

    /**
     * These two keys are paired and differ only in prefix, so a saved pair has to use both under
     * the same naming.
     */
    public static final String lat_app = "lat_app";
    public static final String lon_app = "lon_app";


    // 选择交换时长 吗
    public static final String APP_isSendFile = "isSendFile";
    // 选择交换时长 说明
    public static final String APP_isSendFile_explain = "isSendFileExplain";


    //_临时
    public static final String USERINFO = "userInfo";
    /**
     * The value is the lowercase, underscored form of the name, unlike keys such as "Token" or
     * "UserSex" that keep the field's casing.
     */
    public static final String ICON_URL = "icon_url";

    //_发送图片
    public static final int CHOOSE_REQUEST = 188;

    //_实名认证选择
    public static final int CHOOSE_REQUEST_ShiMingRZ = 1900;

    //_形象照照片
    public static final int CHOOSE_REQUEST_XXImage = 1899;

    //房间封面
    public static final int CHOOSE_REQUEST_RoomImage = 1901;


    ///腾讯
    public static final String ROOM = "room";
    /**
     * Keys in this group are bare names, so a reader must use the exact same spelling and case to
     * get the stored value back.
     */
    public static final String APP_TX_Roomcode = "RoomCode";

    public static final String APP_TX_logincode = "logincode";


    //_SDK
    public static final int SDKAPPID = 0;

    /**
     * Its value is unrelated to SDKAPPID just above; it is only a name.
     */
    public static final String CHAT_INFO = "chatInfo";


    //是否在线
    public static final String Save_Master_isOnline = "Save_Master_isOnline";


    /**
     * The external storage root is read once, when the class initializes. The trailing slash lets
     * a file name be appended directly, for example the root path plus "/Gifts/" plus "a.svga".
     */
    public static final String Save_gift_path = Environment.getExternalStorageDirectory().getPath()+ "/Gifts/";

    // 是否实名认证过
    public static final String APP_Shimingrenzheng= "Shimingrenzheng";








}
