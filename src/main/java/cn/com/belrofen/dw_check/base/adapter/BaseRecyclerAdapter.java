package cn.com.belrofen.dw_check.base.adapter;

// SKELETON
public abstract class BaseRecyclerAdapter<T> {}
