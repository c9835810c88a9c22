/*
 * Detects tablets from the screen size class in the configuration.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.res.Configuration;

public class APPUtil {
    /**
     * 是否为平板
     */
    public static boolean isTabletDevice(Context context) {
        // Masks out the size bits: LARGE and XLARGE count as tablets, SMALL and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
