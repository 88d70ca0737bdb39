package cn.com.belrofen.dwcheck.view.nestedscrollview;

// SKELETON
public class NewNestedScrollView extends androidx.core.widget.NestedScrollView {}
