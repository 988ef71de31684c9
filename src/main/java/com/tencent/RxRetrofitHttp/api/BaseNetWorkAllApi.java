/*
 * Holds the server address and the request paths the app calls, all as public static Strings with
 * no methods. Full page addresses are built by concatenating baseUrlIP with a page route and end
 * in "token=" or "id=", so the caller appends the value. The other entries are relative paths such
 * as "app/login/login", which have no leading slash. Joined to a base that ends in "/", like
 * baseUrlIP, they give exactly one separator. The fields are not final, and the derived addresses
 * are fixed when the class initializes, so reassigning baseUrlIP later does not change them.
 */
package com.tencent.RxRetrofitHttp.api;

/**
 * Nothing here needs an instance, since every member is static. Because the fields are mutable,
 * any code that writes to one changes it for every reader in the process.
 */
public class BaseNetWorkAllApi {


    //    ------------------------------------------------------正式---------------------------------------------------------------
    public static String baseUrlIP = "https://www.app-server.example/";


    //    商城-------------------------------------------
    public static String APP_wodedingdan = baseUrlIP + "shangcheng/index.html#/pages/my/dingdan/dingdan?token=";

    /**
     * A complete address written out literally rather than derived from baseUrlIP, so it is
     * unaffected by whatever baseUrlIP holds. It ends in "#/", so a page route appended to it
     * lands inside the fragment.
     */
    public static String APP_WebShapurl = "http://192.168.1.100:8080/#/";

    //商城 收货地址
    public static String APP_shouhuodizhi = baseUrlIP + "shangcheng/index.html#/pages/my/dizhi/dizhi?token=";


    public static String APP_yojngjin_wode = baseUrlIP + "shangcheng/index.html#/pages/my/yongjin/yongjin?token=";


    // 商城 分类
    public static String APP_shangpinliebiao = baseUrlIP + "shangcheng/index.html#/pages/tabbar/fenlei/fenlei?token=";


    // 商城 商品详情
    public static String APP_spxiangqing = baseUrlIP + "shangcheng/index.html#/pages/my/spxiangqing/spxiangqing?token=";

    //    ------------------------------------------------------正式---------------------------------------------------------------


    //邀请注册
    public static String APP_YaoQingRegister = baseUrlIP + "register/index.html#/?id=";


    // 注册
    public static String APP_Register = "app/zhuce/zhuce";

    // 生成验证码
    public static String APP_vercode = "app/zhuce/vercode";

    // 发送验证码
    public static String APP_GetCode = "app/zhuce/sendCode";


    //隐私协议
    public static String APP_yinsixieyi = "app/setup/yinsixieyi";


    //用户协议
    public static String APP_yonghuxieyi = "app/setup/yonghuxieyi";


    //登陆
    public static String APP_login = "app/login/login";


    //找回密码
    public static String APP_zhaohui_pass = "app/user/zhaohui";


    //用户---修改密码
    public static String APP_user_xiugai = "app/user/xiugai";

    //消息列表
    public static String APP_getMessage = "app/usermessage/getMessage";


    //用户---修改头像
    public static String APP_uppic = "app/geren/uppic";


    //用户---修改性别
    public static String APP_upsex = "app/geren/upsex";


    //用户---修改生日
    public static String APP_upbirthday = "app/geren/upbirthday";


    //用户---修改地址
    public static String APP_saveaddress = "app/geren/saveaddress";


    // 省市列表
    public static String APP_sslist = "app/geren/sslist";

    // 县区列表
    public static String APP_sslist_xianlist = "app/geren/xianlist";


    //修改形象照
    public static String APP_upxingxiang = "app/geren/upxingxiang";



    //删除形象照 app
    public static String APP_delxxpic = "app/geren/delxxpic";


    //修改 昵称
    public static String APP_upnick = "app/geren/upnick";


    //修改个性签名
    public static String APP_upmysign = "app/geren/upmysign";


    //我的用户信息
    public static String APP_getUinfo = "app/user/getUinfo";


    //实名认证
    public static String APP_renzheng_save = "app/renzheng/save";

    //获取实名认证
    public static String APP_renzheng_getShiming = "app/renzheng/getShiming";

    //获取实名认证  视频认证
    public static String APP_renzheng_getShipin = "app/renzheng/getShipin";



