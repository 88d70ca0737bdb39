/*
 * Reads and writes one preferences file by default, with an extra put overload that targets a
 * named file. The value's runtime type picks the typed putter, and on reads the default's type
 * picks the getter. A key must therefore be read with a default of the type it was written with.
 */
package com.platform.comm.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences store. The stored type follows the value (or, on reads, the default); other
 * values are kept as their toString(). A null context reads the default and writes nothing.
 */
object SharedUtils {
    const val FILE_NAME = "share_data"

    /**
     * Uses the application context when available and the given one otherwise.
     */
    private fun prefs(fileName: String, context: Context): SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(fileName, Context.MODE_PRIVATE)

    @JvmStatic
    operator fun get(context: Context?, key: String, defaultObject: Any?): Any? {
        if (context == null) return defaultObject
        val sp = prefs(FILE_NAME, context)
        // Reading with a default of the wrong type fails inside SharedPreferences: a key written
        // as a String and read with default 0 throws ClassCastException. A null default reads a
        // String with null as fallback.
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, defaultObject?.toString())
        }
    }

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) = put(FILE_NAME, context, key, value)

    @JvmStatic
    fun put(fileName: String, context: Context?, key: String, value: Any?) {
        if (context == null) return
        val editor = prefs(fileName, context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            // A null value deletes the key. Anything not matched above, such as a Double, is
            // stored as its text: 1.5 is kept as the String 1.5, and get with a Double default
            // returns that String.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // failed write is not reported.
        editor.apply()
    }

    @JvmStatic
    fun remove(context: Context?, key: String) {
        if (context == null) return
        prefs(FILE_NAME, context).edit().remove(key).apply()
    }
}
