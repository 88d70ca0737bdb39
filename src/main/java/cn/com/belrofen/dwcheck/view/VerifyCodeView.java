package cn.com.belrofen.dwcheck.view;

// SKELETON
public class VerifyCodeView extends android.widget.RelativeLayout {}
