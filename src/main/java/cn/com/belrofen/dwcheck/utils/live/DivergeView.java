package cn.com.belrofen.dwcheck.utils.live;

// SKELETON
public class DivergeView extends android.view.View {}
