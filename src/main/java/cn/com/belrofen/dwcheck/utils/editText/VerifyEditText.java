package cn.com.belrofen.dwcheck.utils.editText;

// SKELETON
public class VerifyEditText extends android.widget.LinearLayout {}
