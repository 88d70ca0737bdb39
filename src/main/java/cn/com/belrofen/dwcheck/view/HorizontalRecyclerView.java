package cn.com.belrofen.dwcheck.view;

// SKELETON
public class HorizontalRecyclerView extends androidx.recyclerview.widget.RecyclerView {}
