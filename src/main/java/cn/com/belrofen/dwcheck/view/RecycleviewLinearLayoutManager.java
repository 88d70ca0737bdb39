package cn.com.belrofen.dwcheck.view;

// SKELETON
public class RecycleviewLinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {}
