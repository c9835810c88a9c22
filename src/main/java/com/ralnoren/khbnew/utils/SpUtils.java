/*
 * Reads and writes app settings in the private SharedPreferences file named khb. Simple values are
 * strings under fixed keys, and switch maps are stored as JSON text. Every method opens the file
 * by name, so all keys share one namespace and any method can overwrite another's key.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralnoren.khbnew.bean.CloudVersionBean;

import java.util.Map;

/**
 * 本地保存（SharedPreferences "khb"），表以 JSON 保存
 */
public class SpUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("khb", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk later, so a read right after the write
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // A missing key reads as an empty string, so callers test isEmpty.
        return sp(context).getString(key, "");
    }

    public static String getToken(Context context) { return get(context, "token"); }
    public static void setToken(Context context, String token) { put(context, "token", token); }
    public static String getMainUrl(Context context) { return get(context, "mainUrl"); }
    public static void saveMainUrl(Context context, String url) { put(context, "mainUrl", url); }
    public static String getADSImage(Context context) { return get(context, "adsImage"); }
    public static void setADSImage(Context context, String image) { put(context, "adsImage", image); }
    public static void setADSDesc(Context context, String desc) { put(context, "adsDesc", desc); }
    public static void saveAccountNumber(Context context, String account) { put(context, "accountNumber", account); }
    /**
     * The caller supplies the key, so it can collide with token, mainUrl or other fixed keys.
     */
    public static void saveUserInfo(Context context, String key, String value) { put(context, key, value); }
    public static void savecloudversion(Context context, String version) { put(context, "cloudversion", version); }
    public static void saverecharge(Context context, String recharge) { put(context, "recharge", recharge); }
    public static void saveOpenExplain(Context context, String explain) { put(context, "openExplain", explain); }
    public static void savewebFileUrl(Context context, String url) { put(context, "webFileUrl", url); }
    public static void saveHttp(Context context, String http) { put(context, "http", http); }

    /**
     * 已同意隐私政策
     */
    public static void setYinsixieyi(Context context) {
        sp(context).edit().putBoolean("yinsixieyi", true).apply();
    }

    public static void saveUserInfo(Context context, Map<String, String> map) {
        // All entries go through one editor and a single apply, so they are saved together.
        SharedPreferences.Editor editor = sp(context).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static void saveSwitches(Context context, Map<String, Boolean> map) {
        // A map such as im=true is stored as {"im":true}, and getSwitches reads it back into
        // SwitchesBean.
        put(context, "switches", new Gson().toJson(map));
    }

    public static CloudVersionBean.DataBean.SwitchesBean getSwitches(Context context) {
        String json = get(context, "switches");
        // An empty stored value becomes "{}", which gives a bean whose flags are all false and
        // whose strings are null. Keys that match no field are ignored.
        return new Gson().fromJson(json.isEmpty() ? "{}" : json, CloudVersionBean.DataBean.SwitchesBean.class);
    }

    public static void saveUserNameType(Context context, Map<String, String> map) {
        put(context, "userNameType", new Gson().toJson(map));
    }

    public static void saveConfModeSwitches(Context context, Map<String, Boolean> map) {
        put(context, "confModeSwitches", new Gson().toJson(map));
    }

    public static void saverServerPort(Context context, String serverUrl, String port) {
        // Both values are written in one edit.
        sp(context).edit().putString("serverUrl", serverUrl).putString("serverPort", port).apply();
    }

    public static ServerPortBean getServerPort(Context context) {
        // Only the URL is read here; the port stays under the serverPort key.
        return new ServerPortBean(get(context, "serverUrl"));
    }

    public static class ServerPortBean {
        private final String serverUrl;

        ServerPortBean(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public String getServerUrl() {
            return serverUrl;
        }
    }
}
