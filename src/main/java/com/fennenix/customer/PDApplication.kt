/*
 * Holds a static reference to the running Application, set in onCreate, which the companion
 * helpers use for preference reads, network checks and package info, so any of them that reaches
 * instance needs onCreate to have run first. On startup it configures HttpConfig with a host from
 * hostUrl and registers lifecycle callbacks that keep the latest activity and a list of live ones.
 * setEnvironment stores the environment flag and configures HttpConfig again so the new host takes
 * effect. The companion also offers window styling, amount formatting, keyboard helpers, Gson
 * conversions and getters for the stored user and manufacturer JSON.
 */
package com.fennenix.customer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.fennenix.customer.data.Constants
import com.fennenix.customer.data.Manufacturer
import com.fennenix.customer.data.UserInfo
import com.fennenix.customer.net.URLManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.platform.comm.HttpConfig
import com.platform.comm.okhttp.utils.JsonUtils
import com.platform.comm.util.SharedUtils
import com.platform.comm.util.network.NetworkUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

open class PDApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: PDApplication? = null

        val instance: PDApplication?
            get() = currentInstance

        // Java-style accessors for callers that use the getter form.
        @JvmName("instanceCompat") fun getInstance(): PDApplication? = instance
        @JvmName("activityListCompat") fun getActivityList(): List<Activity> = activityList
        @JvmName("infoCompat") fun getInfo(): UserInfo = info

        val activityList: List<Activity>
            get() {
                // Returns the same list object the lifecycle callbacks add to and remove from,
                // typed read-only; the !! throws NullPointerException if called before onCreate.
                return instance!!.activityList
            }

        /**
         * 網絡是否可用
         */
        val isNetworkAvailable: Boolean
            get() = NetworkUtils.isConnected(instance)

        /**
         * 设置全屏
         */
        fun setFullscreen(
            activity: AppCompatActivity,
            isAppearanceLightStatusBars: Boolean = true, //状态栏图标是否变暗
            isAppearanceLightNavigationBars: Boolean = false, //底部按钮是否变暗
        ) {
            val controllerCompat = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            // The window must draw the system bar backgrounds for the navigationBarColor and
            // statusBarColor set next to be applied.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            activity.window.navigationBarColor = Color.BLACK
            activity.window.statusBarColor = Color.TRANSPARENT
            controllerCompat.hide(WindowInsetsCompat.Type.captionBar())
            controllerCompat.hide(WindowInsetsCompat.Type.navigationBars())
            controllerCompat.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            // Below API 28 the light navigation bar flag is forced to true whatever the argument;
            // from API 28 on it follows the parameter, which defaults to false.
            controllerCompat.isAppearanceLightNavigationBars = if (VERSION.SDK_INT < VERSION_CODES.P) true else isAppearanceLightNavigationBars
            // Hidden bars come back for a moment when the user swipes from the screen edge.
            controllerCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                activity.window.navigationBarDividerColor = Color.BLUE
            }
            clearGrayStatusBarBgMask(activity)
        }

        /**
         * 获得导航栏的高度
         */
        fun getNavigationBarHeight(context: Context): Int {
            val hasPermanentKey: Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()
            val id: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var h = 0
            // Gives 0 when the device reports a permanent menu key or getIdentifier finds no such
            // platform dimen, which it signals with 0; otherwise it is the resource size in
            // pixels, whether or not the bar is shown.
            if (id > 0 && !hasPermanentKey) {
                h = context.resources.getDimensionPixelSize(id)
            }
            return h
        }

        /**
         * 刘海屏全屏显示FLAG
         */
        fun cutOutSet(activity: Activity) {
            // layoutInDisplayCutoutMode exists only from API 28, so on older versions this does
            // nothing.
            if (VERSION.SDK_INT >= VERSION_CODES.P) {
                val lp: WindowManager.LayoutParams = activity.window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The changed attributes are assigned back so the window applies them.
                activity.window.attributes = lp
            }
        }

        /**
         * 清除状态栏背景下面的灰色遮罩
         */
        fun clearGrayStatusBarBgMask(activity: Activity) {
            try {
                // Reaches a private field of an internal platform class by reflection; if the
                // class or field is absent or access fails, the exception is swallowed and the
                // mask stays as it was.
                val decorViewClazz = Class.forName("com.android.internal.policy.DecorView")
                val field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor")
                field.isAccessible = true
                field.setInt(activity.window.decorView, Color.TRANSPARENT) //改为透明
            } catch (ignored: Exception) {
            }
        }

        // 获取版本号
        val versionName: String?
            get() {
                var versionName: String? = null
                val packageManager: PackageManager? =
                    instance?.packageManager
                try {
                    // When instance is null the safe call skips getPackageInfo and its arguments,
                    // so the !! is never reached and the getter returns null.
                    val packageInfo: PackageInfo? = packageManager?.getPackageInfo(
                        instance?.packageName!!, PackageManager.GET_CONFIGURATIONS
                    )
                    versionName = packageInfo?.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                return versionName
            }

        fun formatAmount(amount: Double): String {
            // "0.##" drops trailing zeros and FLOOR rounds toward negative infinity: 12.349 gives
            // "12.34", 3.0 gives "3", -1.231 gives "-1.24"; the separators follow the default
            // locale.
            val decimalFormat = DecimalFormat("0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR
            val amountStr = decimalFormat.format(amount)
            return amountStr
        }

        fun formatAmountStr(amount: String): String {
            // Input that fails isMoney gives "0.00"; DOWN truncates toward zero, so "12.349" gives
            // "12.34" and "7" gives "7.00".
            if (amount.isEmpty() || !isMoney(amount)) return "0.00"
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.DOWN
            val amountStr = decimalFormat.format(amount.toDouble())
            return amountStr
        }

        fun formatAmountStrNull(amount: String): String {
            // Same as formatAmountStr except that invalid input gives an empty string rather than
            // "0.00".
            if (amount.isEmpty() || !isMoney(amount)) return ""
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.DOWN
            val amountStr = decimalFormat.format(amount.toDouble())
            return amountStr
        }

        fun isMoney(str: String?): Boolean {
            // Accepts only unsigned digits with an optional fractional part: "12" and "0.5" match,
            // "-1", ".5", "1." and "1,000" do not; the pattern is compiled on every call.
            val p = Pattern.compile("^\\d+(\\.\\d+)?$")
            val m = p.matcher(str)
            return m.matches()
        }

        fun formatAmountDouble(amount: Double): String {
            // Like formatAmountStr without validation: 2.999 gives "2.99" and -2.999 gives
            // "-2.99".
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.DOWN
            val amountStr = decimalFormat.format(amount)
            return amountStr
        }

        fun formatAmountThree(amount: Double): String {
            // Truncates to three decimals: 1.23456 gives "1.234".
            val decimalFormat = DecimalFormat("0.000")
            decimalFormat.roundingMode = RoundingMode.DOWN
            val amountStr = decimalFormat.format(amount)
            return amountStr
        }

        fun showKeyboard(context: Context) {
            try {
                val m = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput toggles, so if the keyboard is already shown this call hides it.
                m.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun closeKeyboard(context: Context) {
            try {
                // The context has to be an Activity; any other context throws ClassCastException,
                // which is caught and printed. When the window has no decor view yet nothing is
                // hidden.
                val view: View? = (context as Activity).window.peekDecorView()
                if (view != null) {
                    val inputMethodManager =
                        (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun <T> Any.convert(classOfT: Class<T>): T {
            val gson = Gson()
            // Round-trips through JSON, so the result is a new object holding only what Gson
            // serializes and can map onto classOfT's fields.
            val value = gson.fromJson(gson.toJson(this), classOfT)
            return value
        }

        inline fun <reified T> fromJson(json: String): T? {
            return try {
                // The anonymous TypeToken subclass with reified T keeps the full generic type, so
                // fromJson<Map<String, Int>> parses with its type arguments; a parse failure is
                // printed and yields null.
                val type = object : TypeToken<T>() {}.type
                val value = Gson().fromJson<T>(json, type)
                value
            } catch (e: Exception) {
                val str = "try exception,${e.message}"
                println(str)
                null
            }
        }

        inline fun <reified T> fromJson2List(json: String): List<T>? {
            return try {
                // The token's element type is nullable, so JSON null entries come back as null
                // elements in the list.
                val type = object : TypeToken<List<T?>?>() {}.type
                val value = Gson().fromJson<List<T>>(json, type)
                value
            } catch (e: Exception) {
                val str = "try exception,${e.message}"
                println(str)
                null
            }
        }

        val info: UserInfo
            get() {
                var bean: UserInfo
                val json = SharedUtils.get(
                    instance,
                    Constants.LOGIN_INFO_USER,
                    ""
                ) as? String
                // Read from preferences on every access, with no caching. Missing, non-String or
                // empty data, or a parse exception, gives a placeholder UserInfo of empty strings
                // and zeros, so callers never get null.
                bean = if (json != null && json.isNotEmpty()) {
                    try {
                        JsonUtils.fromJson(json, UserInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        UserInfo("", "", 0, "", "", "", "", "", "", 0, 0, "")
                    }
                } else {
                    UserInfo("", "", 0, "", "", "", "", "", "", 0, 0, "")
                }
                return bean
            }

        val manufacturer: Manufacturer?
            get() {
                var bean: Manufacturer? = null
                try {
                    val json =
                        SharedUtils.get(
                            instance,
                            Constants.LOGIN_INFO_Manufacturer,
                            ""
                        ) as? String
                    // Null when nothing is stored or when reading or parsing throws.
                    if (json != null && json.isNotEmpty()) {
                        bean = JsonUtils.fromJson(
                            json,
                            Manufacturer::class.java
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return bean
            }
    }

    /**
     * 獲取當前activity
     */
    var topActivity: Activity? = null
        /**
         * Set on create, start and resume, and never cleared, so it keeps the last reported
         * activity even after that activity is destroyed.
         */
        private set

    /**
     * Keeps creation order; the contains check in addPDActivity stops duplicates.
     */
    private var activityList: MutableList<Activity> = ArrayList()

    /**
     * 添加ativity到集合裏面
     */
    fun addPDActivity(activity: Activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    /**
     * 移除activity
     */
    fun removePDActivity(activity: Activity) {
        if (activityList.contains(activity)) {
            activityList.remove(activity)
        }
    }

    val hostUrl: String
        get() {
            // A host set under Constants.HOST_URL wins; otherwise the flag picks the host and,
            // never stored, defaults to false, so BASE_BETA is the default host.
            val host = SharedUtils.get(instance, Constants.HOST_URL, "") as String
            if (host.isNotEmpty()) return host
            val is_environment = SharedUtils.get(
                instance,
                Constants.DEV_ENVIRONMENT,
                false
            ) as Boolean
            // The cast above throws if something other than a String is stored under HOST_URL; the
            // host is read again on every access.
            return if(is_environment) URLManager.BASE_TEST.url else URLManager.BASE_BETA.url
        }

    /**
     * The flag is written before HttpConfig.init because hostUrl reads it; while a HOST_URL value
     * is stored, the flag has no effect on the host.
     */
    fun setEnvironment(bool: Boolean) {
        SharedUtils.put(
            instance,
            Constants.DEV_ENVIRONMENT,
            bool
        )
        HttpConfig.init(
            this,
            packageName,
            hostUrl,
            hostUrl + URLManager.APP_LOGIN.url,
            hostUrl + URLManager.UPLOAD_FILE.url,
            com.platform.comm.R.drawable.ic_baseline_broken_image_24,
            com.platform.comm.R.drawable.ic_baseline_broken_image_24,
            false
        )
    }

    override fun onCreate() {
        super.onCreate()
        currentInstance = this
        // Runs after currentInstance is set because hostUrl reads preferences through instance;
        // login and upload URLs are the host joined with their paths.
        HttpConfig.init(
            this,
            packageName,
            hostUrl,
            hostUrl + URLManager.APP_LOGIN.url,
            hostUrl + URLManager.UPLOAD_FILE.url,
            com.platform.comm.R.drawable.ic_baseline_broken_image_24,
            com.platform.comm.R.drawable.ic_baseline_broken_image_24,
            false
        )
        // Creation adds to activityList and destruction removes from it, while create, start and
        // resume all update topActivity.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                topActivity = activity
                addPDActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                removePDActivity(activity)
            }

        })
    }

    fun pxToDp(pxValue: Int): Int {
        val scale: Float = resources.displayMetrics.density
        // Divides by screen density and adds 0.5 before truncating, rounding positive values to
        // the nearest dp: 300 px at density 2.75 is 109.09 + 0.5, giving 109.
        return (pxValue / scale + 0.5f).toInt()
    }
}
