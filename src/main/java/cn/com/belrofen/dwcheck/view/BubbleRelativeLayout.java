package cn.com.belrofen.dwcheck.view;

// SKELETON
public class BubbleRelativeLayout extends android.widget.RelativeLayout {}
