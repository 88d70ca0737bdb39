/*
 * Scans a QR code, either live from the camera or from one gallery image, and sends the decoded
 * text to the presenter. Both paths end in onScanQRCodeSuccess, which posts to the UI thread and
 * calls presenter.scan with the text under qrCodeinfo. The presenter answers through scan or
 * scanEr. scan opens the login confirmation screen with the returned code and closes this one, and
 * scanEr restarts spotting. The camera runs between onStart and onStop, and the scanner view is
 * released in onDestroy.
 */
package cn.com.belrofen.dwcheck.feature.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.feature.bean.QRCodeBean;
import cn.com.belrofen.dwcheck.feature.contract.ScanerCodeContract;
import cn.com.belrofen.dwcheck.feature.presenter.ScanerCodePresenter;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ScanerCodeActivity extends BaseActivity<ScanerCodePresenter> implements ScanerCodeContract.View<ApiResponse>, QRCodeView.Delegate {

    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    /**
     * Sends scan results to this activity through the delegate set in initData.
     */
    @BindView(R.id.zxv)
    ZXingView mZXingView;

    /**
     * Guards scan so the confirmation screen opens only once, even if several results arrive
     * before this activity finishes; it is never reset.
     */
    private boolean isStarting = false;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "扫描二维码";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Results reach onScanQRCodeSuccess only after this delegate is set.
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera restarts on every onStart, so coming back from the gallery or another screen
        // resumes scanning with the spot box shown.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before the base onStop runs, so it is released whenever the screen
        // is hidden.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scaner_code;
    }

    @OnClick({R.id.black_iv, R.id.img_photo_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.black_iv:
                finish();
                break;
            case R.id.img_photo_bt:
                // Picking from the gallery first asks for image-read permission; only a full grant
                // opens the picker.
                XXPermissions.with(this)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .interceptor(new CustomIpermissionInterceptor(0, 1))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    setPaZhaoInit(1);

                                } else {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means permanent denial. A dialog then offers to open the
                                // app's permission settings and calls DialogUtils.dismiss after
                                // launching them.
                                if (never) {
                                    // 被永久拒绝时提示并跳转到应用权限设置页面
                                    DialogUtils.createDialog(context, 1, 1, new PmUsedDialg.ConfirmL() {
                                        @Override
                                        public void onClick() {
                                            XXPermissions.startPermissionActivity(context, permissions);
                                            DialogUtils.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showShort("获取文件读写失败");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 获取根据二维码获取信息
     */
    private void getScanQRCode(String qrCode) {
        Map<String, Object> map = new ArrayMap<>();
        // The raw decoded text goes in unchanged under the key the presenter's scan request
        // receives.
        map.put("qrCodeinfo", qrCode);
        presenter.scan(map);
    }

    /**
     * 二维码扫描成功回调
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i("TAG", "result:" + result);

        // Work is posted to the UI thread because it shows toasts and touches the scanner view.
        runOnUiThread(() -> {
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("未识别的二维码");
                // An empty result restarts spotting here. A non-empty one leaves any restart to
                // scanEr if the presenter reports a failure.
                mZXingView.startSpot();
            } else {
                getScanQRCode(result);
            }
        });

    }

    /**
     * 二维码扫描成功回调之后返回的信息
     */
    @Override
    public void scan(QRCodeBean bean) {
        if (isStarting) return;
        isStarting = true;
        // The code returned by the presenter, not the scanned text, becomes the qrCode extra that
        // the confirmation screen reads.
        Intent intent = new Intent(this, AuthorizedLoginActivity.class);
        intent.putExtra("qrCode", bean.getCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing right after the launch means going back from the confirmation screen does not
        // return here.
        finish();
    }

    /**
     * 摄像头环境亮度发生变化回调
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * 二维码扫描相机开启失败回调
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs; no message is shown, and the screen stays open.
        Log.e("TAG", "打开相机出错");
    }

    /**
     * 从相册选择图片并解析其中的二维码
     */
    private void setPaZhaoInit(int max) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(max)//设置可以选择的最大个数
                .setSelectMaxFileSize(25600)//设置最大 = 25M，
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)//设置了可以选择最大个数 = 1
                .isWithSelectVideoImage(false)
                .setCompressEngine(new CompressFileEngine() { // 图片压缩引擎
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(50) leaves small files uncompressed. Each source reports back
                        // through call, with the compressed file's absolute path on success and
                        // null on error.
                        Luban.with(context).load(source).ignoreBy(50).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each selected image is decoded from its real path, and its result
                        // arrives through the same delegate callback as a camera scan.
                        mZXingView.startSpotAndShowRect();
                        for (int i = 0; i < result.size(); i++) {
                            //开始解析图片二维码
                            mZXingView.decodeQRCode(result.get(i).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 震动手机
     */
    private void vibrate() {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The argument is the vibration length in milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    public void scanEr() {
        // Restarts spotting so another code can be scanned after the presenter reports a failed
        // scan.
        mZXingView.startSpot();
    }
}
