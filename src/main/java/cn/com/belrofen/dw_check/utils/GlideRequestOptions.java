/*
 * Lazily created singleton that hands out shared Glide request options; at present it offers only
 * a circular crop.
 */
package cn.com.belrofen.dw_check.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * 常用的 Glide 加载选项
 */
public class GlideRequestOptions {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile GlideRequestOptions instance;

    public static GlideRequestOptions getInstance() {
        if (instance == null) {
            synchronized (GlideRequestOptions.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new GlideRequestOptions();
                }
            }
        }
        return instance;
    }

    /**
     * 圆形裁剪（头像）
     */
    public RequestOptions circleRequestOption() {
        return RequestOptions.circleCropTransform();
    }
}
