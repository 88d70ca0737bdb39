/*
 * Form for publishing a drug-finding request: name, specification, manufacturer, quantity, an
 * arrival date and up to two images are sent to DrugsPresenter as one map. Each image is uploaded
 * as soon as it is picked. images tracks the local paths shown in the two slots, resultImgs
 * collects the server names returned to upLoadResult, and submit sends only names that have
 * already arrived. Typing a name queries matching goods and opens a list screen when any exist.
 * Leaving with name, specification or manufacturer filled asks for confirmation first.
 */
package cn.com.belrofen.dwcheck.drugs.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.drugs.contract.DrugsContract;
import cn.com.belrofen.dwcheck.drugs.dialog.ListDialogActivity;
import cn.com.belrofen.dwcheck.drugs.dialog.SuccessDialog;
import cn.com.belrofen.dwcheck.drugs.dialog.TimeDialog;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsPresenter;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.Engine.MyCompressFileEngine;
import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrugsActivity extends BaseActivity<DrugsPresenter> implements DrugsContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout back_rl;//返回

    @BindView(R.id.title_tv)
    TextView title_tv;//标题

    @BindView(R.id.mTextView_up)
    TextView mTextView_up;//上传图片文件

    @BindView(R.id.mLinearLayout_img)
    LinearLayout mLinearLayout_img;//上传图片点击
    @BindView(R.id.mRelativeLayout_01)
    RelativeLayout mRelativeLayout_01;//上传图片父类
    @BindView(R.id.mImageView_01)
    ImageView mImageView_01;//上传图片
    @BindView(R.id.mImageView_del_01)
    ImageView mImageView_del_01;//图片取消
    @BindView(R.id.mRelativeLayout_02)
    RelativeLayout mRelativeLayout_02;
    @BindView(R.id.mImageView_02)
    ImageView mImageView_02;//上传图片
    @BindView(R.id.mImageView_del_02)
    ImageView mImageView_del_02;

    @BindView(R.id.mLinearLayout_time)
    LinearLayout mLinearLayout_time;//选择到货日期点击
    @BindView(R.id.mTextView_time)
    TextView mTextView_time;//选择到货日期

    @BindView(R.id.submit)
    TextView submit;//提交

    @BindView(R.id.mEditText_01)
    EditText mEditText_01;//药品名称
    @BindView(R.id.mEditText_02)
    EditText mEditText_02;//规格
    @BindView(R.id.mEditText_03)
    EditText mEditText_03;//生产厂家
    @BindView(R.id.mEditText_04)
    EditText mEditText_04;//数量

    /**
     * images holds local paths shown in the two slots; resultImgs maps each local path to its
     * server file name from a finished upload.
     */
    ArrayList<String> images = new ArrayList<>();
    Map<String, String> resultImgs = new HashMap<>();

    /**
     * Date picker opened from the date row; created in initView.
     */
    TimeDialog dialog1;
    /**
     * Shown by resultAddGoodsFind once a submission succeeds.
     */
    SuccessDialog dialog2;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "发布寻药";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drugs;
    }

    @Override
    protected void initView() {
        // EventBus refuses a second registration of the same subscriber, so registration happens
        // only when not yet registered. onEvent then receives posted date strings.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        title_tv.setText(getTitleName());
        dialog1 = new TimeDialog(this);
        dialog2 = new SuccessDialog(this);
    }

    @Override
    protected void initData() {
        mLinearLayout_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.show();
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bottom-anchored
                // dialog spans the full screen width and takes only the height it needs.
                Window window = dialog1.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                dialog1.getWindow().setAttributes(attributes);
            }
        });
        /**
         * 点击图片进入图片选择器
         */
        mLinearLayout_img.setOnClickListener(v -> {
            //申请权限
            XXPermissions.with(DrugsActivity.this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .interceptor(new CustomIpermissionInterceptor(1, 3))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The picker opens only when every requested permission (media images,
                            // storage write, camera) is granted. A partial grant does nothing.
                            if (allGranted) {
                                setPictureSelector();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the user chose not to be asked again, a dialog offers to open
                            // the permission settings page for the denied permissions. Otherwise
                            // only a toast reports the failure.
                            if (doNotAskAgain) {
                                DialogUtils.createDialog(DrugsActivity.this, 1, 3, new PmUsedDialg.ConfirmL() {
                                    @Override
                                    public void onClick() {
                                        XXPermissions.startPermissionActivity(DrugsActivity.this, permissions);
                                        DialogUtils.dismiss();
                                    }
                                });
                            } else {
                                ToastUtils.showShort("获取权限失败");
                            }
                        }
                    });

        });

        mEditText_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // flag makes the goods-name query fire once when the field goes from empty to
                // non-empty, then stay off until the field is cleared. For example, typing "a"
                // then "b" sends one query with "a"; clearing the field and typing "c" sends
                // another.
                if (flag) {
                    if (!TextUtils.isEmpty(mEditText_01.getText().toString().trim())) {
                        flag = false;
                        Map<String, String> map = new HashMap<>();
                        map.put("searchKey", mEditText_01.getText().toString().trim());
                        presenter.queryGoodsName(map);
                    }
                } else {
                    if (TextUtils.isEmpty(mEditText_01.getText().toString().trim())) {
                        flag = true;
                    }
                }
            }
        });
        /**
         *  删除图片
         */
        mImageView_del_01.setOnClickListener(v -> {
            // Slot 1 shows images[0], so its delete removes index 0, and the add button returns
            // once fewer than two images remain. resultImgs keeps the removed path, but submit
            // walks only images, so that path is no longer sent.
            images.remove(0);
            mRelativeLayout_01.setVisibility(View.GONE);
            if (images.size() <= 1) {
                mLinearLayout_img.setVisibility(View.VISIBLE);
            }
        });
        mImageView_del_02.setOnClickListener(v -> {
            // With two images, slot 2 holds index 1. With one left, that image sits at index 0:
            // for example, after slot 1 was deleted, the slot-2 image shifted down. So index 0 is
            // removed in that case.
            if (images.size() == 2) {
                images.remove(1);
            } else {
                images.remove(0);
            }
            mRelativeLayout_02.setVisibility(View.GONE);
            if (images.size() <= 1) {
                mLinearLayout_img.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The pick is limited to the free slots. With one image shown, 2 - 1 = 1 more can be chosen;
     * with none, two can be chosen.
     */
    private void setPictureSelector() {
        //跳转到图片选择器
        PictureSelector.create(DrugsActivity.this)
                .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(MyCompressFileEngine.create())
                .setMaxSelectNum(2 - images.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each chosen file is uploaded at once. Its server name arrives later in
                        // upLoadResult, which files it under the file's path in resultImgs.
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                String path;
                                // Uses the compressed file when the compress engine produced one,
                                // and otherwise the original real path. The same path is both
                                // stored and uploaded.
                                if (TextUtils.isEmpty(media.getCompressPath())) {
                                    path = media.getRealPath();
                                } else {
                                    path = media.getCompressPath();
                                }
                                images.add(path);
                                presenter.upLoadFile(new File(path));
                                // A first image always goes into slot 1 at index 0.
                                if (images.size() == 1) {
                                    GlideEngine.fullPathImg(mImageView_01, images.get(0));
                                    mImageView_01.setVisibility(View.VISIBLE);

                                    mRelativeLayout_01.setVisibility(View.VISIBLE);
                                } else if (images.size() == 2) {
                                    // When slot 2 is already showing, the second image goes into
                                    // slot 1, the slot freed by a delete, and moves to the front
                                    // of images so slot 1 always matches index 0.
                                    if (mRelativeLayout_02.getVisibility() == View.VISIBLE) {
                                        images.add(0, images.remove(1));
                                        GlideEngine.fullPathImg(mImageView_01, images.get(0));
                                        mImageView_01.setVisibility(View.VISIBLE);
                                        mRelativeLayout_01.setVisibility(View.VISIBLE);
                                    } else {
                                        GlideEngine.fullPathImg(mImageView_02, images.get(1));
                                        mImageView_02.setVisibility(View.VISIBLE);
                                        mRelativeLayout_02.setVisibility(View.VISIBLE);
                                    }
                                    // Both slots are full, so the add button is hidden until a
                                    // delete frees one.
                                    mLinearLayout_img.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Any non-null String posted on the default EventBus becomes the shown date. Submit later
     * parses that text as yyyy-MM-dd.
     */
    @Subscribe
    public void onEvent(String s) {
        if (s != null) {
            mTextView_time.setText(s);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True when the next non-empty text in the name field should trigger a goods-name query; see
     * the watcher in initData.
     */
    boolean flag = true;

    /**
     * Called after a successful submission. Clears every field, both image slots and both
     * collections so the next request starts empty, then shows the success dialog and closes the
     * loading dialog that submit opened.
     */
    @Override
    public void resultAddGoodsFind() {
        mEditText_01.setText("");
        mEditText_02.setText("");
        mEditText_03.setText("");
        mEditText_04.setText("");
        mTextView_time.setText("");
        mTextView_up.setText("点击上传");
        mImageView_01.setVisibility(View.GONE);
        mImageView_02.setVisibility(View.GONE);
        mRelativeLayout_01.setVisibility(View.GONE);
        mRelativeLayout_02.setVisibility(View.GONE);
        mLinearLayout_img.setVisibility(View.VISIBLE);
        images.clear();
        resultImgs.clear();
        dialog2.show();
        hideDialog();
    }

    /**
     * Opens ListDialogActivity with the current name only when the query returned at least one
     * goods. Any exception from a missing page or list is caught, and nothing opens.
     */
    @Override
    public void resultqueryGoodsName(HomeClassifyGoods bean) {
        try {
            if (bean.getPageInfo().getList().size() > 0) {
                Intent intent = new Intent(DrugsActivity.this, ListDialogActivity.class);
                intent.putExtra("name", mEditText_01.getText().toString().trim());
                startActivity(intent);
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void upLoadResult(ImageResultBean bean, File file) {
        // Keyed by the uploaded file's path, so submit can look up each path held in images. An
        // upload that never returns leaves its image out of the submission.
        resultImgs.put(file.getPath(), bean.fileName);
    }

    /**
     * Handle for the delayed submit timer, disposed in onDestroy so the timer is cancelled with
     * the screen.
     */
    private Disposable fabuDisposable;

    @OnClick({R.id.back_rl, R.id.submit})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // Only name, specification and manufacturer decide whether leaving needs
                // confirmation; quantity, date and images are not checked.
                if (TextUtils.isEmpty(mEditText_01.getText().toString())
                        && TextUtils.isEmpty(mEditText_02.getText().toString())
                        && TextUtils.isEmpty(mEditText_03.getText().toString())) {
                    finish();
                } else {
                    showCustomDialog("温馨提示", "退出之后，填写内容将不再保留。您是确定要退出？");
                }
                break;
            case R.id.submit:
                // Name, specification and manufacturer are required, and each missing one stops
                // submission with its own toast. Quantity may be empty and is then sent as an
                // empty string.
                if (TextUtils.isEmpty(mEditText_01.getText().toString().trim())) {
                    ToastUtil.showS(this, "请输入寻药名称");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_02.getText().toString().trim())) {
                    ToastUtil.showS(this, "请输入商品规格");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_03.getText().toString().trim())) {
                    ToastUtil.showS(this, "请输入生产厂家");
                    return;
                }

                showLoadingDialog("");
                // The loading dialog opens at once, and the map is built one second later on the
                // main thread. Uploads that finish within that second are included in the image
                // list.
                Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                fabuDisposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("goodsName", mEditText_01.getText().toString().trim());
                                map.put("attrName", mEditText_02.getText().toString().trim());
                                map.put("productionName", mEditText_03.getText().toString().trim());

                                map.put("findNum", mEditText_04.getText().toString().trim());
                                // An empty date sends arrivalTime as an empty string. A date text
                                // that fails yyyy-MM-dd parsing leaves arrivalTime out of the map
                                // entirely.
                                if (!TextUtils.isEmpty(mTextView_time.getText().toString().trim())) {
                                    try {
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        Date parse = dateFormat.parse(mTextView_time.getText().toString().trim());
                                        map.put("arrivalTime", parse);

                                    } catch (Exception e) {
                                    }
                                } else {
                                    map.put("arrivalTime", "");
                                }
                                // The image list holds the server file names of the images still
                                // shown and is added only when images were picked. Uploads still
                                // pending are not included.
                                if (!images.isEmpty()) {
                                    List<Map> goodsImgs = new ArrayList<>();
                                    for (String s : images) {
                                        if (!resultImgs.containsKey(s)) {
                                            continue;
                                        }
                                        Map data = new HashMap<>();
                                        data.put("goodsImage", resultImgs.get(s));
                                        goodsImgs.add(data);
                                    }
                                    map.put("goodsImageList", goodsImgs);
                                }
                                // Submission needs a shopId from the app's key-value store. When
                                // it is missing, the loading dialog is closed and nothing is sent.
                                if (TextUtils.isEmpty(BaseApplication.getKV().decodeString("shopId"))) {
                                    ToastUtil.showS(DrugsActivity.this, "无法获取账户信息，请重新登陆");
                                    hideDialog();
                                } else {
                                    map.put("shopId", BaseApplication.getKV().decodeString("shopId"));
                                    presenter.addGoodsFind(map);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                break;
        }
    }

    /**
     * Confirm finishes the activity; cancel only closes the dialog and keeps the form as it is.
     */
    public void showCustomDialog(String title, String content) {
        //自定义布局
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton("确认", (dialog, which) -> {
            finish();
            dialog.dismiss();
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super. The same empty-field check as the
        // back button chooses between finishing and asking.
        if (keyCode == (KeyEvent.KEYCODE_BACK)) {
            // 点击返回按钮时调用的方法
            if (TextUtils.isEmpty(mEditText_01.getText().toString())
                    && TextUtils.isEmpty(mEditText_02.getText().toString())
                    && TextUtils.isEmpty(mEditText_03.getText().toString())) {
                finish();
            } else {
                showCustomDialog("温馨提示", "退出之后，填写内容将不再保留。您是确定要退出？");
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the submit timer if it is still pending, so onNext does not run against a
        // destroyed screen.
        if (fabuDisposable != null) {
            fabuDisposable.dispose();
        }
    }
}
