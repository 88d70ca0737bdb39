// Stand-in for Tencent MMKV: a key-value store kept in SharedPreferences, so its values survive a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    /** Returns the folder the values are kept in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Real MMKV keeps its data in memory-mapped files under its own root folder and returns
        // that folder here; this stub returns the app's shared_prefs folder instead.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return defaultInstance;
    }

    /** mode and cryptKey are ignored: one store, not encrypted. */
    public static MMKV defaultMMKV(int mode, String cryptKey) { return defaultMMKV(); }

    /**
     * Each encode reports true without checking the write, and apply() reaches disk in the
     * background, where MMKV writes into its mapped file during the call.
     */
    public boolean encode(String key, String value) { sp.edit().putString(key, value).apply(); return true; }
    public boolean encode(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, int value) { sp.edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, long value) { sp.edit().putLong(key, value).apply(); return true; }

    // Values are read back whatever type they were written with, converted where that makes sense.
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) {
        Object v = sp.getAll().get(key);
        return v == null ? def : String.valueOf(v);
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) {
        Object v = sp.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : v instanceof String ? Boolean.parseBoolean((String) v) : def;
    }

    public long decodeLong(String key, long def) {
        Object v = sp.getAll().get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try { return v instanceof String ? Long.parseLong((String) v) : def; } catch (NumberFormatException e) { return def; }
    }

    public void removeValueForKey(String key) { sp.edit().remove(key).apply(); }

    public MMKV remove(String key) { removeValueForKey(key); return this; }

    // SharedPreferences-style members the code also calls.
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    public String getString(String key, String def) { return decodeString(key, def); }
    public boolean getBoolean(String key, boolean def) { return decodeBool(key, def); }
    public int getInt(String key, int def) { return (int) decodeLong(key, def); }
}
