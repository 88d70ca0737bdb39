package cn.com.belrofen.dwcheck.view;

// SKELETON
public class NoScrollViewPager extends androidx.viewpager.widget.ViewPager {}
