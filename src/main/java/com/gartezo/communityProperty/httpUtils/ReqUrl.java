/*
 * Collects server endpoint URLs as static strings. Each endpoint is built by joining a base
 * (HOST_API or CLIENT_HOST) with a path, or is written out in full. Entries that end in = or ?
 * expect the caller to append a query value. The bases are resolved in declaration order when the
 * class initializes, so the derived URLs are fixed from then on.
 */
package com.gartezo.communityProperty.httpUtils;

public class ReqUrl {

    private static final String API = "/api";
    private static final String IP = "http://203.0.113.10";
    private static final String DEFAULT_HOST = "http://203.0.113.10:8087";

    /**
     * HOST and HOST_API are mutable. Every final URL below that uses HOST_API is computed once
     * when the class initializes, so reassigning either field later affects only code that reads
     * that field.
     */
    public static String HOST = DEFAULT_HOST;
    /**
     * Evaluated after HOST in declaration order, giving DEFAULT_HOST followed by /property. It
     * does not follow later changes to HOST.
     */
    public static String HOST_API = HOST + "/property";
    public static String HOST_API_PAY = "http://203.0.113.10/communityapp/api/payment";
    public static String SHARE_URL = "http://api.pay-service.example/communityapp";

    private static final String SMS_HOST = "http://203.0.113.10:8085";
    public static final String HOST_REQUEST_SMS = "http://203.0.113.10:8085/sso/v2/sms/requestCode";
    /**
     * HOST_API is not final, so these are not compile-time constants. They are computed when the
     * class initializes rather than copied into the classes that read them.
     */
    public static final String HOST_REQUEST_TOP = HOST_API + "/poi/selectPoi";
    public static final String HOST_REQUEST_LIST = HOST_API + "/headline/headlinesListByPoi";
    /**客户端主地址*/
    public static final String  CLIENT_HOST="http://203.0.113.10/communityapp";
    /**  账号登陆   业务逻辑层登陆接口客户端地址   */
    public static final String Login = HOST_API + "/appLogin";
    /** 登录 */
    public static final String Login_CLIENT = CLIENT_HOST + "/api" + "/login";
    /** 首页 */
    public static final String home = HOST_API + "/home";
    /** 头条列表 */
    public static final String headline_listByApp = HOST_API + "/headline/listByApp";
    /** 小区列表 */
    public static final String residential_listByApp = HOST_API + "/residential/listByApp";
    /** 业主列表 */
    public static final String proprietor_listByApp = HOST_API + "/proprietor/listByApp";
    /** 我的动态*/
    public static final String myUrl = HOST_API + "/tweet/user/";
    public static final String HOST_USER_REGISTER = HOST_API + "/register/v2";
    /**
     * CLIENT_HOST + API joins only final literals, so this is a compile-time constant. The
     * compiler copies it into any class that reads it.
     */
    public static final String HOST_USER_AVATAR = CLIENT_HOST + API + "/user/updateAvatar";
    /**
     * HOST_API already ends in /property, so this becomes the default host, then /property, then
     * /api/version.
     */
    public static final String HOST_UPDATA = HOST_API + "/api/version";
    public static final String requestSMSCode = CLIENT_HOST + API + "/requestSMSCode";
    public static final String lostPasswordByApp = HOST_API + "/pcenter/lostPasswordByApp";
    
    /** 头条详情 */
    public static final String HEADLINE_URL = HOST_API + "/headline/show2?headlineId=";
    
    /** 景点详情 */
    public static final String TOURISM_URL = HOST_API + "/area/spot/spot?spotid=";
    
    /** 商家折扣详情 */
    public static final String DISCOUNT_URL = HOST_API + "/store/store?storeid=";
    
    /** 自选信息详情 */
    public static final String DISTRICT_URL = HOST_API + "/callCenter/pcenter?centerid=";
    /** 生产模式 */
    public static final String PRODUCTION_MODE = "Debug";

    public static final String selectHeadlineCategories = CLIENT_HOST + API + "/headline/selectHeadlineCategories";
    /**
     * Ends in categoryId=, so callers append the category id directly.
     */
    public static final String headlinesListByCategories = CLIENT_HOST + API + "/headline/headlinesListByCategories?categoryId=";
    
    /**获取小区所有会员信息*/
    public static final String member_listByApp = CLIENT_HOST + "/v2" + "/members/listByApp";
    /**人脉分享*/
    public static final String myRenMai = CLIENT_HOST + "/v2" + "/user/shareCode";
    /**人脉商城*/
    public static final String myRenMai_shop = CLIENT_HOST + "/v2" + "/user/devpSeller";
    /**七宗宝V2的接口*/
    public static final String GOLD_URL = CLIENT_HOST + "/api/sevenHelp/gold";
    public static final String HZ_URL = CLIENT_HOST + "/api/sevenHelp/view";
    public static final String WHITEBAR_URL = CLIENT_HOST + "/api/sevenHelp/whitebar";
    public static final String WITHDRAWALS_URL = CLIENT_HOST + "/api/sevenHelp/card";
    /**
     * Ends in ?, so callers append the query parameters without adding their own separator.
     */
    public static final String QMCYXY_URL = CLIENT_HOST + "/api/sevenHelp/protocol/grant?";
    public static final String TX_HL = CLIENT_HOST + "/widthdrawalFee/select";

    /**供应宝贷款页面*/
    public static final String BDTT_URL = "http://loan-portal.example/index.php?moduleid=4&username=demo_user";
    /**供应宝我要提现页面*/
    public static final String WD_URL = "http://partner-site.example/f/partner/loan?uid=YOUR_PARTNER_UID";
    /**供应宝信用卡页面*/
    public static final String XYK_URL = "http://partner-site.example/f/partner/card?uid=YOUR_PARTNER_UID";

}
