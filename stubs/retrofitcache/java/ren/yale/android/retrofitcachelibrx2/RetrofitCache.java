// Stand-in for ren.yale RetrofitCache (rx2): keeps the defaults; no Retrofit is ever registered, so nothing is cached.
package ren.yale.android.retrofitcachelibrx2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class RetrofitCache {
    private static final RetrofitCache INSTANCE = new RetrofitCache();
    private Context context;
    private TimeUnit defaultTimeUnit = TimeUnit.SECONDS;
    private long defaultTime;

    public static RetrofitCache getInstance() { return INSTANCE; }

    public RetrofitCache init(Context context) { this.context = context.getApplicationContext(); return this; }

    public RetrofitCache setDefaultTimeUnit(TimeUnit unit) { this.defaultTimeUnit = unit; return this; }

    public RetrofitCache setDefaultTime(long time) { this.defaultTime = time; return this; }
}
