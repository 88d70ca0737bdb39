/*
 * Collects and submits an after-sale request for an order's goods, either a refund only ("REFUND")
 * or a return with refund ("REFUND_GOODS"), and also edits an existing request. initData reads the
 * intent extras and fills orderGoodsBeanList, either from the passed order bean or later in
 * queryRefundDetailsById when a refund is being updated. Quantity edits coming from
 * AfterRetreatAdapter, and the whole/custom segment, recompute the count and amount labels in
 * refreshMyListData. The goods state and the reason come from ReceivingStatsBaseDialog picks.
 * Submitting validates the form and uploads local images one at a time; each upLoadResult appends
 * a server record, and once the records match the shown images, applyRefundMet sends the request
 * through the presenter.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.upload.UploadCallbacks;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.after.adapter.AfterDialogAdapter;
import cn.com.belrofen.dwcheck.after.adapter.AfterRetreatAdapter;
import cn.com.belrofen.dwcheck.after.adapter.RetreatImgAdapter;
import cn.com.belrofen.dwcheck.after.bean.ImgVideoBean;
import cn.com.belrofen.dwcheck.after.bean.RefundAddressEntity;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;
import cn.com.belrofen.dwcheck.after.bean.RefundRequestBean;
import cn.com.belrofen.dwcheck.after.bean.RefundShouhouBean;
import cn.com.belrofen.dwcheck.after.contract.RetreatContract;
import cn.com.belrofen.dwcheck.after.dialog.AfterDialog;
import cn.com.belrofen.dwcheck.after.dialog.AfterExampleDialog;
import cn.com.belrofen.dwcheck.after.listener.CustomClickListener;
import cn.com.belrofen.dwcheck.after.listener.ImgListener;
import cn.com.belrofen.dwcheck.after.presenter.RetreatPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;
import cn.com.belrofen.dwcheck.view.dialog.LoadingDialog;
import cn.com.belrofen.dwcheck.view.dialog.ReceivingStatsBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 申请售后页
 */
