/*
 * Always throws IllegalArgumentException with msg formatted by String.format using params.
 */
package com.platform.comm.okhttp.utils;

public class Exceptions {
    public Exceptions() {
    }

    public static void illegalArgument(String msg, Object... params) {
        throw new IllegalArgumentException(String.format(msg, params));
    }
}
