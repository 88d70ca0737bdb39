// Stand-in for the ChinaUMS face SDK's settings.
package com.chinaums.face.sdk.config;

public class Common {
    public static String currentEnvironment;
    public static String faceLicenseId;
    public static String faceLiveLevel = Level.NORMAL;
    public static int faceLiveRandomCount = 1;

    public static void setFaceLiveRandomCount(int count) { faceLiveRandomCount = count; }

    public static void setFaceLiveLevel(String level) { faceLiveLevel = level; }

    public static final class Level {
        public static final String HARD = "HARD";
        public static final String NORMAL = "NORMAL";
        public static final String LOW = "LOW";
    }
}
