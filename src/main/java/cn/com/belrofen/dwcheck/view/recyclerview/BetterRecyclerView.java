package cn.com.belrofen.dwcheck.view.recyclerview;

// SKELETON
public class BetterRecyclerView extends androidx.recyclerview.widget.RecyclerView {}
