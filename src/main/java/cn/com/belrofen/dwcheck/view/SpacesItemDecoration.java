package cn.com.belrofen.dwcheck.view;

// SKELETON
public class SpacesItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {}
