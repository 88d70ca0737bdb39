package cn.com.belrofen.dwcheck.view.viewpager;

// SKELETON
public class PdfView2 extends android.widget.FrameLayout {}
