package cn.com.belrofen.dwcheck.view.popup;

// SKELETON
public class MorePopupDialog extends android.widget.PopupWindow {}
