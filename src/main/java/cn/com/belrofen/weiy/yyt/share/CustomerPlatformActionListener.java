/*
 * Adapts ShareSDK's PlatformActionListener callbacks to three optional hooks that receive only the
 * action code, dropping the platform and the result map.
 */
package cn.com.belrofen.weiy.yyt.share;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 分享结果回调，只关心动作码：把 ShareSDK 的回调转成 onComplete / onError / onCancel(action)。
 */
public abstract class CustomerPlatformActionListener implements PlatformActionListener {

    public void onComplete(int action) {
    }

    public void onError(int action, Throwable throwable) {
    }

    public void onCancel(int action) {
    }

    /**
     * The platform callbacks are final, so subclasses override the empty hooks above instead.
     */
    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        onComplete(action);
    }

    @Override
    public final void onError(Platform platform, int action, Throwable t) {
        onError(action, t);
    }

    @Override
    public final void onCancel(Platform platform, int action) {
        onCancel(action);
    }
}
