package com.jaldaza.ja.util;

import android.content.Context;

/**
 * Unit conversions for sizes given in dp.
 */
public class DisplayUtil {

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. 16 dp at density 2.75 gives
        // 44.0 + 0.5, so 44. 3 dp at density 1.5 gives 4.5 + 0.5, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
