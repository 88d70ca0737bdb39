// Stand-in for ShareSDK's WeChat callback activity: a plain Activity (no WeChat answer ever arrives).
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
