/*
 * Null-safe checks on strings and on the first label of a label list.
 */
package cn.com.belrofen.dwcheck.utils;

import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.util.List;

public class StrUtils {

    public static boolean compareTrue(String str) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(str)) {
            return false;
        }
        // The match is case-sensitive, so "True" gives false.
        if (str.equals("true")) {
            return true;
        }
        return false;
    }


    public static boolean compareContains(List<LabelV2> list, String status) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(status)) {
            return false;
        }
        // Only the first label's type is checked; later labels are ignored.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(list.get(0).getLabelType())) {
            return false;
        }
        // This is a substring match, so a status of "a" matches a type of "abc".
        if (list.get(0).getLabelType().contains(status)) {
            return true;
        }
        return false;
    }

    public static boolean IsEmpty(List list){
        // Returns true only for a non-null list with at least one element.
        if(null != list && !list.isEmpty()){
            return true;
        }
        return false;
    }
}
