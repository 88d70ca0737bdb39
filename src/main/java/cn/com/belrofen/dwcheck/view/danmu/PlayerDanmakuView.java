package cn.com.belrofen.dwcheck.view.danmu;

// SKELETON
public class PlayerDanmakuView extends android.widget.FrameLayout {}
