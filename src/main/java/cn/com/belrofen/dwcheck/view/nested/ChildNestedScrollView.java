/*
 * Declares an empty public class that holds no fields or methods.
 */
package cn.com.belrofen.dwcheck.view.nested;

public class ChildNestedScrollView {}
