/*
 * Gives the app's activities a shared base: screen setup, tap throttling, runtime permission
 * requests, forwarding of activity results, the progress dialog and error handling for OkHttpUtils
 * requests, and common Compose toolbar, status-bar and empty-state views. onCreate registers the
 * result launcher and the permission launcher, so both exist before the activity starts. Later
 * calls only swap the stored callbacks those launchers forward to. A screen calls
 * setCustomerContentView and then setComposeBindingView to place Compose content in the inflated
 * layout.
 */
package com.fennenix.customer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fennenix.customer.data.Constants
import com.fennenix.customer.databinding.CustomerComposeBinding
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.ComposeCustomerTheme
import com.fennenix.customer.viewmodel.BaseViewModel
import com.google.gson.JsonElement
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.platform.comm.okhttp.OkHttpUtils
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.split.SplitControllerUtil
import com.platform.comm.util.SharedUtils
import com.platform.comm.util.download.NetProgressDialog
import kotlin.random.Random

open class BaseActivity: AppCompatActivity(), OkHttpUtils.OnResultCallback {

    /**
     * 自定义Toast对象
     */
    private var toast: Toast? = null

    /**
     * Callback for the current permission request. The callback registered in onCreate forwards
     * each result here, so only the most recent requestPermission caller is told the result.
     */
    private var result: ActivityResultCallback<Map<String, Boolean>>? = null

    /**
     * activity的上下文对象
     */
    var mContext: Context? = null

    /**
     * Set only by setCustomerContentView. Until then, getBinding throws a NullPointerException.
     */
    private var bindingCustomer: CustomerComposeBinding? = null

    /**
     * Launcher for activities started for a result. Its results go to activityResultCallback,
     * which is read when each result arrives, not when the launch happens.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    private var activityResultCallback: ActivityResultCallback<ActivityResult>? = null

    /**
     * Holds status-bar appearance, top cutout size and window size classes for this activity.
     * onCreate and onStart fill it in.
     */
    private var baseViewModel = BaseViewModel()

    /**
     * 页面点击时间
     */
    private var lastTime: Long = System.currentTimeMillis()

    /**
     * Permission launcher created by requestPermissionInit. Calling requestPermission before
     * onCreate has run throws, because this lateinit is still unset.
     */
    internal lateinit var per: ActivityResultLauncher<Array<String>>

    fun getBaseModelView(): BaseViewModel {
        return baseViewModel
    }

    /**
     * Replaces any earlier callback. Results of launches already in flight also arrive at the new
     * one.
     */
    fun setActivityResultCallback(activityResultCallbacks: ActivityResultCallback<ActivityResult>) {
        this.activityResultCallback = activityResultCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplitControllerUtil.getInstance()
            .addPrimaryToAnyIgnore(this, true, *arrayOf())
        // Runs before the window is set up and makes mContext non-null from here on. onFailed
        // depends on it.
        updateResource()
        // 全屏(去掉状态栏)适配
        PDApplication.setFullscreen(this, baseViewModel.isAppearanceLightStatusBars)
        // 刘海屏全面屏适配
        PDApplication.cutOutSet(this)
        //第三方框架
        OkHttpUtils.getInstance().setOnResultCallback(this)
        //返回结果
        launcher = registerIntent(this) { result ->
            if (activityResultCallback != null) {
                // If no callback has been set, the result is dropped.
                activityResultCallback!!.onActivityResult(result)
            }
        }
        toast = Toast(this)

        baseViewModel.initTopCutSize(this) //状态栏顶部刘海兼容

        println("------------onCreate()-------------")
      // Registering here in onCreate keeps to the AndroidX rule that a lifecycle-owned
      // registration must happen before the owner reaches STARTED. A later registration throws
      // IllegalStateException.
      requestPermissionInit(this,ActivityResultCallback {
            if (result != null) {
                result!!.onActivityResult(it)
            }
        })
    }

