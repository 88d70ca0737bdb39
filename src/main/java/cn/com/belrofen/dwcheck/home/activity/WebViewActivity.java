/*
 * Hosts one WebView screen whose start address depends on the integer extra "web_type". initView
 * builds the WebView, lets one path helper fill urlHome and the title, and loads it through
 * refreshPage. The WebViewClient routes each link and records load errors in bError; when a page
 * finishes, showResultPage swaps the progress bar for either the page or the error panel. The
 * WebChromeClient drives progress and title, grants media permissions only to the shown page's
 * origin, and answers page file inputs by launching camera, gallery or video capture. The chosen
 * Uri comes back through onActivityResult, which must answer the pending ValueCallback once and
 * then clear it.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.listener.AndroidJs;
import cn.com.belrofen.dwcheck.main.bean.ChildListBean;
import cn.com.belrofen.dwcheck.pay.bean.PayNoteEvent;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pgb_load)
    ProgressBar pgbLoad;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    /**
     * Built in code by initView and added to rlContainer, not inflated from the layout; destroyed
     * in onDestroy, after which nothing may use it.
     */
    private WebView webView;

    /**
     * Set by onReceivedError during a load and cleared by refreshPage; showResultPage reads it
     * when the page finishes to pick the error panel or the page.
     */
    private boolean bError;

    /**
     * Stays -1 until initView reads "web_type", which gives 0 when the extra is absent. It picks
     * the address builder, and types 2, 4 and 8 also change how the title and back navigation
     * behave.
     */
    private int webType = -1;

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them to read a
     * gallery pick, a camera file or a recorded video.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 128;//表单的结果回调
    private static final int FILE_CAMERA_RESULT_CODE = 129;//表单的相机结果回调
    private static final int VIDEO_REQUEST = 130;//视频录制回调
    /**
     * uploadMessageAboveL is set by onShowFileChooser. Every path that answers a callback passes
     * it a value and then nulls the field, so it is never answered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Absolute path of the file the camera app is asked to write; onActivityResult falls back to
     * it when the camera returns no data Uri.
     */
    private String cameraFielPath;
    private BannerBean bean;
    private ChildListBean childListBean;
    /**
     * Loaded by refreshPage at start and again whenever the error panel is tapped. Exactly one
     * helper in initView fills it, and it stays null if no case sets it.
     */
    private String urlHome;
    /**
     * Updated from each link routed through shouldOverrideUrlLoading: true when that URL contains
     * "video". The next file input then records video instead of offering the photo sheet.
     */
    private boolean videoFlag = false;//是否是录制

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        // The stored token and price-tips values are read once here and passed to the helpers that
        // append them as query parameters.
        String authorization1 = BaseApplication.getKV().decodeString("Authorization");
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        webView = new WebView(this);
        ViewGroup.LayoutParams params = rlContainer.getLayoutParams();
        webView.setLayoutParams(params);
        // Exposes an AndroidJs instance to page scripts as the global object named "android".
        webView.addJavascriptInterface(new AndroidJs(this), "android");
        rlContainer.addView(webView);
        // A missing extra yields 0, which takes the OldWebPtah branch.
        webType = getIntent().getIntExtra("web_type", 0);
        // Settings are applied before any load, so the first page already has JavaScript, DOM
        // storage and blocked network images.
        initWeb();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        Log.e("webType", "webType: " + webType);
        // Placeholder title; a helper or onProgressChanged replaces it.
        titleTv.setText("加载中...");
        // Each case sets urlHome (and usually the title). Type 8 also asks for camera permission.
        // Any type outside 0 to 9 leaves urlHome null.
        switch (webType) {
            case 0:
                OldWebPtah(authorization1, priceTips);
                break;
            case 1:
                largePath(getIntent().getStringExtra("username"),
                        getIntent().getStringExtra("shopName"),
                        getIntent().getStringExtra("DKKeyserct"),
                        getIntent().getStringExtra("userNameSecret"));
                break;
            case 2:
                remoteReviewerPath();
                break;
            case 3:
                pandaInformation();
                break;
            case 4:
                IMGWebPtah();
                break;
            case 5:
                NewWebPtah(authorization1, priceTips);
                break;
            case 6:
                bankCredit();
                break;
            case 7:
                activityPage(authorization1, priceTips);
                break;
            case 8:
                setNoteWebPtah();
                openCamera();
                break;
            case 9:
                setPrize(authorization1);
                break;
        }

        // A retry reloads the start address, not whichever page was showing when the error
        // occurred.
        rlError.setOnClickListener(v -> refreshPage(urlHome));
        refreshPage(urlHome);
    }

    /**
     * Takes the address and title from the "html" and "title" extras. The parameters start with
     * "&", so they join a query string already present in "html". For example, base "…/p?id=1"
     * with token "t" at time 12345 becomes "…/p?id=1&token=t&apptype=XMYY-ANDROID&timestap=12345".
     * Without a token, the address is used as is.
     */
    private void setPrize(String authorization) {
        urlHome = getIntent().getStringExtra("html");
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        if (!TextUtils.isEmpty(authorization)) {
            urlHome = urlHome + "&token=" + authorization;
            urlHome = urlHome + "&apptype=XMYY-ANDROID";
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        }
    }

    // 活动页面
    private void activityPage(String authorization, String priceTips) {
        // Picks the source the same way as OldWebPtah: a BannerBean extra supplies the title and
        // link, otherwise the "html" and "title" extras do.
        bean = (BannerBean) getIntent().getSerializableExtra("data");
        String groupId = getIntent().getStringExtra("groupId");
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getChildName())) {
                titleTv.setText(bean.getChildName() + "");
            } else {
                titleTv.setText("");
            }
            urlHome = bean.getChildLink();
        } else {
            urlHome = getIntent().getStringExtra("html");
            String title = getIntent().getStringExtra("title");
            titleTv.setText(title);
        }

        // priceTips takes precedence over the token, and only one of the two is appended. The
        // appended part starts with "?" and is followed by a millisecond timestamp.
        if (!TextUtils.isEmpty(priceTips)) {
            urlHome = urlHome + "?params=" + priceTips;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        } else if (!TextUtils.isEmpty(authorization)) {
            urlHome = urlHome + "?token=" + authorization;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        }
        // groupId joins with "&" when the address already has a "?", and otherwise starts the
        // query. For example, "…/a?token=t&timestap=5" becomes "…/a?token=t&timestap=5&groupId=9",
        // while a bare "…/a" becomes "…/a?groupId=9".
        if (!StringUtils.isEmpty(groupId)) {
            urlHome = urlHome + (String.valueOf(urlHome).contains("?") ? "&" : "?") + "groupId=" + groupId;
        }
    }


    /**
     * Builds the address from four extras, each URL-encoded as UTF-8 and skipped when empty. The
     * base already ends in "?", so username comes first and the rest are joined with "&". For
     * example, username "a b" and shopName "s" give "…?username=a+b&truename=s".
     */
    private void largePath(String username, String shopName, String DKKeyserct, String userNameSecret) {
        urlHome = "https://app.partner.example/?";
        try {
            if (!StringUtils.isEmpty(username)) {
                urlHome = urlHome + "username=" + URLEncoder.encode(username, "UTF-8");
            }
            if (!StringUtils.isEmpty(shopName)) {
                urlHome = urlHome + "&truename=" + URLEncoder.encode(shopName, "UTF-8");
            }

            if (!StringUtils.isEmpty(DKKeyserct)) {
                urlHome = urlHome + "&keySecret=" + URLEncoder.encode(DKKeyserct, "UTF-8");
            }
            if (!StringUtils.isEmpty(userNameSecret)) {
                urlHome = urlHome + "&unSecret=" + URLEncoder.encode(userNameSecret, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void remoteReviewerPath() {
        // Fixed image address. For this type (2), onProgressChanged keeps the title blank.
        urlHome = "https://static.pharmacy.example/miniapp/longrange.jpg";
    }

    private void pandaInformation() {
        // The host comes from shared preferences under "app_host", with a fixed default. It is
        // joined to the path without a separator, so it is expected to end in "/" like the default
        // does.
        urlHome = SharedPreferencesUtils.getString("app_host", "https://api.pharmacy.example/") + "h5/webH5/panda/index.html";
    }

    private void bankCredit() {
        // Fixed external address whose query is already complete; no token or timestamp is added.
        urlHome = "https://b.pingan.com.cn/loan/loanh5/loanCEITMicroApply/introduce.html?recType=WT&recNo=&source=XWDHTYYFA&bannerType=taxh5";
    }

    /**
     * Takes the title and link from a BannerBean extra, using a blank title when its child name is
     * empty, and falls back to the "html" and "title" extras without the bean. It then appends
     * "?params=" with priceTips or, if that is empty, "?token=", each followed by a timestamp. For
     * example, priceTips "p" gives "…?params=p&timestap=12345". The "?" means the link is taken to
     * have no query of its own.
     */
    private void OldWebPtah(String authorization, String priceTips) {
        bean = (BannerBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getChildName())) {
                titleTv.setText(bean.getChildName() + "");
            } else {
                titleTv.setText("");
            }
            urlHome = bean.getChildLink();
        } else {
            urlHome = getIntent().getStringExtra("html");
            String title = getIntent().getStringExtra("title");
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(priceTips)) {
            urlHome = urlHome + "?params=" + priceTips;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        } else if (!TextUtils.isEmpty(authorization)) {
            urlHome = urlHome + "?token=" + authorization;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        }
    }

    /**
     * Same source choice as OldWebPtah, but nothing is appended. This is used for type 8, which
     * also requests camera permission right after.
     */
    private void setNoteWebPtah() {
        bean = (BannerBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getChildName())) {
                titleTv.setText(bean.getChildName() + "");
            } else {
                titleTv.setText("");
            }
            urlHome = bean.getChildLink();
        } else {
            urlHome = getIntent().getStringExtra("html");
            String title = getIntent().getStringExtra("title");
            titleTv.setText(title);
        }
    }

    /**
     * Reads a Parcelable ChildListBean rather than the Serializable BannerBean used elsewhere. The
     * child name is shown without an emptiness check. The query appending matches OldWebPtah.
     */
    private void NewWebPtah(String authorization, String priceTips) {
        childListBean = getIntent().getParcelableExtra("data");
        if (childListBean != null) {
            titleTv.setText(childListBean.getChildName() + "");
            urlHome = childListBean.getChildLink();
        } else {
            urlHome = getIntent().getStringExtra("html");
            String title = getIntent().getStringExtra("title");
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(priceTips)) {
            urlHome = urlHome + "?params=" + priceTips;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        } else if (!TextUtils.isEmpty(authorization)) {
            urlHome = urlHome + "?token=" + authorization;
            urlHome = urlHome + "&timestap=" + new Date().getTime();
        }
    }

    /**
     * Only the address comes from the ChildListBean; without that extra, urlHome stays null. The
     * title is blanked here and kept blank on load, because onProgressChanged skips type 4.
     */
    private void IMGWebPtah() {
        childListBean = getIntent().getParcelableExtra("data");
        if (childListBean != null) {
            titleTv.setText("");
            urlHome = childListBean.getChildLink();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_aty;
    }

    @Override
    public String getTitleName() {
        return "webview页面";
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        if (webType == 8) {
            EventBus.getDefault().post(new PayNoteEvent(0));
        }
        finish();
    }

    /**
     * Shows the error panel if onReceivedError fired since the last refreshPage, otherwise the
     * page container, and hides the progress bar either way. It does nothing if any of the three
     * views is null.
     */
    private void showResultPage() {
        if (rlError != null && rlContainer != null && pgbLoad != null) {
            if (bError) {
                rlError.setVisibility(View.VISIBLE);
            } else {
                rlContainer.setVisibility(View.VISIBLE);
            }
            pgbLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the error flag and hides both panels before loading, so only the progress bar shows
     * until onPageFinished calls showResultPage. It is skipped when the progress bar or WebView is
     * null.
     */
    private void refreshPage(String loadUrl) {
        if (pgbLoad != null && webView != null) {
            bError = false;
            rlError.setVisibility(View.GONE);
            rlContainer.setVisibility(View.GONE);
            pgbLoad.setProgress(0);
            pgbLoad.setVisibility(View.VISIBLE);
            webView.loadUrl(loadUrl);
        }
    }

    /**
     * Assigned at construction, before initView runs, so it is ready when initView installs it.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Hands each request to the cache library's interceptor. A returned response replaces
            // the network fetch, and null leaves the fetch to the WebView.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Same delegation for the URL-only form of the callback.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        // Returns true for every link it routes itself, so the WebView follows none on its own.
        // One scheme is swallowed, two app schemes go to an external app, and everything else is
        // reloaded through loadUrl so that headers can be attached.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Map<String, String> map = new HashMap<>();
            try {
                // Links with this scheme are dropped: nothing loads and the current page stays.
                if (url.startsWith("bytedance://")) {
                    return true;
                }
                // Hands these app schemes to the system as ACTION_VIEW. If no app can take the
                // link, startActivity throws, and the catch returns false so the WebView handles
                // the link itself.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }

            // Loads to this one payment host carry a fixed Referer header; all other links get an
            // empty header map.
            if (url.contains("https://wx.tenpay.com")) {
                map.put("Referer", "https://mobile.shop.example");
            }
            if (!StringUtils.isEmpty(url)) {
                // Kept for onShowFileChooser: the next file input records video when this link
                // mentions "video".
                videoFlag = url.contains("video");
            }
            webView.loadUrl(url, map);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            bError = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after both success and error, so this is the single place where loading ends
            // visually.
            showResultPage();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress bar follows the load; everything below runs only at 100 percent.
            if (pgbLoad != null)
                pgbLoad.setProgress(newProgress);
            // When the page has a non-empty title, types 4 and 2 keep a blank title and other
            // types show the page title. Network images, blocked in initWeb, are released here, so
            // they download after the text.
            if (newProgress == 100) {
                if (titleTv != null && !TextUtils.isEmpty(webView.getTitle())) {
                    if (webType == 4 || webType == 2) {
                        titleTv.setText("");
                    } else {
                        try {
                            titleTv.setText(webView.getTitle());
                        } catch (Exception e) {
                            if (titleTv != null) {
                                // Fallback title used if setting the page title throws.
                                titleTv.setText("掌上药房");
                            }
                        }
                    }
                    webView.getSettings().setBlockNetworkImage(false);
                }
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Grants every resource the page asks for, but only when the request's origin matches
            // the shown page by scheme and host; otherwise it denies the request.
            if (isShownOrigin(request.getOrigin())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            String stringExtra = fileChooserParams.getAcceptTypes()[0];
            if (videoFlag || stringExtra.equals("video/*")
                    || webView.getUrl().startsWith("https://ida.webank.com/")) {
                recordVideo();
            } else {
                showBottomSheetDialog();
            }
            return true;
        }
    };

    // Only the page shown may use the camera or microphone, not a frame of another site in it.
    private boolean isShownOrigin(Uri origin) {
        // Returns false when there is no origin, no WebView or no page yet. Ports and paths are
        // not compared, so an origin on the same host but another port still matches.
        if (origin == null || webView == null || TextUtils.isEmpty(webView.getUrl())) return false;
        Uri shown = Uri.parse(webView.getUrl());
        return TextUtils.equals(origin.getScheme(), shown.getScheme())
                && TextUtils.equals(origin.getHost(), shown.getHost());
    }

    /**
     * 询问打开相机的权限
     */
    private void openCamera() {
        // Asks only when the permission is not held. The answer arrives in
        // onRequestPermissionsResult under request code 111.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("permission", "打开权限");
            } else {
                Toast.makeText(this, "请手动到设置中打开应用相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Must run before the first loadUrl. It turns on JavaScript and DOM storage and turns zoom
     * off. File URLs may not read other files or origins, and mixed HTTP content is allowed in
     * compatibility mode.
     */
    private void initWeb() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setSupportZoom(false);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setBuiltInZoomControls(false);
        //将图片调整到适合webview的大小
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        //设置默认编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Released in onProgressChanged at 100 percent, so the text lays out before images
        // download.
        webView.getSettings().setBlockNetworkImage(true);
        webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Offers camera, gallery or cancel, and each path must end the pending file request. Camera
     * and gallery leave the callback to onActivityResult, while the cancel button and the cancel
     * listener (for the back key) answer it with null right away. Outside taps are disabled, so
     * the sheet cannot close without one of these paths; dismiss alone does not trigger the cancel
     * listener.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_diaolog, null);
        Button button = (Button) view.findViewById(R.id.button2);
        Button button1 = (Button) view.findViewById(R.id.button3);
        Button button2 = (Button) view.findViewById(R.id.button4);
        button.setOnClickListener(v -> {
            takeCamera();
            dialog.dismiss();

        });
        button1.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        button2.setOnClickListener(v -> {
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void takePhoto() {
        // setPackage limits the pick to activities inside this app's own package. The result comes
        // back under FILE_CHOOSER_RESULT_CODE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setPackage(getPackageName());
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(photoPickerIntent, "Image Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
    }

    private void takeCamera() {
        // Names the output file "IMG_" plus 17 timestamp digits (year down to milliseconds) plus
        // ".jpg" inside the directory from AsyncFileDelete. The camera gets the Uri from
        // BaseApplication.getFileProvider, and the plain path stays in cameraFielPath for
        // onActivityResult.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = AsyncFileDelete.getOutPutMediaFile(this);
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        cameraFielPath = path + File.separator + "IMG_" + timeStamp + ".jpg";
        File mCameraFile = new File(cameraFielPath);
        Uri origUri = BaseApplication.getFileProvider(mCameraFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, origUri);
        startActivityForResult(cameraIntent, FILE_CAMERA_RESULT_CODE);
    }

    private void recordVideo() {
        // Starts system video capture at high quality with a duration limit; the result returns
        // under VIDEO_REQUEST.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//视频质量，可选0或1，1代表高质量
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 2);//限制时长
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when no file request is pending, so results with nothing to answer do
        // nothing. Any non-OK result answers the pending callback with null before any
        // request-specific handling.
        if (null == uploadMessage && null == uploadMessageAboveL) return;
        if (resultCode != RESULT_OK) {
            //这里取消的话，调用下面两个方法，就会一直转圈了
            if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        // Prefers a data Uri from the returned intent. Failing that, it uses the file at
        // cameraFielPath as a file Uri if that file exists. If neither is available, the callback
        // gets null.
        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            Uri result = null;
            if (intent != null && intent.getData() != null) {
                result = intent.getData();
            }

            if (result == null && hasFile(cameraFielPath)) {
                result = Uri.fromFile(new File(cameraFielPath));
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri result = null;
            if (intent != null)
                result = intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == VIDEO_REQUEST) {
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (uploadMessageAboveL != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                }
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                }
                uploadMessage = null;
            }
        }
    }

    /**
     * 判断文件是否存在
     */
    public static boolean hasFile(String fileName) {
        try {
            File file = new File(fileName);
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 处理版本大于 Build.VERSION_CODES.LOLLIPOP 时的回调
     */
    private void onActivityResultAboveL(Intent intent) {
        // Expects uploadMessageAboveL to be non-null, which the caller checks. Every clip item's
        // Uri is collected for multiple picks, then a data string, if present, replaces that list
        // with a single Uri. For example, three images with clip data and no data string give a
        // three-element array. A null intent, or one with neither, gives null.
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onPause() {
        // Forwarded so the WebView pauses and resumes together with the activity.
        super.onPause();
        if (webView != null)
            webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView; nothing may call webView after this.
        if (webView != null)
            webView.destroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while any remains. Only when none is left does it reach
        // the inherited handling, first posting PayNoteEvent(0) for type 8.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        if (webType == 8 && keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new PayNoteEvent(0));
        }
        return super.onKeyDown(keyCode, event);
    }
}
