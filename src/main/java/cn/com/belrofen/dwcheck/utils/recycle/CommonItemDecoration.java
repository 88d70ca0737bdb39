package cn.com.belrofen.dwcheck.utils.recycle;

// SKELETON
public class CommonItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {}
