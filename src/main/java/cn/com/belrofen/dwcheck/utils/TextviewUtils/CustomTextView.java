package cn.com.belrofen.dwcheck.utils.TextviewUtils;

// SKELETON
public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {}
