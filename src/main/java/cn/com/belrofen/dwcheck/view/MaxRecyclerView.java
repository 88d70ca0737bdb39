package cn.com.belrofen.dwcheck.view;

// SKELETON
public class MaxRecyclerView extends androidx.recyclerview.widget.RecyclerView {}
