package cn.com.belrofen.dwcheck.view;

// SKELETON
public class RecycleViewDivider extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {}
