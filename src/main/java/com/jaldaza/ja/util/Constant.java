/*
 * Groups string keys by use: request parameter names, SharedPreferences keys, action names and
 * Intent extra keys. The nested classes hold only compile-time constants, so their fields are read
 * without any instance.
 */
package com.jaldaza.ja.util;

public class Constant {

    /**
     * LOGIN_TOKEN has the same string as SPConstant.LOGIN_TOKEN.
     */
    public class RequestConstant {
        public static final String LOGIN_TOKEN = "loginToken";
        public static final String DATA = "data";
        public static final String IS_ENCRYPT = "isEncrypt";
        public static final String APP_KEY = "appKey";
        public static final String VERSION = "version";
    }

    /**
     * ConfigManager.getSystemConfig reads every key here except HEAD_URL.
     */
    public class SPConstant {
        public static final String IS_LOGIN = "is_login";
        public static final String IS_REMEMBER_PWD = "is_remember_pwd";
        public static final String MOBILE = "mobile";
        public static final String PASSWORD = "password";//用户密码
        public static final String LOGIN_TOKEN = "loginToken";
        /**
         * Same string as the preferences file name ConfigManager opens, but used here as a key
         * inside that file.
         */
        public static final String SYSTEM_CONFIG = "system_config";
        public static final String USERNAME = "username";//用户名
        public static final String ACCOUNT = "account";//账号
        public static final String HEAD_URL = "head_url";//头像路径
        public static final String USER_ID = "user_id";//用户id
        public static final String USER_TYPE = "user_type";//用户类型
    }

    public class ActionConstant {
        public static final String PUSH = "push";
        /**
         * Same string as IntentConstant.WX_CODE, so the two match wherever the raw value is
         * compared.
         */
        public static final String WX_CODE = "wx_code";
    }

    public class IntentConstant {
        public static final String IS_FIRST = "is_first";
        public static final String INDEX = "index";
        public static final String OPEN_ID = "open_id";
        public static final String WX_CODE = "wx_code";
        public static final String ACCESS_TOKEN = "access_token";
        public static final String DATA = "data";
        public static final String MOBILE = "mobile";
        public static final String RESULT_CHOOSE = "result_choose";
        public static final String IMAGES = "images";
        public static final String SELECTED = "selected";
        public static final String STRING_LIST = "string_list";
        public static final String IS_TRUE = "is_true";
        public static final String SUPPLIER_ID = "supplierId";
        public static final String TYPE = "type";
        public static final String URL = "url";
        public static final String TITLE = "title";
    }

}
