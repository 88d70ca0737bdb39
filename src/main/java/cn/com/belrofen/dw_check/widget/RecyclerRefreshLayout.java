package cn.com.belrofen.dw_check.widget;

// SKELETON
public class RecyclerRefreshLayout extends android.widget.FrameLayout {}
