package cn.com.belrofen.weiy.yyt.share;

import com.mob.MobSDK;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 分享图片到微信好友，图片取 ResourcesManager 的 imagePath（或 imageBmp）。
 */
public class WechatShare {

    private final PlatformActionListener listener;

    public WechatShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void shareImage() {
        shareImage(Wechat.NAME, listener);
    }

    static void shareImage(String platform, PlatformActionListener listener) {
        MobSDK.submitPolicyGrantResult(true);
        ResourcesManager res = ResourcesManager.getInstace(MobSDK.getContext());
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setTitle(res.getTitle());
        oks.setText(res.getText());
        if (res.getImagePath() != null) {
            oks.setFilePath(res.getImagePath());
        } else if (res.getImageBmp() != null) {
            oks.setImageData(res.getImageBmp());
        }
        oks.setCallback(listener);
        oks.show(MobSDK.getContext());
    }
}
