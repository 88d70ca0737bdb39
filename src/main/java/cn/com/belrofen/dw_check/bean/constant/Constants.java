/*
 * Both paths are computed once, when the class loads, from the application's cache directory, so
 * the application instance must exist before this class is first used.
 */
package cn.com.belrofen.dw_check.bean.constant;

import java.io.File;

import cn.com.belrofen.dw_check.BaseApplication;

/**
 * 常量
 */
public class Constants {

    /**
     * 网络缓存目录（应用缓存目录下的 NetCache）
     */
    public static final String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    /**
     * Resolves to the cache directory, then data, then NetCache.
     */
    public static final String PATH_CACHE = PATH_DATA + File.separator + "NetCache";
}
