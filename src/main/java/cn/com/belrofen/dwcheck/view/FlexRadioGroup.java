package cn.com.belrofen.dwcheck.view;

// SKELETON
public class FlexRadioGroup extends com.google.android.flexbox.FlexboxLayout {}
