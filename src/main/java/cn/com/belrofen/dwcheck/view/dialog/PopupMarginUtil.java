package cn.com.belrofen.dwcheck.view.dialog;

// SKELETON
public class PopupMarginUtil {}
