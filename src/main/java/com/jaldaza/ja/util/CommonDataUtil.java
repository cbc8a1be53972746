/*
 * Holds app-wide values as public static fields that any class can read or overwrite, alongside
 * fixed login platform keys and preference names.
 */
package com.jaldaza.ja.util;

import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.MemberType;

import java.util.List;

/**
 * 常量类
 */
public class CommonDataUtil {

    //接口地址
    public static String BASE_URL;

    //是否需要进行加密
    public static final String IS_ENCRYPT = "N";

    //登录token
    public static String LOGIN_TOKEN;

    // app的版本类型
    public static int APP_VERSION_TYPE = 1;

    // 系统首选语言
    public static String SYSTEM_PREFERRED_LANGUAGE;

    //登录字典实体
    public static LoginDictionary LOGIN_DICTIONARY;

    //会员类型列表
    public static List<MemberType> MEMBER_TYPES_LIST;

    /**
     * An inner class rather than a static nested one, yet its static final String fields are
     * allowed because they are compile-time constants, read as CommonDataUtil.LOGIN.QQ_APP_ID.
     */
    public class LOGIN {
        public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
        public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
        public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
        public static final String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_KEY";
        public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";
    }

    public class SP_NAME {
        public static final String LOGINED = "logined";//登录信息
        public static final String FIRSTBOOT = "firstBoot";//首次进入
    }

    /**
     * A different name from the system_config file that ConfigManager opens.
     */
    public static final String SP_NAME_DEFAULT = "SP_JA";
}
