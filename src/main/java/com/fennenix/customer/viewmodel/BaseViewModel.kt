/*
 * Keeps window-related Compose state for screens: status and navigation bar heights, status bar
 * appearance, a width size class and a dev flag. Each value sits in a MutableState behind a plain
 * property, so reading composables recompose on change. statusBarHeight stays 25.dp and
 * windowSizeClass MEDIUM until initTopCutSize and computeWindowSizeClasses run.
 */
package com.fennenix.customer.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.window.layout.WindowMetricsCalculator

class BaseViewModel : ViewModel() {

    private val navigationbarHeightHolder: MutableState<Int> = mutableStateOf(0)

    var navigationbarHeight: Int
        get() = navigationbarHeightHolder.value
        set(value) {
            navigationbarHeightHolder.value = value
        }

    private val statusBarHeightHolder: MutableState<Dp> = mutableStateOf(25.dp)

    var statusBarHeight: Dp
        get() = statusBarHeightHolder.value
        set(value) {
            statusBarHeightHolder.value = value
        }

    private val isAppearanceLightStatusBarsHolder: MutableState<Boolean> = mutableStateOf(true)

    var isAppearanceLightStatusBars: Boolean
        get() = isAppearanceLightStatusBarsHolder.value
        set(value) {
            isAppearanceLightStatusBarsHolder.value = value
        }

    private val windowSizeClassHolder: MutableState<WindowSizeClass> = mutableStateOf(WindowSizeClass.MEDIUM)

    var windowSizeClass: WindowSizeClass
        get() = windowSizeClassHolder.value
        set(value) {
            windowSizeClassHolder.value = value
        }

    private val isDevHolder: MutableState<Boolean> = mutableStateOf(false)

    var isDev: Boolean
        get() = isDevHolder.value
        set(value) {
            isDevHolder.value = value
        }

    fun changeNavigationbarHeight(height: Int) {
        if (height != navigationbarHeight) {
            navigationbarHeight = height
        }
    }

    /**
     * Returns the value last set by initTopCutSize, or 25.dp before any insets arrive.
     */
    @Composable
    fun getStatusBarHeight(activity: Activity): Dp {
        return statusBarHeight
    }

    /**
     * Reads the system navigation_bar_height in pixels, zero when a permanent menu key exists or
     * the resource is missing. It converts to dp only when the status bar is not light and the API
     * level is below P; otherwise it returns 0.dp. Example: 126 px at density 3.0 gives 42.dp.
     */
    fun getNavigationBarHeight(context: Context): Dp {
        // a permanent menu key means the device has no navigation bar
        val hasNavigationBar = ViewConfiguration.get(context).hasPermanentMenuKey()
        // get navigation bar height
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navigationBarHeight = if (resourceId > 0 && !hasNavigationBar) context.resources.getDimensionPixelSize(resourceId) else 0
        return if (!isAppearanceLightStatusBars && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            (navigationBarHeight / context.resources.displayMetrics.density).dp
        } else {
            0.dp
        }
    }

    fun initTopCutSize(activity: Activity) {
        // Runs on each inset dispatch, not once, taking the top of the status bar and cutout
        // union, then returns the insets unconsumed. Example: 96 px at density 3.0 gives 32.dp.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v: View, windowInsets: WindowInsetsCompat ->
            val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            println("cut=${cutout.top / activity.resources.displayMetrics.density}")
            statusBarHeight = (cutout.top / activity.resources.displayMetrics.density).dp
            windowInsets
        }
    }

    /**
     * Breakpoints 600 and 840 dp: 412 dp wide is COMPACT, 700 is MEDIUM, 840 or more is EXPANDED.
     * The class updates only when this is called.
     */
    fun computeWindowSizeClasses(context: Context) {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
        val widthDp = metrics.bounds.width() / context.resources.displayMetrics.density
        val widthWindowSizeClass = if (widthDp < 600f) {
            WindowSizeClass.COMPACT
        } else if (widthDp < 840f) {
            WindowSizeClass.MEDIUM
        } else {
            WindowSizeClass.EXPANDED
        }
        windowSizeClass = widthWindowSizeClass
    }

}
