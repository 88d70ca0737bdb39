/*
 * Shows one receipt's order details and lets the user attach images and submit their server URLs.
 * initData fills the header and goods list from the bean that jumpTo passes in the Intent. It then
 * builds a three-column image grid whose last tile is an upload tile while fewer than nine entries
 * are held. Each picked image appears in the grid at once and is sent to presenter.upLoadFile.
 * upLoadResult later writes the returned URL into pdfList at the image's grid position, and
 * deleting a tile removes that position from both lists. Submit sends only the URLs that have
 * arrived, and a successful commit closes the page.
 */
package cn.com.belrofen.dwcheck.receipt.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.hemp.adapter.UpDataImgAdapter;
import cn.com.belrofen.dwcheck.hemp.bean.Database;
import cn.com.belrofen.dwcheck.receipt.adapter.ReceiptDetailGoodAdapter;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;
import cn.com.belrofen.dwcheck.receipt.contract.ReceiptListContract;
import cn.com.belrofen.dwcheck.receipt.presenter.ReceiptListPresenter;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.Engine.MyCompressFileEngine;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptDetailActivity extends BaseActivity<ReceiptListPresenter> implements ReceiptListContract.View<ApiResponse> {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_title_submit)
    MaterialButton btTitleSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_rebateAmount)
    TextView tvRebateAmount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.img_list_dis)
    RecyclerView imgListDis;
    private ReceiptDetailGoodAdapter receiptDetailGoodAdapter;
    /**
     * Drives the image grid; its data list is edited directly through getData() and through
     * addData.
     */
    private UpDataImgAdapter upDataImgAdapter;
    private List<Database> databases = new ArrayList<>();
    /**
     * Server URLs of the grid's images, sent on submit, index n for grid position n; a picked image
     * holds null until its upload returns. Deleting grid position n also removes index n here.
     */
    private List<String> pdfList = new ArrayList<>();
    private String shopCode;

    /**
     * The bean travels as a Serializable extra under "data", which initData reads back with
     * getSerializableExtra. CLEAR_TOP makes Android clear any activities above an existing
     * instance of this page in the task.
     */
    public static void jumpTo(Context context, ReceiptDataBean.ListDTO dataBean) {
        Intent intent = new Intent(context, ReceiptDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "回执单明细";
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        shopCode = BaseApplication.getKV().decodeString("SHOP_CODE");

        //注册数据适配器
        upDataImgAdapter = new UpDataImgAdapter(databases);
        //布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        imgListDis.setLayoutManager(gridLayoutManager);
        int left = DisplayUtil.dip2px(context, 8);
        int right = DisplayUtil.dip2px(context, 8);
        int leftFooter = DisplayUtil.dip2px(context, 15);
        int rightFooter = DisplayUtil.dip2px(context, 0);
        int bottom = DisplayUtil.dip2px(context, 15);
        int top = DisplayUtil.dip2px(context, 0);
        // Spacings are given in dp and converted to pixels so the gaps look the same on every
        // screen density.
        imgListDis.addItemDecoration(new CommonItemDecoration(left, right, leftFooter, rightFooter, bottom, top));
        imgListDis.setAdapter(upDataImgAdapter);
        upDataImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A single listener serves three child views of each tile, told apart by view id.
                int id = view.getId();
                if (id == R.id.img_del_button) {
                    upDataImgAdapter.getData().remove(position);
                    // Images always sit before the upload tile, so an image's position indexes
                    // pdfList. For example, with two images and the tile at position 2, pdfList
                    // has size 2 and deleting position 1 removes pdfList[1].
                    if (position < pdfList.size())
                        pdfList.remove(position);
                    // An upload tile is re-added when the grid is now empty, or when the last
                    // entry's item type is not UPLOAD.
                    if (upDataImgAdapter.getData().size() <= 9) {
                        if (upDataImgAdapter.getData().isEmpty()) {
                            upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                        } else {
                            Database lastItem = upDataImgAdapter.getData().get(upDataImgAdapter.getData().size() - 1);
                            if (lastItem.getItemType() != UpDataImgAdapter.UPLOAD) {
                                upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                            }
                        }
                    }
                    // Removing straight from getData() does not tell the adapter, so the whole
                    // grid is redrawn here.
                    upDataImgAdapter.notifyDataSetChanged();
                } else if (id == R.id.img_url) {
                    previewDialog(PREVIEW, upDataImgAdapter.getData().get(position).getUrl());
                } else if (id == R.id.update_img_button) {
                    //最多9张

                    // 进入相册
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(MyCompressFileEngine.create())
                            .setMaxSelectNum(10 - upDataImgAdapter.getData().size())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result == null || result.isEmpty()) return;
                                    for (LocalMedia localMedia : result) {
                                        //是否有压缩地址
                                        String path;
                                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                                            //没有,取真实地址
                                            path = localMedia.getRealPath();
                                        } else
                                            //有取压缩地址
                                            path = localMedia.getCompressPath();
                                        // This drops the upload tile at the end of the list. Every
                                        // pass re-adds it while the size is under nine, and the
                                        // selection cap keeps the next pass from removing an
                                        // image.
                                        upDataImgAdapter.getData().remove(upDataImgAdapter.getData().size() - 1);
                                        //添加数据
                                        upDataImgAdapter.addData(new Database(path, UpDataImgAdapter.DELETE));
                                        // A null slot keeps pdfList aligned with the grid until
                                        // the server URL for this image arrives.
                                        pdfList.add(null);
                                        // With eight images the size is 8, so the tile comes back.
                                        // After the ninth the size is 9 and the grid ends without
                                        // an upload tile.
                                        if (upDataImgAdapter.getData().size() < 9) {
                                            upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                                        }
                                        // The URL is only set in pdfList when upLoadResult
                                        // arrives. A failed or empty result leaves the image shown
                                        // with no URL to submit.
                                        presenter.upLoadFile(new File(path));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });


        //注册数据适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        left = leftFooter = rightFooter = bottom = top = DisplayUtil.dip2px(context, 0);
        recyclerView.addItemDecoration(new CommonItemDecoration(left, 1, leftFooter, rightFooter, bottom, top));
        receiptDetailGoodAdapter = new ReceiptDetailGoodAdapter();
        recyclerView.setAdapter(receiptDetailGoodAdapter);


        if (getIntent().hasExtra("data")) {
            ReceiptDataBean.ListDTO data = (ReceiptDataBean.ListDTO) getIntent().getSerializableExtra("data");
            if (data != null) {
                // Status 3 hides submit and shows saved images read-only, with no upload tile and
                // no delete buttons.
                if (data.receiptStatus == 3) {
                    btTitleSubmit.setVisibility(View.GONE);
                } else {
                    btTitleSubmit.setVisibility(View.VISIBLE);
                    // The tile is added first, so an editable receipt with no saved images still
                    // offers upload.
                    upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                }
                tvOrderNumber.setText(String.format("订单编号%s", data.orderNumber));
                tvRebateAmount.setText(String.format("￥%s", data.rebateAmount));
                tvDesc.setText(String.format("开票员 %s        出库日期 %s", data.kpman, data.orderDate));
                // Goods rows come straight from the bean's children list.
                receiptDetailGoodAdapter.setList(data.children);
                if (data.pdfList != null && !data.pdfList.isEmpty()) {
                    // The field now refers to the bean's own list, so later deletions and upload
                    // results change data.pdfList too.
                    pdfList = data.pdfList;
                    if (data.receiptStatus == 3) {
                        for (String url : data.pdfList) {
                            upDataImgAdapter.addData(new Database(url, UpDataImgAdapter.PREVIEW));
                        }
                    } else {
                        // This removes the upload tile added above, so the saved images come
                        // before it and their positions match pdfList indexes.
                        upDataImgAdapter.getData().remove(upDataImgAdapter.getData().size() - 1);
                        for (String url : data.pdfList) {
                            upDataImgAdapter.addData(new Database(url, UpDataImgAdapter.DELETE));
                        }
                        if (upDataImgAdapter.getData().size() < 9) {
                            upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                        }
                    }
                }
            }
        }
    }

    /**
     * Dialog type that loads an image from a URL. It must differ from TYPE_EXAMPLE so the switch
     * in previewDialog can tell the two apart.
     */
    public static final int PREVIEW = 34;

    /**
     * Opens a full-screen dialog showing one image. Any type other than the two handled here
     * leaves the PhotoView empty.
     */
    public void previewDialog(int type, String url) {
        final AlertDialog myDialog = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen).create();
        // The dialog is shown before its window content is replaced with the inflated preview
        // layout.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_preview, null);
        PhotoView photoView = view.findViewById(R.id.photo_view_img);
        switch (type) {
            case PREVIEW:
                GlideEngine.defaultImg(photoView, url);
                break;
            case TYPE_EXAMPLE:
                photoView.setImageResource(R.mipmap.icon_receipt_shili);
                break;
        }
        // Tapping the image is the way the dialog closes.
        photoView.setOnClickListener(v -> myDialog.dismiss());
        myDialog.getWindow().setContentView(view);
    }

    public static final int TYPE_EXAMPLE = 17; // 图片示例

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This page makes no list request, so list results are ignored.
     */
    @Override
    public void resultList(List<ReceiptDataBean.ListDTO> list) {
    }

    /**
     * Reached after the presenter's commit succeeds. Closing the page returns to the list, which
     * queries again when it resumes.
     */
    @Override
    public void commitReceiptListResult(Object result) {
        showMessage("提交成功");
        finish();
    }

    /**
     * This fills the first null slot whose grid tile holds the same local path. For example, if
     * grid paths are [a, b] and pdfList is [null, null], a result for file b sets pdfList[1]. If
     * the same file was picked twice, the copies are filled in arrival order.
     */
    @Override
    public void upLoadResult(ImageResultBean result, File file) {
        // A null result or an empty URL is ignored, and so is an image deleted meanwhile.
        if (result != null && !TextUtils.isEmpty(result.url)) {
            for (int i = 0; i < pdfList.size(); i++) {
                if (pdfList.get(i) == null && file.getPath().equals(upDataImgAdapter.getData().get(i).getUrl())) {
                    pdfList.set(i, result.url);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back_rl, R.id.bt_title_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_rl) {
            finish();
        } else if (id == R.id.bt_title_submit) {
            // The copy keeps pdfList aligned with the grid while null placeholders for unfinished
            // uploads are stripped.
            List<String> urls = new ArrayList<>(pdfList);
            urls.removeAll(Collections.singleton(null));
            // The prompt also appears when images are shown but none has finished uploading.
            if (urls.isEmpty()) {
                showMessage("请上传图片");
                return;
            }
            Map<String, Object> requestBody = new HashMap<>();
            String shopCode;
            // on the test host a fixed shop code is used
            if ("http://192.168.83.140:8007/".equals(SharedPreferencesUtils.getString("app_host", "https://api.host.example/"))) {
                shopCode = "DWI00004419";
            } else {
                shopCode = BaseApplication.getKV().decodeString("SHOP_CODE");
            }
            // With no shop code nothing is sent and no message appears.
            if (StringUtils.isEmpty(shopCode))
                return;
            requestBody.put("erpDwbh", shopCode);
            requestBody.put("pdfList", urls);
            // Body keys are erpDwbh (the shop code) and pdfList (the uploaded URLs).
            presenter.commitReceiptList(requestBody);
        }
    }
}
