// Stand-in for ShareSDK's OnekeyShare: nothing is shared; show() answers onError (sharing not available).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;

    public void setPlatform(String platform) { }

    public void setTitle(String title) { }

    public void setText(String text) { }

    public void setFilePath(String path) { }

    public void setImageData(Bitmap image) { }

    public void setUrl(String url) { }

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    /**
     * Unlike ShareSDK, which opens its share panel, this only reports onError.
     */
    public void show(Context context) {
        if (callback != null) callback.onError(null, 0, new UnsupportedOperationException("sharing is not available"));
    }
}
