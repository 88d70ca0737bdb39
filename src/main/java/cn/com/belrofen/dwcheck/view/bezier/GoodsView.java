package cn.com.belrofen.dwcheck.view.bezier;

// SKELETON
public class GoodsView extends android.view.View {}
