package cn.com.belrofen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.com.belrofen.weiy.yyt";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 139;
  public static final String VERSION_NAME = "2.7.0.0";
  public static final String Wechat_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String Wechat_MINI_USERNAME = "YOUR_WECHAT_MINI_USERNAME";
  public static final String Wechat_MINI_USERNAME_ES = "YOUR_WECHAT_MINI_USERNAME_ES";
  public static final String Wechat_MINI_USERNAME_SYB = "YOUR_WECHAT_MINI_USERNAME_SYB";
}
