package com.jaldaza.ja.util.language;

import com.jaldaza.ja.util.CommonDataUtil;

/**
 * Which of the supported languages (simplified Chinese, traditional Chinese, otherwise English)
 * texts should be shown in, from CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE.
 */
public class SupportLanguageUtil {

    /**
     * Only the exact value "zh" matches; "zh-rHK" does not.
     */
    public static boolean isSimplifiedChinese() {
        return "zh".equals(CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE);
    }

    /**
     * Null or any other value is neither of these, which means English.
     */
    public static boolean isTraditionalChinese() {
        return "zh-rHK".equals(CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE);
    }
}