    //请求贵族请求
    public static String APP_nobility_list = "app/nobility/list";


    //添加动态
    public static String APP_addDongtai = "app/dongtai/addDongtai";

    // 动态列表
    public static String APP_dynamic_list = "app/dynamic/list";


    //动态点赞
    public static String APP_updateDongtaiLike = "app/dongtai/updateDongtaiLike";


    //查看他人资料
    public static String APP_lookTinfo = "app/user/lookTinfo";

    //获取他人的动态的列表
    public static String APP_getTdongtai = "app/user/getTdongtai";



    //获取动态详情
    public static String APP_getDongtaiDetail = "app/dongtai/getDongtaiDetail";


    //获取动态评论列表
    public static String APP_getDpinglunList = "app/dongtai/getDpinglunList";


    //动态评论
    public static String APP_dynamicallyComment = "app/dongtai/dynamicallyComment";


    //回复评论
    public static String APP_replyToComments = "app/dongtai/replyToComments";


    //评论回复列表
    public static String APP_getDhuifuList = "app/dongtai/getDhuifuList";


    //评论点赞
    public static String APP_updatePinglunLike = "app/dongtai/updatePinglunLike";


    //关注
    public static String APP_appguanzhuandfensi = "appguanzhuandfensi/guanzhu";


    //附近人
    public static String APP_appfujinren_list = "appfujinren/list";


    //修改位置
    public static String APP_updateWeiZhi = "app/user/updateWeiZhi";



    //关注列表
    public static String APP_guanzhulist = "appguanzhuandfensi/guanzhulist";

    //粉丝
    public static String APP_fensilsit = "appguanzhuandfensi/fensilsit";


    //我的背包
    public static String APP_getMeKnapsack = "app/giftnum/getMeKnapsack";


    //头饰
    public static String APP_getHeadwear = "app/shop/getHeadwear";

    //坐骑
    public static String APP_getMounts = "app/shop/getMounts";


    //我的头饰
    public static String APP_getMyHeadwear = "app/shop/getMyHeadwear";


    //签到
    public static String APP_qiandao = "apptask/qiandao";


    //  任务
    public static String APP_tasklist = "apptask/tasklist";


    //领取接口
    public static String APP_lingqu = "apptask/lingqu";


    //我的钱包
    public static String APP_wallet_list = "app/wallet/list";


    //拉黑用户
    public static String APP_applaheit_userlahei = "applahei/userlahei";


    //黑名单列表用户
    public static String APP_applaheit_userlist = "applahei/userlist";



    //查看团队 列表
    public static String APP_tuandui = "app/yaoqing/tuandui";


    //邀请好友
    public static String APP_yaoqing = "app/yaoqing/yaoqing";


    //支付宝绑定
    public static String APP_savezhifu = "app/geren/savezhifu";


    //意见反馈
    public static String APP_appshezhi_yijian = "appshezhi/yijian";


    //礼物赠送语 礼物有效期
    public static String APP_appshezhi_liwu = "appshezhi/liwu";

    //屏蔽附近人
    public static String APP_appshezhi_fujin = "appshezhi/fujin";


    //用户---删除动态
    public static String APP_delDongtai = "app/dongtai/delDongtai";


    //系统通知
    public static String APP_appsystem = "appsystem/xiaoxi";


    //轮播背景图
    public static String APP_getBanner = "app/banner/getBanner";


    //消息列表
    public static String APP_message_list = "app/message/list";

    //首页商品列表
    public static String APP_home_splist = "app/home/splist";


    //情感专家
    public static String APP_home_getEmotionExpert = "app/home/getEmotionExpert";


    //充值金额列表
    public static String APP_getRechargeAmountList = "app/chongzhi/getRechargeAmountList";


    // 提现金额
    public static String APP_cashMoney = "app/cashwithdrawal/cashMoney";


    //意见反馈
    public static String APP_addFeedback = "app/feedback/addFeedback";


    //意见反馈  列表
    public static String APP_addFeedback_list = "app/feedback/list";


    //联系我们
    public static String APP_lianxiwomen = "appshezhi/lianxiwomen";


    //帮助中心
    public static String APP_helplist = "appshezhi/helplist";


    //修改用户实名认证视频
    public static String APP_saveshipin = "app/renzheng/saveshipin";


