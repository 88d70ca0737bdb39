package cn.com.belrofen.dwcheck.view;

// SKELETON
public class AutoHeightViewPager extends androidx.viewpager.widget.ViewPager {}