    fun requestPermissionInit(activity:ComponentActivity,result:ActivityResultCallback<Map<String, Boolean>>){
        // The random suffix in 0..9999 gives each registration its own key in the registry. This
        // activity is the lifecycle owner, so the registration follows its lifecycle.
        per = activity.activityResultRegistry.register("activity_rq#9999" + Random.nextInt(0,10000), this,
            ActivityResultContracts.RequestMultiplePermissions(),result
        )
        // Unregisters explicitly on ON_DESTROY, and the observer removes itself so it runs only
        // once.
        activity.lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_DESTROY == event){
                    activity.lifecycle.removeObserver(this)
                    per.unregister()
                }
            }
        })
    }

    fun requestPermission(activity: ComponentActivity,
                               permissions: Array<String>, it: ActivityResultCallback<Map<String, Boolean>>) {
        // The result is delivered to whatever result holds when it arrives. A second request made
        // before the first returns therefore replaces the first caller, and the first caller is
        // never told.
        this.result = it
        this.per.launch(permissions)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the font scale goes back to 1 each time the activity becomes
        // visible.
        updateResource()
        baseViewModel.computeWindowSizeClasses(this)
        println("------------onStart()-------------")
    }

    fun updateStatusBar(isAppearanceLightStatusBars: Boolean) {
        // Only the view model flag changes. statusBarView reads it when it composes, while the
        // fullscreen setup in onCreate used the value it had at that moment.
        getBaseModelView().isAppearanceLightStatusBars = isAppearanceLightStatusBars
    }

    fun setCustomerContentView() {
        bindingCustomer = CustomerComposeBinding.inflate(layoutInflater)
        setContentView(bindingCustomer!!.root)
    }

    /**
     * 监听所有View的TouchEvent，按下间隔不足500毫秒时拦截
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
            // A down within 500 ms of the previous down is consumed, and lastTime still moves
            // forward, so fast tapping keeps being swallowed. For downs at 0, 300 and 700 ms the
            // gaps are 300 and 400, both under 500, so only the first passes. Because lastTime
            // starts when the activity is constructed, a down within 500 ms of creation is also
            // consumed. Move and up events are not throttled.
            if (lastTime >= 0 && System.currentTimeMillis() - lastTime < 500) {
                lastTime = System.currentTimeMillis()
                return true
            }
            lastTime = System.currentTimeMillis()
        }
        // Events that pass the throttle go to the window's views first. onTouchEvent only sees
        // events that no view consumed.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
    }

    fun getBinding(): CustomerComposeBinding {
        return bindingCustomer!!
    }

    /**
     * 设置ContentView为BindingView
     * @param content @Composable
     */
    fun setComposeBindingView(content: @Composable () -> Unit) {
        // If setCustomerContentView has not run, getBinding throws and the catch logs the error,
        // leaving the screen without Compose content.
        try {
            getBinding().root.setContent {
                ComposeCustomerTheme {
                    // 全局控制ContentView区域
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()//去除底部虚拟按键栏
                    ) {
                        content.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Composable
    fun setCustomerToolbar(title: String, onBackClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
        // Uses a black title and back icon on a white bar.
        setCustomerSuperToolbar(title, Color.Black, Color.White, onBackClick, content)
    }

    @Composable
    fun setCustomerSuperToolbar(
        title: String,
        titleColor: Color,
        titleBarColor: Color,
        onBackClick: () -> Unit, content: @Composable BoxScope.() -> Unit
    ) {
        // Places the status-bar spacer above a 50 dp bar. Inside the bar the back icon sits at the
        // start, the title is centred across the full width, and the content slot sits at the end.
        // The slot is drawn after the title, so it lies on top.
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            statusBarView(titleBarColor)
            Box(Modifier
                .height(50.dp)
                .background(titleBarColor)
                .padding(0.dp)
                .fillMaxWidth()) {
                Icon(
                    ImageBitmap.imageResource(id = R.mipmap.ld_ic_back), modifier = Modifier
                        .padding(start = 8.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onBackClick.invoke() },
                    contentDescription = "", tint = titleColor
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    text = title, fontWeight = FontWeight.Medium,
                    fontSize =   18.sp,
                    color = titleColor,
                    textAlign = TextAlign.Center
                )
                Box(modifier = Modifier
                    .align(Alignment.CenterEnd)){
                    content.invoke(this)
                }
            }
        }
    }

    @Composable
    fun statusBarView(color:Color = Color.Transparent){

        // The spacer always appears on API 30 (R) and above. Below R it appears only when light
        // status bars are off, so with light status bars on nothing is drawn. Its height comes
        // from the view model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !baseViewModel.isAppearanceLightStatusBars) {
            Spacer(modifier = Modifier
                .height(getBaseModelView().getStatusBarHeight(this))
                .fillMaxWidth()
                .background(color)
            )
        }
    }

    @Composable
    fun emptyView(hint:String,modifier: Modifier = Modifier
        .fillMaxSize()
        .background(colorBackground)){
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(24.dp))
                Image(bitmap = ImageBitmap.imageResource(id = R.drawable.clockin_img_no), contentDescription = "")
                // An empty hint falls back to the built-in default text.
                Text(
                    text = if (TextUtils.isEmpty(hint)) "暂无信息展示" else hint,
                    color = colorLightGray3,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // The setter runs on every resume as well as in onCreate, so the activity most recently
        // resumed is the last one passed to OkHttpUtils.
        OkHttpUtils.getInstance().setOnResultCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPreview() {
        // Called by OkHttpUtils before a request; see showProgressDialog.
        showProgressDialog()
    }

    fun showProgressDialog() {
        // The dialog is a shared instance. Checking isShowing stops a second request from building
        // another dialog while one is already visible.
        if (!NetProgressDialog.getInstance().isShowing()) {
            NetProgressDialog.getInstance().builder(this).show()
        }
    }

    fun dismissProgressDialog() {
        NetProgressDialog.getInstance().dismiss()
    }

    override fun onFailed(errCode: Int, errMsg: String, id: Int) {
        // The server message is shown for every failure, so code 4002 produces two toasts.
        showToast(errMsg)
        dismissProgressDialog()
        // token过期
        if (errCode == 4002) {
            showToast("登录过期")
            SharedUtils.remove(this, Constants.TOKEN)
            // Finishes every activity in PDApplication.activityList, this one too if it is listed,
            // then starts the splash screen through mContext, which onCreate set.
            for (activity in PDApplication.activityList) {
                activity.finish()
            }
            startActivity(Intent(mContext!!, SplashScreenActivity::class.java))
        }
    }

    override fun onCancel() {
        dismissProgressDialog()
    }

    fun checkPermission(context: ComponentActivity, onPermissionListener: OnPermissionListener?, vararg permission: String) {
        // filterNotNull here just copies the vararg into an array, since its elements are non-null
        // Strings.
        requestPermission(context, permission.filterNotNull().toTypedArray(), ActivityResultCallback {
            val denyList: MutableCollection<String> = ArrayList()
            for (s in permission) {
                // A permission absent from the result map counts as denied. An empty map, as when
                // the request is cancelled, therefore ends in permissionDenied.
                if (it[s] != true) {
                    denyList.add(s)
                }
            }
            // A permission counts as granted only if it maps to true, and one denial is enough for
            // permissionDenied plus a long toast. If no permissions are passed, denyList stays
            // empty and permissionGranted is called.
            if (denyList.isNotEmpty()) {
                onPermissionListener?.permissionDenied()
                Toast.makeText(context, "您没有授权", Toast.LENGTH_LONG).show()
            } else {
                onPermissionListener?.permissionGranted()
            }
        })
    }

    interface OnPermissionListener {
        fun permissionGranted()

        fun permissionDenied()
    }

    fun closeKeyboard() {
        try {
            // peekDecorView returns null when the window has no decor yet. The exception that
            // view.windowToken then throws is caught, so the call does nothing.
            val view = window.peekDecorView()
            val inputService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputService.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showImage(goodsImg: String) {
        if (!TextUtils.isEmpty(goodsImg)) {
            // The string is read as a comma-separated list: "a.jpg,b.jpg" opens the viewer with
            // two entries. A trailing comma adds an empty last entry.
            LargeImageActivity.jumpTo(this, goodsImg.split(",").toTypedArray())
        }
    }

    fun callPhone(phoneNum: String, onEnableCallListener: OnEnableCallListener?) {
        if (TextUtils.isEmpty(phoneNum)) {
            return
        }
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
            // The listener runs only after startActivity returns normally. If no app handles the
            // intent, the exception is caught and the listener is skipped.
            if (onEnableCallListener != null) {
                onEnableCallListener.onEnable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnEnableCallListener {
        fun onEnable()
    }

    fun startActivityClearTop(packageContext: Context, cls: Class<*>) {
        val intent = Intent(packageContext, cls)
        // With CLEAR_TOP, if an instance of cls is already in the task, the activities above it
        // are closed instead of a new instance being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context?) {
        // A Configuration after setToDefaults has fontScale 1. It is applied as an override to the
        // base context, so resources start with that scale.
        val config = Configuration()
        config.setToDefaults()
        super.attachBaseContext(newBase?.createConfigurationContext(config))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun fontScale() {
        resources.configuration.fontScale = 1F
    }

    fun updateResource() {
        // Pins the live configuration's font scale, then pushes a default configuration through
        // updateConfiguration. mContext is rebuilt from the same defaults, so onFailed starts the
        // splash screen through a context with those settings.
        resources.configuration.fontScale = 1F
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        mContext = createConfigurationContext(config)
    }

    fun orderApproval(orderNumbers: String, auditStatus: Int, auditRemark: String, onResult: () -> Unit) {
        // Sends a GET with auditStatus converted to text. The safe call skips the request if
        // HttpManager.instance is null. Only success is handled here: onResult runs after the
        // toast.
        HttpManager.instance?.requestGet(URLManager.ORDER_APPROVAL,
            mutableMapOf("orderNumbers" to orderNumbers, "auditStatus" to auditStatus.toString(),
                "auditRemark" to auditRemark)
            , object : OnHttpResultCall<JsonElement>() {
                override fun onCall(response: JsonElement, id: Int) {
                    showToast("提交成功！")
                    onResult.invoke()
                }
            })
    }

    companion object {
        fun registerIntent(activity: ComponentActivity,
                           activityResultCallback: ActivityResultCallback<ActivityResult>
        ): ActivityResultLauncher<Intent> {
            // registerForActivityResult must be called before the activity reaches STARTED, which
            // is why onCreate is the caller.
            return activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                activityResultCallback
            )
        }

        fun showToast(text: CharSequence) {
            // Uses the application instance, so a toast can be shown without an activity. Each
            // call makes a new short toast.
            Toast.makeText(PDApplication.instance, text, Toast.LENGTH_SHORT).show()
        }
    }
}
