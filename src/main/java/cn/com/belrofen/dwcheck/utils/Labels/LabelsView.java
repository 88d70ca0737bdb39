package cn.com.belrofen.dwcheck.utils.Labels;

// SKELETON
public class LabelsView extends android.view.ViewGroup {}
