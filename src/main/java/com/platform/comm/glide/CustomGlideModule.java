/*
 * Glide application module that logs only errors, with request origins, and, when external files
 * storage exists, puts a 50 MB disk cache named imageCache there; manifest module parsing is off.
 */
package com.platform.comm.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

/***
 * 图片加载框架配置
 */
public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(Log.ERROR);
        builder.setLogRequestOrigins(true);
        // 磁盘缓存大小50M
        File diskCacheFolder = context.getExternalFilesDir(null);
        // With no external files dir Glide keeps its default disk cache, and only a log line
        // records it.
        if (diskCacheFolder != null) {
            String diskCachePath = diskCacheFolder.getAbsolutePath();
            Log.e("TAG", "diskCacheFolder->" + diskCachePath);
            builder.setDiskCache(new DiskLruCacheFactory(diskCachePath, "imageCache", 50L * 1024 * 1024));
        } else {
            Log.e("TAG", "null->");
        }
    }
}
