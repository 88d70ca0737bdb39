package cn.com.belrofen.dwcheck.view;

// SKELETON
public class CustomGridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {}