    //版本更新
    public static String APP_appversion = "appversion/banben";


    //删除房间图片
    public static String APP_delroomimg = "app/room/delroomimg";


    //获取房间背景图
    public static String APP_getYuyinRoomImgList = "app/room/getYuyinRoomImgList";


    //修改房间背景图
    public static String APP_uproombj = "app/room/uproombj";


    //房间具体分类列表
    public static String APP_getRoomAllCat = "app/home/getRoomAllCat";


    //直播
    public static String APP_startLiveBroadcast = "app/room/startLiveBroadcast";


    //获取房间列表
    public static String APP_getRoomByCat = "app/home/getRoomByCat";


    //获取UserSign密钥
    public static String APP_getUserSig = "app/tx/getUserSig";


    //充值明细  -- 彩蛋
    public static String APP_chongzhi_caifulist = "app/mingxi/caifulist";


    //接口-收支明细-收到礼物金币
    public static String APP_chongzhi_liwulist = "app/mingxi/liwulist";


    //接口-收支明细-钻石收支列表
    public static String APP_zuanshilistt = "app/mingxi/zuanshilist";


    //接口-收支明细-金币收支列表
    public static String APP_jinbilist = "app/mingxi/jinbilist";


    //查看收益
    public static String APP_meililist = "app/mingxi/meililist";


    //请求房间详情
    public static String APP_getRoomDetail = "app/room/getRoomDetail";


    //房间收藏
    public static String APP_updateRoomCollect = "app/room/updateRoomCollect";


    // 上传房间美女贴图
    public static String APP_uproomimg = "app/room/uproomimg";


    // 修改房间名
    public static String APP_uproomname = "app/room/uproomname";


    //公告
    public static String APP_gonggao = "app/roomkauiguan/gonggao";


    //房间密码
    public static String APP_roompass = "app/roomkauiguan/roompass";


    //房间礼物开关
    public static String APP_roomkauiguan_liwu = "app/roomkauiguan/liwu";

    //房间提示
    public static String APP_roomkauiguan_tishi = "app/roomkauiguan/tishi";


    //修改房间背景图
    public static String APP_uproombeijing = "app/room/uproombeijing";


    //修改房间类型
    public static String APP_uproomtype = "app/room/uproomtype";


    //根据腾讯code查看用户信息
    public static String APP_txCodelookTinfo = "app/user/txCodelookTinfo";


    //tx 创建的房间 id 给后台 存入数据库
    public static String APP_tencentCreateRoom = "app/tx/tencentCreateRoom";


    //选中礼物
    public static String APP_giftnum_gift = "app/giftnum/gift";



    //赠送礼物数量
    public static String APP_giftnum_giftnum = "app/giftnum/giftnum";

    //公共送礼 -直播
    public static String APP_giftnum_roomsl = "app/songli/roomsl";


    //加入粉丝团
    public static String APP_joinTheFanClub = "app/room/joinTheFanClub";


    //送礼粉丝团列表
    public static String APP_appfensituan = "appfensituan/list";


    //获取群成员列表
    public static String APP_getAListOfRoomMembers = "app/tx/getAListOfRoomMembers";


    //获取直播间管理员列表
    public static String APP_getTheListOfRoomManagers = "app/room/getTheListOfRoomManagers";


    //添加直播间管理员
    public static String APP_addRoomAdministrator = "app/room/addRoomAdministrator";


    //移除管理员
    public static String APP_removeRoomManager = "app/room/removeRoomManager";


    //房间拉黑
    public static String APP_roomlahei = "applahei/roomlahei";


    //房间黑名单列表
    public static String APP_roomlist = "applahei/roomlist";


    //取消房间拉黑
    public static String APP_qxroomlahei = "applahei/qxroomlahei";


    //取消用户拉黑
    public static String APP_qxuserlahei = "applahei/qxuserlahei";


    //变更用户资料
    public static String APP_updateTencentProfileField = "app/tx/updateTencentProfileField";



    //房间 在线观看人数
    public static String APP_getOnlineNumberOfRoom = "app/tx/getOnlineNumberOfRoom";




    //1v1送礼
    public static String APP_1v1songli = "app/songli/songli";


    //获取他人礼物墙
    public static String APP_getTgiftQiang = "app/user/getTgiftQiang";



