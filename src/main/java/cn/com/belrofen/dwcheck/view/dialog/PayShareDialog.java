package cn.com.belrofen.dwcheck.view.dialog;

// SKELETON
public class PayShareDialog extends androidx.fragment.app.DialogFragment {}
