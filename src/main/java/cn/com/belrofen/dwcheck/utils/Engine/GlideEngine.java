/*
 * Glide-based image loading for the picture-selector library plus static helpers that load images
 * straight into ImageViews. A single shared instance from createGlideEngine serves the library's
 * ImageEngine callbacks, each of which returns early when ActivityCompatHelper rejects the
 * context. The static helpers do not use that instance. Helpers for relative paths prepend a fixed
 * base URL prefix, while the "AP" and fullPath variants load the string as given. The no-cache
 * variants bypass both memory and disk caches so every call fetches the image again.
 */
package cn.com.belrofen.dwcheck.utils.Engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.GlideRequestOptions;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * @Description: Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Private so that instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * Lazily created shared instance returned by createGlideEngine.
     */
    private static GlideEngine instance;

    /**
     * Double-checked creation: the unlocked null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * L is taken in dp and converted to pixels for the corner radius. Any exception while building
     * or starting the request is caught and ignored, so the view is left unchanged.
     */
    public static void bannerLoad(String url, ImageView iv, int L, int R) {
        try {
            int dpR = DisplayUtil.dip2px(iv.getContext(), L);
            Glide.with(iv.getContext()).load(url)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCorners(dpR))))
                    .into(iv);
        } catch (Exception e) {
        }
    }


    /**
     * Plain load with no placeholder, size or transformation.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    /**
     * override decodes at the requested width and height instead of the view's measured size, and
     * the fixed placeholder shows until the image arrives.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.no_iv)
                .override(width, height)
                .into(imageView);
    }


    /**
     * Loads into a CustomTarget rather than a view, so the caller receives the Bitmap itself. A
     * null callback is allowed, and the result is then discarded.
     */
    public void loadImageBitmap(@NonNull Context context,
                                @NonNull String url,
                                int width, int height,
                                @Nullable OnCallbackListener<Bitmap> callback) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .override(width, height)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(bitmap);
                        }
                    }

                    // A failed load reports null to the callback, so callers must treat null as
                    // failure.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }

                    // Nothing to release here, because the bitmap is only handed to the callback
                    // and never held by this target.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }


    /**
     * The 180x180 override combined with sizeMultiplier 0.5 requests a decode of about 90x90.
     * CenterCrop runs before RoundedCorners(8), so the corners are cut from the already cropped
     * square.
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.no_iv)
                .into(imageView);
    }

    /**
     * Decodes at 200x200 and center-crops to fill the grid cell.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.no_iv)
                .into(imageView);
    }

    /**
     * Requests for this context stay paused until resumeRequests is called with the same context.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


    /**
     * 不使用缓存加载图片
     *
     * @param iv
     * @param url
     */
    public static void noCacheImg(ImageView iv, String url) {
        // The URL is treated as relative, so it is appended to the fixed base prefix. Skipping
        // both caches forces a fresh download on every call.
        Glide.with(iv).load("https://static.example/" + url) // 要加载的图片URL
                .placeholder(R.mipmap.no_iv) // 占位图
                .error(R.mipmap.no_iv) // 加载失败时显示的图片
                .skipMemoryCache(true) // 跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
    }

    /**
     * 不使用缓存加载图片
     *
     * @param iv
     * @param url
     */
    public static void noCacheImgAP(ImageView iv, String url) {
        // Same uncached load as noCacheImg, but the URL is used as given, without the prefix.
        Glide.with(iv).load(url) // 要加载的图片URL
                .placeholder(R.mipmap.no_iv) // 占位图
                .error(R.mipmap.no_iv) // 加载失败时显示的图片
                .skipMemoryCache(true) // 跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
    }

    /**
     * Relative-path load with normal caching and the default placeholder and error image.
     */
    public static void defaultImg(ImageView iv, String url) {
        Glide.with(iv).load("https://static.example/" + url).placeholder(R.mipmap.no_iv).error(R.mipmap.no_iv).into(iv);
    }

    /**
     * Full-URL counterpart of defaultImg.
     */
    public static void defaultImgAP(ImageView iv, String url) {
        Glide.with(iv).load(url).placeholder(R.mipmap.no_iv).error(R.mipmap.no_iv).into(iv);
    }

    /**
     * Build Glide URL for a given image URL
     *
     * @param imageUrl
     * @return null for an empty URL, otherwise the URL itself
     */
    public static String buildGlideUrl(String imageUrl) {
        // Empty or null input becomes null, and any other string is returned unchanged.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        return imageUrl;
    }


    /**
     * 添加网络图片（相对路径）
     *
     * @param iv
     * @param url
     * @param default_img
     */
    public static void defaultImg(ImageView iv, String url, int default_img) {
        // The caller's resource is used as both placeholder and error image.
        Glide.with(iv).load("https://static.example/" + url).placeholder(default_img).error(default_img).into(iv);
    }

    /**
     * 添加本地图片
     *
     * @param iv
     * @param url
     */
    public static void defaultImg(ImageView iv, int url) {
        // The int is a resource id, so no network or prefix is involved.
        Glide.with(iv).load(url).placeholder(R.mipmap.no_iv).error(R.mipmap.no_iv).into(iv);
    }

    /**
     * 添加网络带全路径图片
     *
     * @param iv
     * @param url
     */
    public static void fullPathImg(ImageView iv, String url, int defaultIMG) {
        Glide.with(iv).load(url).placeholder(defaultIMG).error(defaultIMG).into(iv);
    }


    /**
     * 添加网络带全路径图片
     *
     * @param iv
     * @param url
     */
    public static void fullPathImg(ImageView iv, String url) {
        Glide.with(iv).load(url).placeholder(R.mipmap.no_iv).error(R.mipmap.no_iv).into(iv);
    }


    /**
     * 方图 / 圆角
     *
     * @param iv
     * @param url
     * @param cornerRaderis
     */
    public static void loadRadius(ImageView iv, String url, int cornerRaderis) {

        // CenterCrop and RoundedCorners are combined in one MultiTransformation, so the image is
        // cropped first and then rounded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.no_iv)
                .error(R.mipmap.no_iv)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(cornerRaderis)));
        if (!TextUtils.isEmpty(url) && url.contains("http")) {
            Glide.with(iv.getContext())
                    .load(url)
                    .apply(options)
                    .into(iv);
        } else {
            Glide.with(iv.getContext())
                    .load("https://static.example/" + url)
                    .apply(options)
                    .into(iv);
        }
    }


    /**
     * 方图 / 圆角，不使用缓存
     *
     * @param iv
     * @param url
     * @param cornerRaderis
     */
    public static void loadNoCacheRadius(ImageView iv, String url, int cornerRaderis) {

        // Uncached counterpart of loadRadius that always treats the url as a full address.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_iv)
                .error(R.drawable.no_iv)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(cornerRaderis)));

        Glide.with(iv.getContext())
                .load(url)
                .apply(options)
                .into(iv);
    }


    /**
     * Relative-path form of loadNoCacheRadius, so the url is appended to the base prefix.
     */
    public static void loadNoCacheRelRadius(ImageView iv, String url, int cornerRaderis) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_iv)
                .error(R.drawable.no_iv)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(cornerRaderis)));

        Glide.with(iv.getContext())
                .load("https://static.example/" + url)
                .apply(options)
                .into(iv);
    }

    /**
     * 添加网络图片 圆形
     *
     * @param iv
     * @param url
     */
    public static void circleImg(ImageView iv, String url) {
        Glide.with(iv).load("https://static.example/" + url).apply(GlideRequestOptions.getInstance().circleRequestOption()).into(iv);
    }

    /**
     * 添加网络图片 50圆角
     *
     * @param iv
     * @param url
     */
    public static void radiusImg(ImageView iv, String url) {

        // The 50 is in dp and is converted to pixels for the current screen density before being
        // used as the corner radius.
        Glide.with(iv)
                .load("https://static.example/" + url)
                .transform(new RoundedCorners(DisplayUtil.dip2px(iv.getContext(), 50)))
                .into(iv);
    }
}
