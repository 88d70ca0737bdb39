/*
 * Collects or receives a name and an ID card number, checks them, then opens FaceGuideActivity for
 * the face step. identifyType picks the path: 0 lets the user type both values, 2 passes the
 * supplied values straight on, and 1 first sends a ValidateAction request, then polls with
 * QueryAction if that request times out. Bad input or a fatal network reply schedules a
 * FinishTask, which reports a respCode to the caller and to UmsFaceSdk after two seconds;
 * meanwhile the waiting flag blocks clicks and back. A RESULT_OK from the guide screen is
 * forwarded to the caller.
 */
package com.chinaums.face.sdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.action.ValidateAction;
import com.chinaums.face.sdk.data.FaceResultData;
import com.chinaums.face.sdk.model.UmsFaceHandler;
import com.chinaums.face.sdk.util.BaseDialogCallBack;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.IDCardTextWatcher;
import com.chinaums.face.sdk.util.IdcardUtils;
import com.chinaums.face.sdk.util.NormalDialogCallBack;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class FaceRecActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUESTCODE = 1;
    private EditText idCardEt;
    private EditText nameEt;
    private LinearLayout nextBtn;
    private ImageView clearNameBtn;
    private ImageView clearIdBtn;
    private String identifyType;
    private String queryId;
    private String realName;
    private String idCardNo;
    /**
     * Formats the 14-digit local timestamp that ends each queryId.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private ImageView bannerIv;
    /**
     * The banner height is the screen width divided by this, so a 1080 px wide screen gets a 432
     * px banner.
     */
    private float bannerRatio = 2.5F;
    /**
     * True while a FinishTask is pending, and onClick and onBackPressed ignore input while it is
     * set. It starts true and getIntentValue clears it.
     */
    private boolean waiting = true;
    /**
     * Bound to the main looper, so delayed FinishTask runs happen on the UI thread, where finish
     * and view changes must be made.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between showing an error toast and the FinishTask closing the screen.
     */
    private static final long WAIT_TIME = 2000;
    private String needImage = "0";
    /**
     * Cleared when the values come from the caller, which keeps the clear buttons hidden while the
     * masked text is set.
     */
    private boolean canEdit = true;
    /**
     * Holds at most one progress dialog: showLoadingDialog replaces it, and dismissLoadingDialog
     * always sets it to null.
     */
    private DialogUtil.DialogProgressView loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_rec);
        setUmsTitle(getString(R.string.face_rec_info_match));
        initView();
        // Runs after initView because it disables and fills the fields looked up there.
        getIntentValue();
        // Asks for camera permission up front with request code 1; BaseActivity skips the request
        // when it is already granted.
        requestPermissions(1, Manifest.permission.CAMERA);
    }


    private void getIntentValue() {
        // getExtras() must not be null here, so the activity has to be started with extras or this
        // line throws.
        identifyType = getIntent().getExtras().getString("identifyType", "").trim();
        realName = getIntent().getExtras().getString("realName", "").trim();
        idCardNo = getIntent().getExtras().getString("idCardNo", "").trim();
        needImage = getIntent().getExtras().getString("needImage", "0".trim());
        // Cleared before the checks, so a FinishTask constructor below sets it again.
        waiting = false;
        Toast toast;
        // A missing identifyType and one that is not 0, 1 or 2 both end with code 0009 and lock
        // both fields.
        if (TextUtils.isEmpty(identifyType)) {
            toast = showToastMessage("参数缺失", Toast.LENGTH_LONG);
            mHandler.postDelayed(new FinishTask("0009", "参数缺失", toast), WAIT_TIME);
            idCardEt.setEnabled(false);
            nameEt.setEnabled(false);
        }else if (!("0".equals(identifyType) || "1".equals(identifyType) || "2".equals(identifyType))){
            toast = showToastMessage("参数错误", Toast.LENGTH_LONG);
            mHandler.postDelayed(new FinishTask("0009", "参数错误", toast), WAIT_TIME);
            idCardEt.setEnabled(false);
            nameEt.setEnabled(false);
        }
        // For 1 and 2 the caller supplies both values. The checks run in order and only the first
        // failure is reported: 0009 for a missing value, 0008 for a bad length or a number that
        // fails IdcardUtils.validateCard.
        if ("1".equals(identifyType) || "2".equals(identifyType)) {
            //需要传入身份证号码和姓名
            if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNo)) {
                toast = showToastMessage("姓名或身份证号码参数缺失", Toast.LENGTH_LONG);
                mHandler.postDelayed(new FinishTask("0009", "姓名或身份证号码参数缺失", toast), WAIT_TIME);
                idCardEt.setEnabled(false);
                nameEt.setEnabled(false);
            } else if (idCardNo.length() != 15 && idCardNo.length() != 18) {
                toast = showToastMessage("身份证号码长度错误", Toast.LENGTH_LONG);
                mHandler.postDelayed(new FinishTask("0008", "身份证号码长度错误", toast), WAIT_TIME);
                idCardEt.setEnabled(false);
                nameEt.setEnabled(false);
            } else if (realName.length() > 16) {
                toast = showToastMessage("姓名长度错误", Toast.LENGTH_LONG);
                mHandler.postDelayed(new FinishTask("0008", "姓名长度错误", toast), WAIT_TIME);
                idCardEt.setEnabled(false);
                nameEt.setEnabled(false);
            } else if (!IdcardUtils.validateCard(idCardNo)) {
                toast = showToastMessage("身份证号码输入错误", Toast.LENGTH_LONG);
                mHandler.postDelayed(new FinishTask("0008", "身份证号码输入错误", toast), WAIT_TIME);
                idCardEt.setEnabled(false);
                nameEt.setEnabled(false);
            }
            // Runs whether or not a check failed: the fields are locked and show masked copies,
            // while the unmasked values stay in realName and idCardNo for later requests.
            canEdit = false;
            idCardEt.setEnabled(false);
            nameEt.setEnabled(false);
            idCardEt.setText(idCardDesensitization(idCardNo));
            nameEt.setText(nameDesensitization(realName));
        }
    }


    private void initView() {
        idCardEt = (EditText) findViewById(R.id.idCardEt);
        nameEt = (EditText) findViewById(R.id.nameEt);
        nextBtn = (LinearLayout) findViewById(R.id.confirmBtn);
        bannerIv = (ImageView) findViewById(R.id.banner_iv);
        clearNameBtn = (ImageView) findViewById(R.id.clearNameBtn);
        clearIdBtn = (ImageView) findViewById(R.id.clearIdBtn);
        // The clear buttons stay hidden until a field gets text while canEdit is true.
        clearIdBtn.setVisibility(View.GONE);
        clearNameBtn.setVisibility(View.GONE);
        nextBtn.setOnClickListener(this);
        clearIdBtn.setOnClickListener(this);
        clearNameBtn.setOnClickListener(this);

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Returns early when the values came from the caller, so setting the masked text
                // never shows a clear button.
                if (!canEdit) {
                    return;
                }
                if (cs.length() > 0) {
                    clearNameBtn.setVisibility(View.VISIBLE);
                } else {
                    clearNameBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        idCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                if (!canEdit) {
                    return;
                }
                if (cs.length() > 0) {
                    clearIdBtn.setVisibility(View.VISIBLE);
                } else {
                    clearIdBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // onClick removes spaces from this field's text before using it, so the text entered here
        // may contain them.
        IDCardTextWatcher.bind(idCardEt, 22);
        //设置图片的高度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bannerIv.getLayoutParams();
        // Uses the display width in pixels, because in onCreate the banner has not been laid out
        // and has no measured width of its own yet.
        linearParams.height = (int) (screenWidth / bannerRatio);
        bannerIv.setLayoutParams(linearParams);
    }

    @Override
    public void onClick(View view) {

        // Every click is ignored while a FinishTask is pending, including the clear buttons.
        if (waiting) {
            return;
        }
        if (view.getId() == R.id.confirmBtn) {
            // Path 0 reads the typed values: the name is trimmed and the card number also has all
            // its spaces removed.
            if ("0".equals(identifyType)) {
                realName = nameEt.getText().toString().trim();
                idCardNo = idCardEt.getText().toString().trim();
                String id = idCardNo.replaceAll(" ", "");
                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(id)) {
                    Toast.makeText(this, "姓名或身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intentLiveness = new Intent(this, FaceGuideActivity.class);
                intentLiveness.putExtra("needImage", needImage);
                intentLiveness.putExtra("realName", realName);
                intentLiveness.putExtra("idCardNo", id);
                startActivityForResult(intentLiveness, 100);
            } else if ("2".equals(identifyType)) {
                Intent intentLiveness = new Intent(this, FaceGuideActivity.class);
                intentLiveness.putExtra("realName", realName);
                intentLiveness.putExtra("idCardNo", idCardNo);
                intentLiveness.putExtra("needImage", needImage);
                startActivityForResult(intentLiveness, 100);
            } else {
                // Only path 1 reaches this branch, because an unknown identifyType has already
                // created a FinishTask, which sets waiting, and onClick then returns at the top.
                final String name = realName.trim();
                final String cardId = idCardNo.replaceAll(" ", "");
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardId)) {
                    Toast.makeText(this, "姓名或身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog(getString(R.string.connect_internet));
                ValidateAction.Request request = new ValidateAction.Request();
                // queryId is appId, a dash, the 32 hex digits of a random UUID with its dashes
                // removed, another dash and the timestamp. It is kept in the field so a later poll
                // and a FinishTask use the same id.
                queryId = UmsFaceHandler.appId + "-" + UUID.randomUUID().toString().replaceAll("\\-", "") + "-" + simpleDateFormat.format(new Date());
                request.name = name;
                request.queryId = queryId;
                request.certNo = cardId;
                // Every callback but onTimeout closes the loading dialog first; onTimeout leaves
                // it open and hands over to queryStatus.
                UmsFaceHandler.getInstance().validateAction(request, new IRequestCallback() {
                    @Override
                    public void onSuccess(Context ctx, BaseResponse response) {
                        dismissLoadingDialog();
                        Intent intentLiveness = new Intent(FaceRecActivity.this, FaceGuideActivity.class);
                        intentLiveness.putExtra("realName", name);
                        intentLiveness.putExtra("idCardNo", cardId);
                        intentLiveness.putExtra("needImage", needImage);
                        startActivityForResult(intentLiveness, 100);
                    }

                    @Override
                    public void onError(Context ctx, String errorCode, String errorMessage, BaseResponse resp) {
                        dismissLoadingDialog();
                        DialogUtil.showSingleButtonNoTitleDialog(
                                FaceRecActivity.this,
                                errorMessage,
                                "好的",
                                false,
                                new BaseDialogCallBack() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }
                        );
                    }

                    @Override
                    public void onNetError(Context ctx, String netErrorCode, String netErrorMessage, int httpStatusCode) {
                        dismissLoadingDialog();

                        // A blank code becomes 9999, and a blank message is replaced by one
                        // carrying the HTTP status, so status 500 gives a message ending in (500).
                        if (netErrorCode == null || "".equals(netErrorCode.trim())) {
                            netErrorCode = "9999";
                        }
                        if (netErrorMessage == null || "".equals(netErrorMessage.trim())) {
                            netErrorMessage = "通讯错误(" + httpStatusCode + ")";
                        }
                        // Only HTTP 406 with code 1000 ends the screen, reporting respCode 406
                        // after the delay; any other network error shows a dialog and leaves the
                        // user here to retry.
                        if (httpStatusCode == 406 && "1000".equals(netErrorCode)) {
                            Toast toast = showToastMessage(netErrorMessage, Toast.LENGTH_SHORT);
                            mHandler.postDelayed(new FinishTask("406", netErrorMessage, toast), WAIT_TIME);
                        } else {
                            DialogUtil.showSingleButtonNoTitleDialog(
                                    FaceRecActivity.this,
                                    netErrorMessage,
                                    "好的",
                                    false,
                                    new BaseDialogCallBack() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    }
                            );
                        }
                    }

                    @Override
                    public void onTimeout(Context ctx) {
                        // On timeout the outcome is looked up by the same queryId; showLoading is
                        // false because the dialog from the validate request is still showing.
                        queryStatus(name, cardId, false);
                    }
                });
            }
        } else if (view.getId() == R.id.clearNameBtn) {
            nameEt.setText("");
        } else if (view.getId() == R.id.clearIdBtn) {
            idCardEt.setText("");
        }
    }


    // 轮询
    private void queryStatus(final String name, final String cardId, final boolean showLoading) {
        if (showLoading) {
            showLoadingDialog(getString(R.string.connect_internet));
        }
        QueryAction.Request request = new QueryAction.Request();
        request.queryId = queryId;
        request.queryItem = "matchIdCardAndName";
        UmsFaceHandler.getInstance().queryStatus(request, new IRequestCallback() {
            @Override
            public void onSuccess(Context ctx, BaseResponse response) {
                dismissLoadingDialog();
                Intent intentLiveness = new Intent(FaceRecActivity.this, FaceGuideActivity.class);
                intentLiveness.putExtra("realName", name);
                intentLiveness.putExtra("idCardNo", cardId);
                intentLiveness.putExtra("needImage", needImage);
                startActivityForResult(intentLiveness, 100);
            }

            @Override
            public void onError(Context ctx, String errorCode, String errorMessage, BaseResponse resp) {
                QueryAction.Response queryResp = (QueryAction.Response) resp;
                dismissLoadingDialog();
                DialogUtil.showSingleButtonNoTitleDialog(
                        FaceRecActivity.this,
                        errorMessage,
                        "好的",
                        false,
                        new BaseDialogCallBack() {
                            @Override
                            public void onConfirm() {
                            }
                        }
                );
            }

            @Override
            public void onNetError(Context ctx, String netErrorCode, String netErrorMessage, int httpStatusCode) {
                dismissLoadingDialog();
                if (netErrorCode == null || "".equals(netErrorCode.trim())) {
                    netErrorCode = "9999";
                }
                if (netErrorMessage == null || "".equals(netErrorMessage.trim())) {
                    netErrorMessage = "通讯错误(" + httpStatusCode + ")";
                }
                if (httpStatusCode == 406 && "1000".equals(netErrorCode)) {
                    Toast toast = showToastMessage(netErrorMessage, Toast.LENGTH_SHORT);
                    mHandler.postDelayed(new FinishTask("406", netErrorMessage, toast), WAIT_TIME);
                } else {
                    DialogUtil.showSingleButtonNoTitleDialog(
                            FaceRecActivity.this,
                            netErrorMessage,
                            "好的",
                            false,
                            new BaseDialogCallBack() {
                                @Override
                                public void onConfirm() {
                                }
                            }
                    );
                }
            }

            @Override
            public void onTimeout(Context ctx) {
                dismissLoadingDialog();
                DialogUtil.showDoubleBtnDialog2(
                        FaceRecActivity.this,
                        "",
                        "网络通讯超时",
                        getString(R.string.again),
                        getString(R.string.cancel),
                        false,
                        new NormalDialogCallBack() {
                            @Override
                            public void onConfirm() {
                                // A retry polls again with the same queryId and shows a new
                                // loading dialog, because onTimeout has already dismissed the old
                                // one.
                                queryStatus(name, cardId, true);
                            }

                            @Override
                            public void onCancle() {
                                // Cancel ends the screen with respCode 2000 and passes queryId
                                // explicitly. No toast was shown, so the task gets none to cancel.
                                mHandler.postDelayed(new FinishTask("2000", "网络通讯超时", queryId, null), WAIT_TIME);
                            }
                        }
                );
            }
        });
    }

    /**
     * Never returns null: an empty message gives a new Toast that is never shown, so callers
     * always have a Toast to hand to FinishTask.
     */
    private Toast showToastMessage(String msgStr, int showTime) {
        if (TextUtils.isEmpty(msgStr)) {
            return new Toast(this);
        }
        Toast toast = Toast.makeText(this, msgStr, showTime);
        toast.show();
        return toast;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, which every FaceGuideActivity launch uses, combined with
        // RESULT_OK is forwarded; other results leave this screen open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the dialog reference; while the activity is finishing, dismissLoadingDialog only
        // sets it to null and does not call dismiss.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a FinishTask is pending, so the scheduled result is the one the
        // caller receives.
        if (waiting) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Replaces the last six characters with six stars, so an 18-character number keeps its first
     * 12 characters. The greedy first group makes the match end at the end of the string. Input
     * shorter than six characters has no match and comes back unchanged.
     */
    public String idCardDesensitization(String idCard) {
        if (StringUtils.isEmpty(idCard)) {
            return idCard;
        }
        return idCard.replaceAll("([\\w\\W]*)([\\w\\W]{6})", "$1******");
    }

    /**
     * Replaces every character but the last with a star, so a four-character name becomes three
     * stars and its last character, and a one-character name is returned as it is. Null or empty
     * input is returned unchanged.
     */
    public String nameDesensitization(String name) {
        if (StringUtils.isEmpty(name)) {
            return name;
        }
        char[] chars = name.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length - 1; i++) {
            sb.append("*");
        }
        String result = sb.toString() + chars[chars.length - 1];
        return result;
    }

    /**
     * Delayed task that closes the screen with a result. Each constructor chains to the
     * no-argument one, which sets waiting, so input is blocked as soon as the task is created, not
     * only once it runs.
     */
    private class FinishTask implements Runnable {

        private String respCode;
        private String respInfo;
        private String queryId;
        private Toast toast;

        FinishTask() {
            waiting = true;
        }

        FinishTask(String respCode, String respInfo, Toast toast) {
            this();
            this.respCode = respCode;
            this.respInfo = respInfo;
            this.toast = toast;
        }

        FinishTask(String respCode, String respInfo, String queryId, Toast toast) {
            this(respCode, respInfo, toast);
            this.queryId = queryId;
        }

        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
            Intent intent = new Intent();
            intent.putExtra("respCode", respCode);
            intent.putExtra("respInfo", respInfo);
            // Uses the task's own queryId when one is set, otherwise the activity's current one,
            // which is still null if no request has been sent yet.
            intent.putExtra("queryId", TextUtils.isEmpty(queryId) ? FaceRecActivity.this.queryId : queryId);
            // The same code, info and id go into the activity result and also to
            // UmsFaceSdk.onResponseRecResult before the screen finishes.
            setResult(RESULT_OK, intent);
            FaceResultData faceResult = new FaceResultData();
            faceResult.respCode = respCode;
            faceResult.respInfo = respInfo;
            faceResult.queryId = TextUtils.isEmpty(queryId) ? FaceRecActivity.this.queryId : queryId;
            UmsFaceSdk.getInstance().onResponseRecResult(faceResult);
            finish();
        }
    }


    private void showLoadingDialog(String msgText) {
        // Dismisses any earlier dialog first, so only one is ever shown and referenced.
        dismissLoadingDialog();
        loadingDialog = new DialogUtil.DialogProgressView(
                FaceRecActivity.this,
                msgText,
                false,
                1
        );
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Dismisses only while the dialog's activity is not finishing; exceptions from dismissing
        // are swallowed, and the reference is cleared either way.
        if (loadingDialog != null) {
            try {
                Context context = loadingDialog.context;
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        loadingDialog = null;
    }
}
