package cn.com.belrofen.dwcheck.view;

// SKELETON
public class ExpandableTextView extends androidx.appcompat.widget.AppCompatTextView {}
