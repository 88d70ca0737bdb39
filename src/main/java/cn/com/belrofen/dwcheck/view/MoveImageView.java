package cn.com.belrofen.dwcheck.view;

// SKELETON
public class MoveImageView extends androidx.appcompat.widget.AppCompatImageView {}
