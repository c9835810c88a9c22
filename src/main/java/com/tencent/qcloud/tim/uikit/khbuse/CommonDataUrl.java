/*
 * Process-wide static state: the tablet and ShuiWuJu flags and the main server URL, which is null
 * until setMainUrl runs.
 */
package com.tencent.qcloud.tim.uikit.khbuse;

public class CommonDataUrl {
    public static boolean ISPAD = false;
    public static boolean ISSHUIWUJU = false;
    private static String mainUrl;

    public static String getMainUrl() {
        return mainUrl;
    }

    public static void setMainUrl(String url) {
        mainUrl = url;
    }
}
