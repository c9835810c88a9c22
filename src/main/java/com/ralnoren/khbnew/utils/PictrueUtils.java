/*
 * Turns relative image paths into full URLs on the main server.
 */
package com.ralnoren.khbnew.utils;

import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

public class PictrueUtils {
    /**
     * 相对路径的图片拼接服务器地址
     */
    public static String getImageUrl(String path) {
        // Null, empty and absolute http or https paths are returned unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return CommonDataUrl.getMainUrl() + (path.startsWith("/") ? "" : "/") + path;
    }
}
