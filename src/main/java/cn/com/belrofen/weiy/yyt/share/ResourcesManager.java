/*
 * Holds one shared set of share content (title, text, link, image path and bitmap) that callers
 * fill with setters and that share helpers read later. Values stay until they are overwritten, so
 * a share may carry fields that were set for an earlier share.
 */
package cn.com.belrofen.weiy.yyt.share;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 待分享的内容（标题、文字、链接、图片），各页面先写入，再由 DemoUtils / WechatShare 取出分享。
 */
public class ResourcesManager {

    private static ResourcesManager instance;

    private final Context context;

    private String title;
    private String text;
    private String url;
    private String imagePath;
    /**
     * A bitmap kept here stays reachable for as long as the singleton holds it.
     */
    private Bitmap imageBmp;

    private ResourcesManager(Context context) {
        this.context = context;
    }

    /**
     * 全局一份分享内容
     */
    public static synchronized ResourcesManager getInstace(Context context) {
        // Creation is synchronized, and only the first caller's context is stored; contexts passed
        // in later calls are ignored.
        if (instance == null) {
            instance = new ResourcesManager(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getImageBmp() {
        return imageBmp;
    }

    public void setImageBmp(Bitmap imageBmp) {
        this.imageBmp = imageBmp;
    }
}
