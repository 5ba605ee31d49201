package com.gartezo.communityProperty.ui.utils;

public interface Constants {
    int PASSWORD = 0x21;
    int USERINFO_NAME = 0x14;
    int USER_DETAIL_CODE = 0x28;
    int RESULT_EDIT_TWEET = 0x64;
    int RESULTCODE_SELECTCITY = 121;
    int REQUESTCODE_SELECTCITY = 0x79;
    int RESULT_EDIT_HAND = 0x51f;
    //扫描二维码 回来
    int SCANNIN_GREQUEST_CODE = 0x16;
    /**
     * 加载动画的状态
     */
    String LOADING = "loading";
    String LOADING_ERROR = "error";
    String LOADING_EMPTY = "empty";
    String LOADING_NONETWORK = "nonet";
    String LOADING_SUCCESS = "success";

    String AREA = "area";
    String LAT = "lat";

    //是否可以修改位置
    String IS_LOCATION = "isLocation";
    //是否手动切换位置
    String ISHANDCHANGELOCATION = "isHandChangeLocation";

    public  final static String APP_NAME = "Community_Property";

    int REFRESH_DELAY = 0;
    String TITLE = "title";
    String NAME = "name";
    String NICK = "nick";
    String IS_FIRST = "firstload";

    String MINEINFO = "mineinfo";


    String LAVATAR = "lavatar";
    String LNT = "lnt";
    String DETAILAREA = "detailarea";
    String MYNICK = "mynick";

    String SP_USER = "user_data";

    String LLQ = "llq";

    /**返回类型*/
    String Type = "type";
    /**文章id*/
    String Tid = "tid";

    /**省份*/
    String PRPTY = "prpty";
    /**市*/
    String CITY = "city";
    int AD = 4;


    String FILE_NAME_IMG = "/" + APP_NAME + "/img/";
    String FILE_NAME_ROOT = "/" + APP_NAME + "/";
    String FILE_NAME_ERROR = "/" + APP_NAME + "/errorLog/";
    String FILE_NAME_APK = "/" + APP_NAME + "/apk/";
    String APK_PATH = "/" + APP_NAME + "/apk/";
    String PHOTO_FILE_NAME = "icon.jpg";

    String ACCOUNT_CONFLICT = "conflict";
    String ACCOUNT_REMOVED = "account_removed";
    String ACCOUNT_FORBIDDEN = "user_forbidden";

    int CHATTYPE_SINGLE = 1;
    int CHATTYPE_GROUP = 2;
    int CHATTYPE_CHATROOM = 3;

    String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    String PADMN = "padmn";

    String SMS = "sms";
    String PW = "pw";

    int UPDATE_ALL_INT = 99999999;

    //继续滑动
    String HAND_MOVE = "hand_move";

    /*环信相关*/
    //新的朋友
    String NEW_FRIENDS_USERNAME = "item_new_friends";
    //群聊
    String GROUP_USERNAME = "item_groups";
    //聊天室
    String CHAT_ROOM = "item_chatroom";
    //机器人
    String CHAT_ROBOT = "item_robots";

    String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    String ACTION_GROUP_CHANAGED = "action_group_changed";

    /**邀请码*/
    String YQ = "yq";
    /**用户登陆信息存储*/
    String SP_ACCOUNTINFO  = "AccountinfoBean";

    //缓冲区大小
    int IO_BUFFER_SIZE = 2 * 1024;

    String EXTRA_USER_ID = "userId";
    String PARAM_NAME = "USERNAME";
    String PARAM_ID = "ID";

    int TYPE_HEADLINE = 1;
    int TYPE_TOURISM = 2;
    int TYPE_DISCOUNT = 3;
    int TYPE_DISTRICT = 4;
    int TYPE_HZ = 5;
    int TYPE_GOLD = 6;

    int TYPE_WHITEBAR = 7;

    int TYPE_WITHDRAWALS = 8;

    int TYPE_WD = 9;
    int TYPE_XYK = 10;
    int TYPE_BDTT = 11;

    int TYPE_KJZF = 12;

    int TYPE_QMCY = 13;

    String SP_BASE = "community";

    String SP_BankNum = "banknum_data";

    //权限申请自定义码
    int SDK_PERMISSION_REQUEST = 127;


}
