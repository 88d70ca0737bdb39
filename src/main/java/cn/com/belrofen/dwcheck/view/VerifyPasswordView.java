package cn.com.belrofen.dwcheck.view;

// SKELETON
public class VerifyPasswordView extends android.widget.RelativeLayout {}
