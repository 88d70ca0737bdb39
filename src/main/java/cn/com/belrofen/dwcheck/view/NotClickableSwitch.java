package cn.com.belrofen.dwcheck.view;

// SKELETON
public class NotClickableSwitch extends androidx.appcompat.widget.SwitchCompat {}
