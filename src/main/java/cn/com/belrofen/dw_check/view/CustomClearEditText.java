package cn.com.belrofen.dw_check.view;

// SKELETON
public class CustomClearEditText extends androidx.appcompat.widget.AppCompatEditText {}