public class RetreatActivtiy extends BaseActivity<RetreatPresenter> implements RetreatContract.View<ApiResponse>, AfterDialogAdapter.OnItemClickListener, AfterRetreatAdapter.AfterOnlcickListener {
    /**
     * Title text: "申请退款" or "申请退货退款" depending on mToType; getTitleName reads it back.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Two segments built by createDays; index 0 is whole-order refund and index 1 is custom
     * quantities.
     */
    @BindView(R.id.scv)
    SegmentedControlView scv;
    /**
     * Shown only for "REFUND_GOODS".
     */
    @BindView(R.id.rl_after_sale)
    RelativeLayout rl_after_sale;
    /**
     * Goods-state row, shown only for "REFUND"; tapping it opens the state picker.
     */
    @BindView(R.id.rt_state_goods)
    RelativeLayout rt_state_goods;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    /**
     * Label toggled between "全部展开" and "收起" by the unfold click.
     */
    @BindView(R.id.mTextView_unfold)
    TextView mTextView_unfold;
    /**
     * Made visible only when the order has three or more goods.
     */
    @BindView(R.id.mRelativeLayout_unfold)
    RelativeLayout mRelativeLayout_unfold;
    /**
     * Total refund quantity written by refreshMyListData.
     */
    @BindView(R.id.mTextView_afterNum_amount)
    TextView mTextView_afterNum_amount;
    /**
     * Refund amount with a "¥" prefix; applyRefundMet strips the prefix and sends this text as the
     * amount.
     */
    @BindView(R.id.mTextView_refundPrice_amount)
    TextView mTextView_refundPrice_amount;
    /**
     * Supplementary description; it must be non-empty to submit, and textWatcher keeps its counter
     * label updated.
     */
    @BindView(R.id.mEditText_reason)
    EditText mEditText_reason;
    @BindView(R.id.mRecyclerView_img)
    RecyclerView mRecyclerView_img;
    @BindView(R.id.mTextView_submit)
    TextView mTextView_submit;
    @BindView(R.id.mTextView_example)
    TextView mTextView_example;
    @BindView(R.id.tv_state_goods)
    TextView tv_state_goods;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.mTextView_update)
    TextView mTextView_update;
    @BindView(R.id.fl_scv)
    FrameLayout fl_scv;
    /**
     * Shows current length over 200.
     */
    @BindView(R.id.mTextView_reason_count)
    TextView mTextView_reason_count;
    @BindView(R.id.mLinearLayout_goods_list)
    LinearLayout mLinearLayout_goods_list;
    @BindView(R.id.mLinearLayout_reason)
    LinearLayout mLinearLayout_reason;
    @BindView(R.id.mLinearLayout_refund_number_money)
    LinearLayout mLinearLayout_refund_number_money;
    /**
     * Goods list adapter; it holds either the first two rows or all rows of orderGoodsBeanList.
     */
    private AfterRetreatAdapter adapter;
    /**
     * Four-column grid over mImgVideoList; its listener handles add, delete and preview.
     */
    private RetreatImgAdapter mRetreatImgAdapter;
    /**
     * Default display size in pixels, filled by initWindowParm.
     */
    int height, width;
    /**
     * Dismissed when an AfterDialogAdapter item is clicked.
     */
    private AfterDialog afterDialog;
    private String filenameTmep;
    /**
     * Mobile number taken from the refund address result.
     */
    private String phoneNumber;
    /**
     * Order id from the intent; it is sent with detail queries and refund requests.
     */
    private String orderId;
    private Dialog mOSSDialog;//上传进度
    /**
     * Images shown in the grid: local paths from the picker, or host-prefixed URLs of images
     * already stored for an edited refund; entries below pathPosction are already uploaded.
     */
    private List<ImgVideoBean> mImgVideoList = new ArrayList<>();
    /**
     * Server image records sent with the request, filled by upLoadResult or restored in
     * queryRefundDetailsById; entry i pairs with the uploaded entry i of mImgVideoList.
     */
    private List<RefundRequestBean.RefundImageBean> refundImageBeanList = new ArrayList<>();
    /**
     * Set from the chosen reason; when true, both submit paths require at least one image.
     */
    private boolean mHasUploadImages;
    /**
     * Count of leading mImgVideoList entries that already have a record in refundImageBeanList.
     * Example: editing a refund with 2 stored images and adding 3 gives pathPosction 2, so only
     * entries 2..4 get uploaded.
     */
    private int pathPosction = 0;
    /**
     * True means every row is refunded at its outputNum; false means only rows with afterNum above
     * zero are refunded, at that afterNum.
     */
    private boolean refundAll = true;
    /**
     * Code of the picked goods state ("NOT_RECEIVED" or "RECEIVED"); it is sent as goodsState and
     * filters the reason query.
     */
    private String mGoodState;//选中状态
    /**
     * Code of the picked refund reason, despite the name; it is cleared whenever the goods state
     * changes.
     */
    private String mRefundType;//选中状态
    /**
     * Passed to the picker so it preselects the earlier choice.
     */
    private int mGoodStatePos = 0;//选中状态下标
    private int mRefundTypePos = 0;//选中状态下标
    /**
     * Intent flag for editing an existing refund; it switches initData to the async detail load
     * and the update button.
     */
    private boolean updateType = false;
    /**
     * Fixed two-option goods-state list, filled only for "REFUND".
     */
    private List<RefundReasonBean> mGoodsStateList;
    private List<RefundReasonBean> mCheckStateList;
    /**
     * Rows shown and refunded; each row's afterNum is changed in place by the quantity callbacks
     * and the segment handler.
     */
    private List<RefundDetailBean.OrderDetailInfo> orderGoodsBeanList;
    /**
     * Id of the refund being edited; it is set on the request only in the update path.
     */
    private String refundId;
    /**
     * True sends applyRefund and false sends updateRefund; it is stored in a field because
     * upLoadResult fires applyRefundMet later, after async uploads.
     */
    private boolean isSubmitOrUpdate = true;
    /**
     * Order snapshot from the intent, replaced by the detail result in update mode, and forwarded
     * to AfterScheduleActivtiy.
     */
    private RefundDetailBean orderBeans;
    /**
     * After-sale type, "REFUND" or "REFUND_GOODS"; it picks the layout and is sent as the
     * request's refund type.
     */
    private String mToType;

    /**
     * Rebuilt from mImgVideoList on every preview, so preview positions match grid positions.
     */
    public ArrayList<LocalMedia> selectPhotoList;

    /**
     * Updates the counter from the current length after each edit; the 200 shown is a label only,
     * and nothing here stops longer text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.toString().length();
            mTextView_reason_count.setText(len + "/200");
        }
    };

    /**
     * Returns whatever title initData or queryRefundDetailsById last set.
     */
    @Override
    public String getTitleName() {
        return titleTv.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retreat;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * When every shown image has a server record, for example on coming back from the picker or
     * preview after uploads finished, it hides any loading dialog still up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mImgVideoList.size() > 0 && mImgVideoList.size() == refundImageBeanList.size()) {
            LoadingDialog.getInstance(this).hide();
        }
    }

    /**
     * Goods use a vertical list and images a four-column grid; the text watcher is attached before
     * any text is restored in update mode, so the counter also reflects restored text.
     */
    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView_img.setLayoutManager(gridLayoutManager);
        mEditText_reason.addTextChangedListener(textWatcher);
        initWindowParm();
    }

    /**
     * Hides the shared loading dialog and clears the stored instance, so the next getInstance call
     * builds one for a live context.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialog.getInstance(this).hide();
        LoadingDialog.setInstance(null);
    }

    /**
     * Order matters here: the mode and the refundAll flag are decided before the goods adapter is
     * created, so setRefundAll receives the final value.
     */
    @Override
    protected void initData() {
        mGoodsStateList = new ArrayList<>();
        selectPhotoList = new ArrayList<>();
        // getDialog returns a new dialog while the field is null, so this assignment makes later
        // calls reuse it.
        mOSSDialog = getDialog();
        orderId = getIntent().getStringExtra("orderId");
        refundId = getIntent().getStringExtra("refundId");
        orderBeans = (RefundDetailBean) getIntent().getSerializableExtra("orderBeans");
        mToType = getIntent().getStringExtra("toType");
        updateType = getIntent().getBooleanExtra("updateType", false);
        orderGoodsBeanList = new ArrayList<>();
        // Segment order matters: setSelectedItem(1) elsewhere relies on index 1 being custom
        // refund.
        List<SegmentedControlItem> itemBeanList = createDays();
        scv.addItems(itemBeanList);
        scv.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // Whole-order mode prices rows from outputNum, so afterNum is left untouched here.
                if (item.getName().equals("整单退")) {
                    adapter.setRefundAll(true);
                    refundAll = true;
                    adapter.setmIsDataNum(false);
                } else {
                    //自定义退款
                    adapter.setRefundAll(false);
                    refundAll = false;
                    adapter.setmIsDataNum(false);
                    // Custom mode resets every quantity to zero, so the totals start at 0 and the
                    // user picks quantities again.
                    for (int i = 0; i < orderGoodsBeanList.size(); i++) {
                        RefundDetailBean.OrderDetailInfo orderDetailInfo = orderGoodsBeanList.get(i);
                        orderDetailInfo.setAfterNum(0);
                    }
                }
                adapter.notifyDataSetChanged();
                // A null argument only triggers a full recompute of the count and amount labels.
                refreshMyListData(null);
            }
        });
        // In update mode the goods, images and selections arrive later in queryRefundDetailsById;
        // custom mode is forced, and the update button replaces submit.
        if (updateType) {
            Map<String, Object> param = new HashMap<>();
            param.put("orderId", orderId);
            param.put("refundId", refundId);
            param.put("hasUpdateRefund", true);
            presenter.queryRefundDetailsById(param);
            refundAll = false;
            scv.setSelectedItem(1);
            mTextView_submit.setVisibility(View.GONE);
            mTextView_update.setVisibility(View.VISIBLE);
        } else {
            mTextView_submit.setVisibility(View.VISIBLE);
            mTextView_update.setVisibility(View.GONE);
            // Without updateType, a "toType" extra is required, and orderBeans must hold the goods
            // list.
            if (mToType.equals("REFUND")) {
                titleTv.setText("申请退款");
                refundAll = false;
                fl_scv.setVisibility(View.GONE);
                rl_after_sale.setVisibility(View.GONE);
                rt_state_goods.setVisibility(View.VISIBLE);
                // The guard keeps the two fixed options from being added twice.
                if (mGoodsStateList.size() <= 0) {
                    mGoodsStateList.add(new RefundReasonBean("NOT_RECEIVED", "未收到货"));
                    mGoodsStateList.add(new RefundReasonBean("RECEIVED", "已收到货"));
                }
                orderGoodsBeanList.addAll(orderBeans.getOmsOrderDetailsList());

            } else if (mToType.equals("REFUND_GOODS")) {
                titleTv.setText("申请退货退款");
                rt_state_goods.setVisibility(View.GONE);
                rl_after_sale.setVisibility(View.VISIBLE);
                refundAll = true;
                fl_scv.setVisibility(View.VISIBLE);
                orderGoodsBeanList.addAll(orderBeans.getOmsOrderDetailsList());
            }
        }

        //订单列表集合
        adapter = new AfterRetreatAdapter(this);
        adapter.setRefundAll(refundAll);
        recyclerView.setAdapter(adapter);
        adapter.setAfterOnlcickListener(this);
        //图片集合
        mRetreatImgAdapter = new RetreatImgAdapter(this);
        mRecyclerView_img.setAdapter(mRetreatImgAdapter);
        mRetreatImgAdapter.setData(mImgVideoList);
        mRetreatImgAdapter.setImgListener(new ImgListener() {
            @Override
            public void click() {
                // Camera permission is asked before the gallery opens; the picker starts only when
                // every requested permission is granted.
                XXPermissions.with(RetreatActivtiy.this)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(new CustomIpermissionInterceptor(1, 3))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // Caps the total at 9 images. Example: with 4 images already
                                    // shown, the picker allows 5 more.
                                    if (mImgVideoList.size() <= 9) {
                                        setPaZhaoInit(9 - mImgVideoList.size());
                                    }
                                } else {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial can only be reversed in system settings, so
                                // the app permission page is opened.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予获取文件读写权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(RetreatActivtiy.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取文件读写失败");
                                }
                            }
                        });
            }

            @Override
            public void del(int i) {
                deleteImgList(i);
            }

            @Override
            public void viewPhotoClick(int position) {
                // Deleting inside the preview goes through deleteImgList, the same as the grid
                // delete, so both image lists stay aligned.
                selectPhotoList.clear();
                for (int i = 0; i < mImgVideoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPosition(i);
                    localMedia.setPath(mImgVideoList.get(i).getPath());
                    selectPhotoList.add(localMedia);
                }
                PictureSelector.create(RetreatActivtiy.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                deleteImgList(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, selectPhotoList);
            }
        });
        setDataOrderGoods();
    }


    /**
     * Removes the shown entry and, when the index falls inside the uploaded prefix, also its
     * server record. Example: pathPosction 3 and delete index 1 give two records and pathPosction
     * 2; deleting index 4 touches only mImgVideoList.
     */
    private void deleteImgList(int x) {
        if (mImgVideoList.size() > x) {
            mImgVideoList.remove(x);
        }
        if (x < pathPosction && pathPosction > 0) {
            if (refundImageBeanList.size() > x) {
                pathPosction--;
                refundImageBeanList.remove(x);
            }
        }
        mRetreatImgAdapter.setData(mImgVideoList);
    }

    /**
     * Opens the gallery for images only, allowing up to maxTotal picks, and compresses each pick
     * with Luban before returning.
     */
    private void setPaZhaoInit(int maxTotal) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxTotal)
                //选择文件的大小上限
                .setSelectMaxFileSize(25600)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxVideoSelectNum(1)
                .isWithSelectVideoImage(true)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 50 KB uncompressed, and it reports each file
                        // separately to the picker callback.
                        Luban.with(context).load(source).ignoreBy(50)
                                .setCompressListener(new OnNewCompressListener() {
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
                                            // On failure it returns a null path, so the picker
                                            // keeps that item uncompressed.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses the compressed path when present and the original path otherwise;
                        // new items are appended, so the uploaded prefix stays at the front.
                        for (int i = 0; i < result.size(); i++) {
                            if (!StringUtils.isEmpty(result.get(i).getCompressPath())) {

                                mImgVideoList.add(new ImgVideoBean(result.get(i).getCompressPath()));
                            } else {
                                mImgVideoList.add(new ImgVideoBean(result.get(i).getOriginalPath()));
                            }
                        }
                        mRetreatImgAdapter.setData(mImgVideoList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * 展示订单商品，三件及以上时只显示前两件
     */
    private void setDataOrderGoods() {
        // Example: 5 goods show the first two plus the unfold row; 2 goods show both and the
        // unfold row stays hidden.
        try {
            if (orderGoodsBeanList.size() < 3) {
                adapter.setData(orderGoodsBeanList);
            } else {
                List<RefundDetailBean.OrderDetailInfo> data = new ArrayList<>();
                data = orderGoodsBeanList.subList(0, 2);
                adapter.setData(data);
                mRelativeLayout_unfold.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("订单详情列表适配器", e.getMessage());
        }
        // Totals are computed over all rows, not only the visible ones.
        refreshMyListData(null);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same confirm dialog as the back button; returning false skips the
        // default finish, so only the dialog's confirm closes the page.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showCustomDialog2("温馨提示", "确认要取消售后申请吗?", "确认", "再想想");
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_rl, R.id.mRelativeLayout_unfold, R.id.mTextView_submit, R.id.mTextView_example, R.id.rt_state_goods, R.id.rl_refund_reason, R.id.mTextView_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                //取消
                showCustomDialog2("温馨提示", "确认要取消售后申请吗?", "确认", "再想想");
                break;
            case R.id.rl_refund_reason:
                // For "REFUND", the reason list depends on the goods state, so a state must be
                // chosen first.
                if (mToType.equals("REFUND")) {
                    if (StringUtils.isEmpty(mGoodState)) {
                        ToastUtils.showShort("请先选择收货状态");
                    } else
                        refundState("REFUND");
                } else {
                    refundState("REFUND_GOODS");
                }
                break;
            case R.id.mRelativeLayout_unfold:
                // Fewer than 3 visible rows means the list is collapsed, which can only happen
                // with 3 or more goods because the unfold row is hidden otherwise. Example: 4
                // goods go from 2 rows to 4 and back.
                if (adapter.getList().size() < 3) {
                    adapter.setData(orderGoodsBeanList);
                    Drawable drawableRight = getResources().getDrawable(R.mipmap.up_arrow);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawableRight, null);
                    mTextView_unfold.setText("收起");
                } else {
                    adapter.setData(orderGoodsBeanList.subList(0, 2));
                    Drawable drawableRight = getResources().getDrawable(R.mipmap.down_arrow);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    mTextView_unfold.setCompoundDrawables(null, null, drawableRight, null);
                    mTextView_unfold.setText("全部展开");
                }
                break;
            case R.id.mTextView_update:
                // Sums the chosen quantities; rows with a null afterNum or a value of zero or less
                // are ignored.
                int buyNumber = 0;
                for (RefundDetailBean.OrderDetailInfo bean : orderGoodsBeanList) {
                    if (bean.getAfterNum() != null && bean.getAfterNum() > 0) {
                        buyNumber = buyNumber + bean.getAfterNum();
                    }
                }
                if (buyNumber <= 0) {
                    showMessage("请选择需要售后的商品");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_reason.getText().toString())) {
                    showMessage("请填写补充描述和凭证");
                    return;
                }
                if (StringUtils.isEmpty(mRefundType)) {
                    showMessage("请选择退货原因");
                    return;
                }
                if (mToType.equals("REFUND") && StringUtils.isEmpty(mGoodState)) {
                    showMessage("请选择货物状态");
                    return;
                }
                if (mHasUploadImages && mImgVideoList.size() <= 0) {
                    showMessage("请上传凭证");
                    return;
                }
                // Stored before uploading, because upLoadResult reads it when the last upload
                // finishes.
                isSubmitOrUpdate = false;
                // When every image is already uploaded, for example when stored images are
                // untouched, the request is sent at once.
                if (mImgVideoList.size() == pathPosction) {
                    applyRefundMet(isSubmitOrUpdate);

                } else {
                    // With no uploaded prefix, stale records are dropped so upload counts start
                    // from zero.
                    if (pathPosction == 0) {
                        refundImageBeanList.clear();
                    }
                    LoadingDialog.getInstance(this).show();
                    if (mImgVideoList.size() > 0) {
                        // Uploads only the entries after the prefix; applyRefundMet then runs from
                        // upLoadResult.
                        upLoadNative(mImgVideoList.subList(pathPosction, mImgVideoList.size()));
                    } else {
                        LoadingDialog.getInstance(this).hide();
                        applyRefundMet(isSubmitOrUpdate);

                    }
                }
                break;
            case R.id.mTextView_submit:

                // Validation order here differs slightly from update: the image check runs before
                // the reason check.
                int buyNum = 0;
                for (RefundDetailBean.OrderDetailInfo bean : orderGoodsBeanList) {
                    if (bean.getAfterNum() != null && bean.getAfterNum() > 0) {
                        buyNum = buyNum + bean.getAfterNum();
                    }
                }
                if (buyNum <= 0) {
                    showMessage("请选择需要售后的商品");
                    return;
                }
                if (TextUtils.isEmpty(mEditText_reason.getText().toString())) {
                    showMessage("请填写补充描述和凭证");
                    return;
                }

                if (mHasUploadImages && mImgVideoList.size() <= 0) {
                    showMessage("请上传凭证");
                    return;
                }
                if (StringUtils.isEmpty(mRefundType)) {
                    showMessage("请选择退货原因");
                    return;
                }
                if (mToType.equals("REFUND") && StringUtils.isEmpty(mGoodState)) {
                    showMessage("请选择货物状态");
                    return;
                }

                isSubmitOrUpdate = true;
                // A new request always re-uploads every shown image, so old records are cleared
                // and sort numbers restart at 1.
                refundImageBeanList.clear();
                if (mImgVideoList.size() > 0) {
                    upLoadNative(mImgVideoList);
                } else {
                    applyRefundMet(isSubmitOrUpdate);
                }
                break;
            case R.id.mTextView_example: {
                showAfterExampleDialog();
            }
            break;
            case R.id.rt_state_goods:
                initGoodsStateAdapter(0, mGoodsStateList, mGoodStatePos);
                break;
        }
    }

    /**
     * Example: an amount label of "¥28.00" is sent as "28.00"; the image records go in the order
     * they were appended.
     */
    private void applyRefundMet(boolean isSubmitOrUpdate) {
        RefundRequestBean refundbean = new RefundRequestBean();
        refundbean.setOrderId(orderId);
        refundbean.setRefundReason(mRefundType);
        refundbean.setRefundType(mToType);
        refundbean.setGoodsState(mGoodState);
        refundbean.setRefundAll(refundAll);
        refundbean.setMessage(mEditText_reason.getText().toString());
        refundbean.setRefundAmount(mTextView_refundPrice_amount.getText().toString().replaceAll("¥", ""));
        List<RefundRequestBean.RefundGoodsBean> goodsDetailList = new ArrayList<>();
        // Whole order: every row is sent with addNum parsed from the buyNum string (0 when empty)
        // and refundNum from outputNum (0 when null).
        if (refundAll) {
            for (RefundDetailBean.OrderDetailInfo detailBean : orderGoodsBeanList) {
                RefundRequestBean.RefundGoodsBean bean1 = new RefundRequestBean.RefundGoodsBean();
                bean1.setGoodsId(String.valueOf(detailBean.getGoodsId()));
                bean1.setAddNum(TextUtils.isEmpty(detailBean.getBuyNum()) ? 0 : Integer.valueOf(detailBean.getBuyNum()));
                bean1.setRefundNum(detailBean.getOutputNum() == null ? 0 : detailBean.getOutputNum());
                bean1.setErpCode(detailBean.getErpCode());
                bean1.setErpSort(detailBean.getErpSort());
                bean1.setBatchCode(detailBean.getBatchCode());
                bean1.setOrderDetailsId(detailBean.getOrderDetailsId());
                bean1.setCodeId(detailBean.getCodeId());
                bean1.setBuyPrice(detailBean.getBuyPrice());
                goodsDetailList.add(bean1);
            }
        } else {
            // Custom mode sends only rows with a positive afterNum, using it for both addNum and
            // refundNum.
            for (RefundDetailBean.OrderDetailInfo detailBean : orderGoodsBeanList) {
                if (detailBean.getAfterNum() != null && detailBean.getAfterNum() > 0) {
                    RefundRequestBean.RefundGoodsBean bean1 = new RefundRequestBean.RefundGoodsBean();
                    bean1.setGoodsId(String.valueOf(detailBean.getGoodsId()));
                    bean1.setAddNum(detailBean.getAfterNum());
                    bean1.setRefundNum(detailBean.getAfterNum());
                    bean1.setErpCode(detailBean.getErpCode());
                    bean1.setErpSort(detailBean.getErpSort());
                    bean1.setBatchCode(detailBean.getBatchCode());
                    bean1.setOrderDetailsId(detailBean.getOrderDetailsId());
                    bean1.setCodeId(detailBean.getCodeId());
                    bean1.setBuyPrice(detailBean.getBuyPrice());
                    goodsDetailList.add(bean1);
                }
            }
        }
        refundbean.setGoodsList(goodsDetailList);
        refundbean.setImageList(refundImageBeanList);
        // The update path additionally carries refundId so the server edits the existing refund.
        if (isSubmitOrUpdate)
            presenter.applyRefund(refundbean);
        else {
            refundbean.setRefundId(refundId);
            presenter.updateRefund(refundbean);
        }
    }

    /**
     * The parameter is the after-sale type sent as refundType; it is not the chosen reason held by
     * the field of the same name. The reply arrives in findRefundReason.
     */
    private void refundState(String mRefundType) {
        Map<String, Object> param = new ArrayMap<>();
        if (!StringUtils.isEmpty(mGoodState)) {
            param.put("goodsState", mGoodState);
        }
        param.put("refundType", mRefundType);

        presenter.findRefundReason(param);
    }

    /**
     * 收货状态(type 为 0)或退货原因(type 为 1)选择弹窗
     */
    public void initGoodsStateAdapter(int type, List<RefundReasonBean> typeList, int position) {
        // Calls go in this order: the view is built, shown, preselected at position, then given
        // its final UI setup.
        ReceivingStatsBaseDialog receivingStatsBaseDialog = new ReceivingStatsBaseDialog(this, typeList, type);
        receivingStatsBaseDialog.onCreateView();
        receivingStatsBaseDialog.show();
        receivingStatsBaseDialog.initData(position);
        receivingStatsBaseDialog.setUiBeforShow();
        receivingStatsBaseDialog.setCustomClickListener(new CustomClickListener() {
            @Override
            public void OnClickType(int type, String code, String name, int position, boolean hasUploadImages) {
                Log.e("OnClickType", "OnClickType: ");
                receivingStatsBaseDialog.dismiss();
                // Changing the goods state clears the reason, because reasons are queried per
                // state.
                if (type == 0) {
                    tv_state_goods.setText(name);
                    tv_state_goods.setTextColor(Color.parseColor("#0F0F0F"));
                    mGoodState = code;
                    mGoodStatePos = position;
                    mRefundType = null;
                    mRefundTypePos = 0;
                    tv_refund_reason.setText("请选择");
                    tv_refund_reason.setTextColor(Color.parseColor("#999999"));
                }
                // A reason choice also records whether that reason needs proof images.
                if (type == 1) {
                    mRefundType = code;
                    mRefundTypePos = position;
                    mHasUploadImages = hasUploadImages;
                    Log.e("hasUploadImages", "hasUploadImages: " + mHasUploadImages);
                    tv_refund_reason.setText(name);
                    tv_refund_reason.setTextColor(Color.parseColor("#0F0F0F"));
                }
            }
        });
        // The window is adjusted after show, giving a full-width sheet at the bottom.
        Window window = receivingStatsBaseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes((WindowManager.LayoutParams) layoutParams);

    }


    //拍照权限
    private static final int REQUEST_CODE_PERMISSION = 17;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.i("CMCC", "权限被允许");
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        }
    }

    @Override
    public void onAfterDialogAdapterItemclick(String title, int titleType, RefundDetailBean product) {
        afterDialog.dismiss();

    }

    @Override
    public void resultFindRefundAddress(RefundAddressEntity entity) {
        // The split assumes a mobile number with at least 7 characters. Example: 11 digits give
        // pieces of 3, 4 and 4.
        phoneNumber = entity.getMobile();
        String part1 = phoneNumber.substring(0, 3); // 取出前三位
        String part2 = phoneNumber.substring(3, 7); // 取出中间四位
        String part3 = phoneNumber.substring(7); // 取出后四位

    }

    @Override
    public void resultApplyRefund(RefundShouhouBean bean) {
        showMessage("提交成功");
        finish();
        if (!updateType) {
            Intent intent = new Intent(this, AfterScheduleActivtiy.class);
            intent.putExtra("orderBeans", orderBeans);
            intent.putExtra("refundId", bean.getRefundId());
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    @Override
    public void resultupdateRefund(RefundShouhouBean bean) {
        showMessage("修改提交成功");
        finish();
        if (updateType) {
            Intent intent = new Intent(this, AfterScheduleActivtiy.class);
            intent.putExtra("orderBeans", orderBeans);
            intent.putExtra("refundId", bean.getRefundId());
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }

    }

    @Override
    public void resultError(Throwable t) {
        showMessage(t.getMessage());
    }

    @Override
    public void findRefundReason(List<RefundReasonBean> typeList) {
        // An empty or null list shows a toast instead of an empty picker.
        if (typeList != null && typeList.size() > 0) {
            initGoodsStateAdapter(1, typeList, mRefundTypePos);
        } else {
            ToastUtils.showShort("暂无可选择的原因");
        }
    }

    @Override
    public void queryRefundDetailsById(RefundDetailBean orderBean) {
        // Each row's previous refundNum is copied into afterNum, so the quantities and totals show
        // the saved request.
        this.orderBeans = orderBean;
        for (int i = 0; i < orderBeans.getOmsOrderDetailsList().size(); i++) {
            orderBeans.getOmsOrderDetailsList().get(i).setAfterNum(orderBeans.getOmsOrderDetailsList().get(i).getRefundNum());
        }
        // The list is empty in update mode until now, so this append is its only content.
        orderGoodsBeanList.addAll(orderBeans.getOmsOrderDetailsList());
        adapter.setmIsDataNum(true);
        scv.setSelectedItem(1);
        setDataOrderGoods();
        // Stored images go into both lists: a host-prefixed URL for display and the relative URL
        // as a record. pathPosction then equals their count, so they are not uploaded again.
        if (orderBeans.getImageList() != null && orderBeans.getImageList().size() > 0) {
            for (int i = 0; i < orderBeans.getImageList().size(); i++) {
                mImgVideoList.add(new ImgVideoBean("https://static.shop.example/" + orderBeans.getImageList().get(i).getUrl()));
                RefundRequestBean.RefundImageBean imageBean1 = new RefundRequestBean.RefundImageBean();
                imageBean1.setUrl(orderBeans.getImageList().get(i).getUrl());
                imageBean1.setName(orderBeans.getImageList().get(i).getName());
                imageBean1.setSort(orderBeans.getImageList().get(i).getSort());
                refundImageBeanList.add(imageBean1);
            }
            pathPosction = orderBeans.getImageList().size();
            mRetreatImgAdapter.setData(mImgVideoList);
        }
        // The saved reason is restored only when the type passed in matches the saved refund type;
        // otherwise the user must choose a reason again.
        if (!StringUtils.isEmpty(mToType) && mToType.equals(orderBeans.getRefundType())) {
            mToType = orderBeans.getRefundType();
            mRefundType = orderBeans.getRefundReason();
        }

        if (mToType.equals("REFUND")) {
            titleTv.setText("申请退款");
            fl_scv.setVisibility(View.GONE);
            rl_after_sale.setVisibility(View.GONE);
            rt_state_goods.setVisibility(View.VISIBLE);
            if (mGoodsStateList.size() <= 0) {
                mGoodsStateList.add(new RefundReasonBean("NOT_RECEIVED", "未收到货"));
                mGoodsStateList.add(new RefundReasonBean("RECEIVED", "已收到货"));
            }
            if (!StringUtils.isEmpty(mToType) && mToType.equals(orderBeans.getRefundType())) {
                // The assignment inside the condition restores mGoodState from the saved refund
                // before its label is set.
                if (!StringUtils.isEmpty(mGoodState = orderBeans.getGoodsState()) && (mGoodState).equals("NOT_RECEIVED")) {
                    tv_state_goods.setText("未收到货");
                    tv_state_goods.setTextColor(Color.parseColor("#0F0F0F"));
                } else if (!StringUtils.isEmpty(mGoodState) && (mGoodState).equals("RECEIVED")) {
                    tv_state_goods.setText("已收到货");
                    tv_state_goods.setTextColor(Color.parseColor("#0F0F0F"));
                }
                tv_refund_reason.setText(orderBeans.getRefundReasonDesc());
                tv_refund_reason.setTextColor(Color.parseColor("#0F0F0F"));
            }
        } else if (mToType.equals("REFUND_GOODS")) {
            titleTv.setText("申请退货退款");
            rt_state_goods.setVisibility(View.GONE);
            rl_after_sale.setVisibility(View.VISIBLE);
            fl_scv.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mToType) && mToType.equals(orderBeans.getRefundType())) {
                tv_refund_reason.setText(orderBeans.getRefundReasonDesc());
                tv_refund_reason.setTextColor(Color.parseColor("#0F0F0F"));
            }
        }
        // Setting the text also runs textWatcher, so the counter matches the restored message.
        mEditText_reason.setText(orderBeans.getMessage());
    }

    @Override
    public void upLoadResult(ImageResultBean data) {
        if (data != null) {
            RefundRequestBean.RefundImageBean imageBean = new RefundRequestBean.RefundImageBean();
            imageBean.setUrl(data.fileName);
            imageBean.setName("");
            imageBean.setSort(refundImageBeanList.size() + 1);
            refundImageBeanList.add(imageBean);
            pathPosction++;
        }
        // Only a nonzero match hides the loading dialog and sends the request.
        if (mImgVideoList.size() > 0 && mImgVideoList.size() == refundImageBeanList.size()) {
            LoadingDialog.getInstance(this).hide();
            applyRefundMet(isSubmitOrUpdate);
        }
    }

    /**
     * Offset turns each file's place in the tail into its absolute grid index. Example: 5 shown
     * and 3 uploading give an offset of 2 and indices 2, 3 and 4.
     */
    public void upLoadNative(List<ImgVideoBean> path) {
        AtomicInteger position = new AtomicInteger();
        int offset = mImgVideoList.size() - path.size();
        for (ImgVideoBean img : path) {
            File file = new File(img.getPath());
            final int index = offset + position.getAndIncrement();
            presenter.upLoadFile(file, null, new UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage) {
                    showProgress(index, percentage, 100);
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Posts the update to the main thread. A size of -1 clears the progress text; otherwise it
     * shows a whole percent, for example 37 of 100 as "37%".
     */
    private void showProgress(int position, long size, long totalSize) {
        final int i = position;
        final long f = size;
        final long t = totalSize;
        Observable.just(position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The guard skips indices whose image was deleted while its upload was
                        // running.
                        if (mImgVideoList.size() > i) {
                            if (f == -1) {
                                mImgVideoList.get(integer).setProgress("");
                            } else {
                                float a = (float) f / t * 100;
                                mImgVideoList.get(i).setCurrentSize(f);
                                mImgVideoList.get(i).setTotalSize(t);
                                mImgVideoList.get(i).setProgress(new DecimalFormat("0").format(a) + "%");
                                Log.e("handleMessage", "handleMessage: " + a);
                            }

                            mRetreatImgAdapter.setData(mImgVideoList);
                            mRetreatImgAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

    @Override
    public Dialog getDialog() {
        if (mOSSDialog == null) {
            View root = LayoutInflater.from(this).inflate(
                    R.layout.loading_layout_two, null);
            LinearLayout linearLayout = (LinearLayout) root
                    .findViewById(R.id.dialog_view);
            Dialog mOSSDialog = new Dialog(this,
                    R.style.loading_dialog);
            mOSSDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return mOSSDialog;

        } else {
            return mOSSDialog;
        }
    }

    /**
     * Reads the default display's pixel size into width and height.
     */
    void initWindowParm() {
        WindowManager wm = (WindowManager) Objects.requireNonNull(this).getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        width = outSize.x;
        height = outSize.y;

    }


    @Override
    public void onAfterTextChange(RefundDetailBean.OrderDetailInfo returnGoodsListBean, EditText textView) {
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            int max = returnGoodsListBean.getOutputNum() == null ? 0 : returnGoodsListBean.getOutputNum();
            if (Integer.valueOf(textView.getText().toString()) > max) {
                textView.setText(max + "");
            }
            returnGoodsListBean.setAfterNum(Integer.valueOf(textView.getText().toString()));
            // The cursor moves to the end after a programmatic reset.
            textView.setSelection(textView.getText().toString().length());
        } else {
            returnGoodsListBean.setAfterNum(0);
        }
        refreshMyListData(returnGoodsListBean);
    }

    @Override
    public void onRadioGroupCheckChange(RefundDetailBean.OrderDetailInfo returnGoodsListBean, int checkedId, RadioGroup mRadioGroup) {

        refreshMyListData(returnGoodsListBean);
    }

    @Override
    public void onAddClick(RefundDetailBean.OrderDetailInfo returnGoodsListBean, EditText mTextView_goods_number) {
        String goodsNum = mTextView_goods_number.getText().toString();
        int goodsNumInt = TextUtils.isEmpty(goodsNum) ? 0 : Integer.valueOf(goodsNum);
        mTextView_goods_number.setText((goodsNumInt + 1) + "");
    }

    @Override
    public void onReduceClick(RefundDetailBean.OrderDetailInfo returnGoodsListBean, EditText mTextView_goods_number) {
        String goodsNum = mTextView_goods_number.getText().toString();
        int goodsNumInt = TextUtils.isEmpty(goodsNum) ? 0 : Integer.valueOf(goodsNum);
        if (goodsNumInt <= 0) return;
        mTextView_goods_number.setText((goodsNumInt + -1) + "");
    }

    private void refreshMyListData(RefundDetailBean.OrderDetailInfo detailBean) {
        // Custom mode uses each row's afterNum. Whole-order mode uses outputNum, except rows whose
        // activityType is one of the three discount types, which add nothing. Example: 2 at 12.5
        // plus 1 at 3.0 give "3" and "¥28.00".
        BigDecimal sumPrice = new BigDecimal("0");
        int orderNum = 0;
        for (int i = 0; i < orderGoodsBeanList.size(); i++) {
            RefundDetailBean.OrderDetailInfo orderDetailInfo = orderGoodsBeanList.get(i);
            int num = 0;
            if (!refundAll)
                num = orderDetailInfo.getAfterNum() == null ? 0 : orderDetailInfo.getAfterNum();
            else {
                if (StringUtil.isEmpty(orderDetailInfo.getActivityType()) || !(orderDetailInfo.getActivityType().equals("EIGHT_DISCOUNT")||orderDetailInfo.getActivityType().equals("THREE_DISCOUNT") || orderDetailInfo.getActivityType().equals("FIVE_DISCOUNT"))) {
                    num = orderDetailInfo.getOutputNum() == null ? 0 : orderDetailInfo.getOutputNum();
                }
            }
            if (num > 0) {
                orderNum += num;
                // BigDecimal is built from the double value of buyPrice, and the label is rounded
                // to two decimals only when formatted.
                sumPrice = DecimalUtils.add(sumPrice, (DecimalUtils.multiply(new BigDecimal(orderDetailInfo.getBuyPrice().doubleValue()), new BigDecimal(num))));
            }
        }
        mTextView_afterNum_amount.setText("" + orderNum);
        DecimalFormat df = new DecimalFormat("0.00");// 设置保留位数
        mTextView_refundPrice_amount.setText("¥" + df.format(sumPrice));
    }

    /**
     * Confirming sends the given request directly through applyRefund, with no validation or
     * upload step; cancelling only closes the dialog.
     */
    public void showCustomDialog2(String titleName, String content, String yesStr, String noStr, RefundRequestBean refundbean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(titleName);
        builder.setPositiveButton(yesStr, (dialog, which) -> {
            ((RetreatPresenter) presenter).applyRefund(refundbean);
        });
        builder.setNegativeButton(noStr, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Confirming closes both the dialog and the page; cancelling keeps the user on the form.
     */
    public void showCustomDialog2(String titleName, String content, String yesStr, String noStr) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(content);
        builder.setTitle(titleName);
        builder.setPositiveButton(yesStr, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton(noStr, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Proof-example dialog, centred and full width; the window is sized after show.
     */
    private void showAfterExampleDialog() {
        AfterExampleDialog afterExampleDialog = new AfterExampleDialog(this);
        afterExampleDialog.show();
        Window window = afterExampleDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        afterExampleDialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }

    /**
     * The names matter: the segment listener compares against "整单退" to pick whole-order mode.
     */
    private List<SegmentedControlItem> createDays() {
        List<SegmentedControlItem> daysList = new ArrayList<>();
        daysList.add(new SegmentedControlItem("整单退", "single_back"));
        daysList.add(new SegmentedControlItem("自定义退款", "user_defined"));
        return daysList;
    }

}
