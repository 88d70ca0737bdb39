/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.belrofen.dwcheck.utils;

public class OSSUtil {
}
