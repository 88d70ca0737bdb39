/*
 * Shares an image to WeChat Moments by passing the WechatMoments platform name and the listener
 * given at construction to WechatShare.shareImage.
 */
package cn.com.belrofen.weiy.yyt.share;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享图片到微信朋友圈，图片取 ResourcesManager 的 imagePath（或 imageBmp）。
 */
public class WechatMomentsShare {

    private final PlatformActionListener listener;

    public WechatMomentsShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void shareImage() {
        WechatShare.shareImage(WechatMoments.NAME, listener);
    }
}
