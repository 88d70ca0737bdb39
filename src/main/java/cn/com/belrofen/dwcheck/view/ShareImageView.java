package cn.com.belrofen.dwcheck.view;

// SKELETON
public class ShareImageView extends androidx.appcompat.widget.AppCompatImageView {}
