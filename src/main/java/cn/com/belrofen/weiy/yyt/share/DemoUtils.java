/*
 * Launches a ShareSDK one-key share built from the shared ResourcesManager content, either to
 * WeChat friends by default or to a named platform.
 */
package cn.com.belrofen.weiy.yyt.share;

import com.mob.MobSDK;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 一键分享：内容取自 ResourcesManager。
 */
public class DemoUtils {

    /**
     * 微信好友
     */
    public static final String WechatName = Wechat.NAME;

    /**
     * 分享到微信好友
     */
    public static void oneKeyShare(PlatformActionListener listener) {
        oneKeyShare(WechatName, listener, null);
    }

    /**
     * @param platform    分享平台名
     * @param miniProgramPath 微信小程序页面路径（ShareSDK 的 OnekeyShare 当前版本未提供小程序参数，未使用）
     */
    public static void oneKeyShare(String platform, PlatformActionListener listener, String miniProgramPath) {
        // Reports the privacy policy grant to MobSDK before each share.
        MobSDK.submitPolicyGrantResult(true);
        ResourcesManager res = ResourcesManager.getInstace(MobSDK.getContext());
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setTitle(res.getTitle());
        oks.setText(res.getText());
        oks.setUrl(res.getUrl());
        // Image data and file path are each set only when present, so both may be passed together.
        if (res.getImageBmp() != null) {
            oks.setImageData(res.getImageBmp());
        }
        if (res.getImagePath() != null) {
            oks.setFilePath(res.getImagePath());
        }
        oks.setCallback(listener);
        // The share UI is shown with MobSDK's context, and the results go to the given listener.
        oks.show(MobSDK.getContext());
    }
}
