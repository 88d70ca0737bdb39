package cn.com.belrofen.dwcheck.utils.editText;

// SKELETON
public class XSDInputFilter {}
