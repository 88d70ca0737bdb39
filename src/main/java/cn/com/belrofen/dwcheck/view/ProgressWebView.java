package cn.com.belrofen.dwcheck.view;

// SKELETON
public class ProgressWebView extends android.webkit.WebView {}
