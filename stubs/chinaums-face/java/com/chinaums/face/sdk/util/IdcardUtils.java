// Stand-in for the ChinaUMS face SDK's ID card check (mainland resident ID: 15 digits, or 17 digits plus check digit).
package com.chinaums.face.sdk.util;

public class IdcardUtils {
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    public static boolean validateCard(String id) {
        if (id == null) return false;
        id = id.trim().toUpperCase();
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHT[i];
        return CHECK.charAt(sum % 11) == id.charAt(17);
    }
}
