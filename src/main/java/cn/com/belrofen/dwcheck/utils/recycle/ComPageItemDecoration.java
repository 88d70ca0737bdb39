package cn.com.belrofen.dwcheck.utils.recycle;

// SKELETON
public class ComPageItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {}
