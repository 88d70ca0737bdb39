package com.platform.comm;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.platform.comm.glide.GlideUtil;

import java.io.File;

/**
 * 全局配置类
 */
public class HttpConfig {
    /**
     * 错误占位图id
     */
    public static int LOADING_ERROR_ID;
    /**
     * 加载前显示的占位图id
     */
    public static int LOADING_IMG_ID;
    /**
     * 缓存路径
     */
    public static String SDCARD_PATH = "sdcard/com.data.temp";
    /**
     * 全局的数据库名称
     */
    public static String DB_NAME = "cool.db";
    /**
     * 全局的Cookie信息
     */
    public static String Cookie = "";
    /**
     * 全局上下文
     */
    public static Context applicationContext;
    /**
     * 是否开启调试模式的log
     */
    public static boolean DEBUG = true;
    /**
     * 服务器根地址
     */
    public static String IP = "";
    /**
     * 要登录所链接的服务器项目名称
     */
    public static String LOGIN_URL = "";
    /**
     * 上传图片路径
     */
    public static String UPLOAD_FILE = "";
    /**
     * 当前项目的包名
     */
    public static String PACKAGE_NAME = "";

    /**
     * 初始化全局变量
     *
     * @param context   上下文
     * @param packName  应用程序包名packageName
     * @param httpUrl   网络请求的根地址
     * @param loginUrl  项目中哪个服务器来登陆的
     * @param fileUrl   网络请求图片上传的根链接
     * @param bj        加载前显示的占位图
     * @param img       错误占位图
     * @param testModel 是否是测试环境，即显示log
     */
    public static void init(Application context, String packName, String httpUrl, String loginUrl, String fileUrl, int bj, int img, boolean testModel) {
        // Steps run in order and any exception is logged, so a throw here leaves every later
        // field at its default. Without an external cache dir the internal cache dir is used.
        try {
            applicationContext = context.getApplicationContext();
            IP = httpUrl;
            PACKAGE_NAME = packName;
            LOGIN_URL = loginUrl;
            UPLOAD_FILE = fileUrl;
            DEBUG = testModel;
            File cacheDir = context.getExternalCacheDir();
            SDCARD_PATH = (cacheDir != null ? cacheDir : context.getCacheDir()).getAbsolutePath();
            LOADING_IMG_ID = bj;
            LOADING_ERROR_ID = img;
            GlideUtil.initHttps(context);
        } catch (Exception e) {
            Log.e("HttpConfig", "init failed", e);
        }
    }

    /**
     * 通过FileProvider获取文件的Uri
     */
    public static Uri getFileProviderA7(Context context, File file) {
        // The authority is the package name, so the manifest provider's authority must match it
        // exactly or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName(), file);
    }

    /**
     * 获取根目录
     */
    public static String getPhoneRootPath() {
        // SDCARD已挂载或不可移除时使用外部缓存目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            // Needs init() to have run first; applicationContext is null until then.
            return applicationContext.getExternalCacheDir().getPath();
        } else {
            return applicationContext.getCacheDir().getPath();
        }
    }
}
