package cn.com.belrofen.dwcheck.view.dialog;

// SKELETON
public class DeleteDialog extends androidx.fragment.app.DialogFragment {}
