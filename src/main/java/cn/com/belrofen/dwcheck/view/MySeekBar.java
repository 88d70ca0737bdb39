package cn.com.belrofen.dwcheck.view;

// SKELETON
public class MySeekBar extends androidx.appcompat.widget.AppCompatSeekBar {}