    //坐骑头饰购买
    public static String APP_buyMountsOrHeadwear = "app/shop/buyMountsOrHeadwear";


    //坐骑头饰 -- 装扮
    public static String APP_dressupDefault = "app/shop/dressupDefault";


    //一对一视频界面
    public static String APP_yiduiyishipin = "app/yiduiyishipin/action";


    //是否能匹配成功
    public static String APP_whetherToMatchInTheVideo = "app/yiduiyishipin/whetherToMatchInTheVideo";



    //体重
    public static String APP_uptizhong = "app/geren/uptizhong";


    //身高
    public static String APP_upshengao = "app/geren/upshengao";


    //获取标签列表
    public static String APP_getBiaoqian = "app/user/getBiaoqian";



    //更新用户标签
    public static String APP_upBiaoqian = "app/geren/upBiaoqian";




    //更新职业
    public static String APP_upzhiye = "app/geren/upzhiye";


    //获取职业列表
    public static String APP_getZhiYe = "app/user/getZhiYe";


    //更新年收入
    public static String APP_upnianshouru = "app/geren/upnianshouru";



    //获取年收入列表
    public static String APP_getNianShouRu = "app/user/getNianShouRu";


    //获取身高 数字
    public static String APP_getShengao = "app/user/getShengao";



    //获取体重 数字
    public static String APP_getTizhong = "app/user/getTizhong";



    //开通贵族
    public static String APP_noblesOpen = "app/nobility/noblesOpen";



    //屏蔽别人动态
    public static String APP_noLookUdongtai = "applahei/noLookUdongtai";


    //取消屏蔽别人动态
    public static String APP_quxiaoNoLookUdongtai = "applahei/quxiaoNoLookUdongtai";


    //获取房间收藏
    public static String APP_getRoomCollection = "app/home/getRoomCollection";


    //是否在视频音频匹配对话中
    public static String APP_isAudioVideoChatTerm = "app/yiduiyishipin/isAudioVideoChatTerm";



    //音视频
    public static String APP_audioVideoChatFees = "app/yiduiyishipin/audioVideoChatFees";


    //完善资料
    public static String APP_completeMaterial = "app/login/completeMaterial";


    //钻石兑换余额
    public static String APP_duihuanDiamond = "app/wallet/duihuanDiamond";


    //提现
    public static String APP_addCash = "app/cashwithdrawal/addCash";

    //取消佩戴 坐骑 头饰 标志  cancelDefault

    public static String APP_cancelDefault = "app/shop/cancelDefault";

    //免费时长明细

    public static String APP_freetimelist = "app/mingxi/freetimelist";


    //微信充值

    public static String APP_diamondRecharge = "api/wechat/diamondRecharge";


    //查看主播房间 是否可以免费发言

    public static String APP_isSendTextMessage = "app/home/isSendTextMessage";


    //支付宝充值

    public static String APP_alipay_diamondRecharge = "api/alipay/diamondRecharge";


    //更新免费发言次数

    public static String APP_updateSendTextMessage = "app/home/updateSendTextMessage";


    //搜索房间

    public static String APP_updatesearchRoom = "app/home/searchRoom";



    //根据用户id搜索用户信息

    public static String APP_searchUser = "app/home/searchUser";


    //房间内禁言

    public static String APP_roomjinyan = "app/jinyan/roomjinyan";


    //取消禁言

    public static String APP_canceljinyan = "app/jinyan/canceljinyan";


    //禁言列表

    public static String APP_croomlist = "app/jinyan/roomlist";



    //背包 房间送礼物

    public static String APP_beibaoroomsl = "app/songli/beibaoroomsl";



    //背包 1v1 送礼物

    public static String APP_beibaosongli = "app/songli/beibaosongli";


    //取 平台发布列表和系统信息发布列表

    public static String APP_getPingtaiAndXitong = "app/pingtai/getPingtaiAndXitong";


    //查看所有平台发布列表

    public static String APP_getpingtaiList = "app/pingtai/pingtaiList";


    //搭讪

    public static String APP_strikeUpAConversation = "app/home/strikeUpAConversation";


    //领取搭讪奖励

    public static String APP_lingquDashanJiangli = "app/home/lingquDashanJiangli";


    //轮播图列表

    public static String APP_jiuzhuang = "shop/applunbotu/list";


}
