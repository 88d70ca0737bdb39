package cn.com.belrofen.dwcheck.view.textview;

// SKELETON
public class CustomTextSwitcher extends android.widget.TextSwitcher {}
