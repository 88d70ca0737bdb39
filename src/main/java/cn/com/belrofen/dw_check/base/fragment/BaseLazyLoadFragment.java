package cn.com.belrofen.dw_check.base.fragment;

// SKELETON
public abstract class BaseLazyLoadFragment<T extends cn.com.belrofen.dw_check.base.BaseRxPresenter> extends BaseFragment<T> {}
