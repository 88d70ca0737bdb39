package cn.com.belrofen.dwcheck.view;

// SKELETON
public class ViewPagerFixed extends androidx.viewpager.widget.ViewPager {}
