package cn.com.belrofen.dwcheck.utils;

// SKELETON
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {}
