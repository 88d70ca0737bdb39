package cn.com.belrofen.dwcheck.view;

// SKELETON
public class AutoSplitTextView extends androidx.appcompat.widget.AppCompatTextView {}
