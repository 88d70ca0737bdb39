package cn.com.belrofen.dwcheck.view.recyclerview;

// SKELETON
public class MaxHeightRecyclerView extends androidx.recyclerview.widget.RecyclerView {}
