package cn.com.belrofen.dwcheck.view;

// SKELETON
public class XCRecyclerView extends androidx.recyclerview.widget.RecyclerView {}
