/*
 * Writes a message to the Android info log under the OUTPUT tag.
 */
package cn.com.belrofen.dwcheck.utils;

import android.util.Log;

public class L
{
    public static void show(String msg)
    {
        Log.i("OUTPUT", msg);
    }
}
