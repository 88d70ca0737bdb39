/*
 * Shows one order's receipt details and lets the user attach up to 10 receipt images and send them
 * for review. initView reads the order id and binds a 3-column grid adapter to the shared
 * databases list. initData then asks the presenter for the receipt details and storage settings,
 * which come back through getSpecialReceiptByOrderId and resultOssKey. Images taken with the
 * camera or picked from the album come back through onActivityResult and are uploaded by the
 * presenter. upLoadResult places each returned file name before the trailing add slot, and
 * submitting sends the image URLs, after which updateOrderReceipt shows a dialog that closes the
 * screen.
 */
package cn.com.belrofen.dwcheck.hemp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.hemp.adapter.UpDataImgAdapter;
import cn.com.belrofen.dwcheck.hemp.bean.Database;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptInfoBean;
import cn.com.belrofen.dwcheck.hemp.contract.ReceiptDetailsContract;
import cn.com.belrofen.dwcheck.hemp.presenter.ReceiptDetailsPresenter;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.SpacesItemDecoration;
import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回执详情
 */
@Deprecated
public class ReceiptDetailsActivity extends BaseActivity<ReceiptDetailsPresenter> implements ReceiptDetailsContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.img_list_dis)
    RecyclerView img_list_dis;
    @BindView(R.id.approval_status)
    TextView approval_status;
    @BindView(R.id.reason_failure)
    TextView reason_failure;
    @BindView(R.id.submit_review)
    TextView submit_review;
    @BindView(R.id.miss_tab)
    TextView miss_tab;
    @BindView(R.id.number_pictures)
    TextView number_pictures;
    /**
     * Comes from the "orderId" intent extra. It is sent with the detail query and the review
     * submission, and passed on to LineItemActivity.
     */
    private String orderId;

    /**
     * getDialog returns this when it is non-null; while it is null, each getDialog call builds a
     * new loading dialog.
     */
    private Dialog mOSSDialog;
    UpDataImgAdapter upDataImgAdapter;
    /**
     * Backing list given to the adapter in initView and refilled by getSpecialReceiptByOrderId.
     * Image entries come first, then at most one trailing UPLOAD entry.
     */
    List<Database> databases = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell a camera result from an album result.
     */
    private static final int CAMERA_CODE = 200;     //拍照码
    private static final int ALBUM_CODE = 100;      //相册码
    /**
     * Set by openCamera before the camera starts. onActivityResult reads it back, so the camera
     * result depends on this field still holding that path.
     */
    private String filenameTmep; //选择照片本地路径
    private Uri mImageUri;      //拍照图册
    private File mFile;         //拍照文件

    /**
     * These four values are filled only by resultOssKey from the presenter's OssBean.
     */
    private String endpoint; // 地域节点
    private String AccessKeyId;
    private String SecretKeyId;
    private String bucketName; //桶名称

    @Override
    public String getTitleName() {
        return "回执详情";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());

        // If the id is empty, finish() only schedules the close, so the rest of initView still
        // runs.
        orderId = getIntent().getStringExtra("orderId");
        if (orderId.isEmpty()) {
            finish();
        }

        upDataImgAdapter = new UpDataImgAdapter(databases);
        // Three images per row; the spacing decoration adds the dp_2 dimension between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        img_list_dis.setLayoutManager(gridLayoutManager);
        img_list_dis.addItemDecoration(new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dp_2)));
        img_list_dis.setAdapter(upDataImgAdapter);

        // Child clicks are routed by view id: a delete button removes that entry, an image opens a
        // full-screen preview, and the add slot opens the camera/album chooser.
        upDataImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_del_button:
                        // The list keeps image entries first and, while fewer than 10 images are
                        // held, one empty trailing entry of type UPLOAD; a delete must restore that
                        // trailing entry if it is missing.
                        upDataImgAdapter.getData().remove(position);
                        // Example: with 10 images and no add slot, deleting one leaves 9 image
                        // entries whose last item is not UPLOAD, so a slot is appended, giving
                        // size 10 and a display of 9/10.
                        if (upDataImgAdapter.getData().size() <= 9) {
                            if (upDataImgAdapter.getData().get(upDataImgAdapter.getData().size() - 1).getItemType() != UpDataImgAdapter.UPLOAD) {
                                Database mDatabase = new Database("", UpDataImgAdapter.UPLOAD);
                                upDataImgAdapter.addData(mDatabase);
                            }
                        }
                        // The count shown excludes the trailing UPLOAD entry, e.g. 3 images plus
                        // the trailing entry gives size 4 and shows 3/10.
                        if (upDataImgAdapter.getData().size() > 1){
                            number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",upDataImgAdapter.getData().size()-1)));
                        }else {
                            number_pictures.setText("(最多10张)");
                        }
                        upDataImgAdapter.notifyDataSetChanged();
                        break;
                    case R.id.img_url:
                        // Type 34 previews the tapped entry's URL.
                        previewDialog(34, upDataImgAdapter.getData().get(position).getUrl());
                        break;
                    case R.id.update_img_button:
                        showBottomSheetDialog();
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Both requests go through the presenter; their results come back through
        // getSpecialReceiptByOrderId and resultOssKey.
        netGetReceiptDetails();
        presenter.queryOssKey();
    }
    
    @Override
    public void resultOssKey(OssBean ossBean) {
        // Copies the access id, secret, URL prefix and bucket name from the response into the
        // fields.
        AccessKeyId = ossBean.getAccessKeyId();
        SecretKeyId = ossBean.getAccessKeySecret();
        endpoint = ossBean.getUrlPrefix();
        bucketName = ossBean.getBucketName();
    }

    @Override
    public void upLoadResult(ImageResultBean imageResultBean) {
        // A null result leaves the list and the count text unchanged.
        if (imageResultBean != null) {
            // Assumes the last entry is the trailing UPLOAD entry; it is dropped so the new image
            // goes before it.
            upDataImgAdapter.getData().remove(upDataImgAdapter.getData().size() - 1);
            upDataImgAdapter.addData(new Database(imageResultBean.fileName, UpDataImgAdapter.DELETE));
            // Example: 2 images plus the slot (size 3) becomes 2, then 3 with the new image, then
            // 4 with a new slot, so it shows 3/10. With 9 images plus the slot it ends at 10
            // images, gets no slot and shows 10/10.
            if (upDataImgAdapter.getData().size() <= 9) {
                upDataImgAdapter.addData(new Database("", UpDataImgAdapter.UPLOAD));
                number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",upDataImgAdapter.getData().size()-1)));
            }else {
                number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",upDataImgAdapter.getData().size())));
            }


        }
    }

    @Override
    protected void injectPresenter() {
        // Injection supplies the presenter before initData uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_details;
    }

    @OnClick({R.id.back_rl, R.id.constraintLayout, R.id.img_example, R.id.submit_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.constraintLayout:
                // Opens the order's line items, passing the same order id under the same extra
                // key.
                Intent intent = new Intent(context, LineItemActivity.class);
                intent.putExtra("orderId", orderId);
                context.startActivity(intent);
                break;
            case R.id.img_example:
                // Type 17 shows the bundled example receipt image instead of a URL.
                previewDialog(17, null);
                break;
            case R.id.submit_review:
                // 提交审核
                if (upDataImgAdapter.getData().size() == 1){
                    ToastUtil.showS(this,"请上传您的回执单！");
                    return;
                }
                submitNetworkCall();
                break;
        }
    }

    /**
     * 获取特殊回执单
     */
    private void netGetReceiptDetails() {
        // The presenter receives the order id under the key "orderId".
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.getSpecialReceiptByOrderId(map);
    }

    /**
     * 回执单审核提交
     */
    private void submitNetworkCall() {
        List<String> mlist = new ArrayList<>();
        // The index is advanced at the loop bottom; the loop stops early at a trailing UPLOAD
        // entry, so only image URLs are sent, in list order.
        for (int i = 0; i < upDataImgAdapter.getData().size(); ) {
            // Example: for [a, b, UPLOAD], indexes 0 and 1 add a and b, then index 2 is the last
            // entry and is UPLOAD, so the loop stops and sends [a, b]. With 10 images the last
            // entry is an image and is sent too.
            if (i == upDataImgAdapter.getData().size() - 1) {
                if (upDataImgAdapter.getData().get(upDataImgAdapter.getData().size() - 1).getItemType() == UpDataImgAdapter.UPLOAD) {
                    break;
                } else {
                    mlist.add(upDataImgAdapter.getData().get(i).getUrl());
                }
            } else {
                mlist.add(upDataImgAdapter.getData().get(i).getUrl());
            }
            i++;
        }
        // The request body pairs "orderId" with the list of image URLs under "imageList".
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("imageList", mlist);
        presenter.updateOrderReceipt(map);
    }

    // 自定义弹框
    public void showCustomDialog(String vagueText, String contentText, String btnText, String hintText, String action) {
        // Passes all five strings unchanged to the application object, which builds the dialog.
        BaseApplication.getInstance().showCustomReceiptDialog(context, vagueText, contentText, btnText, hintText, action);
    }

    /**
     * 预览弹框
     *
     * @param type 17 示例图，34 当前图片
     */
    public void previewDialog(int type, String imgOssUrl) {
        // The dialog is shown first and its window content is then replaced with the inflated
        // preview layout. Tapping the photo dismisses it.
        AlertDialog myDialog = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View lendmsg = inflater.inflate(R.layout.dialog_item_preview, null);
        PhotoView photoView = lendmsg.findViewById(R.id.photo_view_img);
        // Type 34 loads the URL through GlideEngine.defaultImg with the example receipt drawable
        // as its default image. Type 17 sets that drawable directly. Any other type leaves the
        // photo empty.
        switch (type) {
            case 34:
                GlideEngine.defaultImg(photoView, imgOssUrl, R.mipmap.icon_receipt_shili);
                break;
            case 17:
                photoView.setImageResource(R.mipmap.icon_receipt_shili);
                break;
        }
        photoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setContentView(lendmsg);
    }

    /****↓****上传相册及拍照功能****↓***/

    /**
     * 获取相册权限
     */
    private void takesD(){
        // Requests READ_MEDIA_IMAGES and opens the album only when every requested permission is
        // granted; a partial grant only shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new CustomIpermissionInterceptor(1,4))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            openAlbum();
                        }else {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (never) {
                            // On a permanent denial, a dialog's confirm button opens the system
                            // permission settings for these permissions and closes the dialog. Any
                            // other denial only shows a toast.
                            DialogUtils.createDialog(context, 1, 4, new PmUsedDialg.ConfirmL() {
                                @Override
                                public void onClick() {
                                    XXPermissions.startPermissionActivity(context, permissions);
                                    DialogUtils.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.showShort("获取获取文件读写失败");
                        }
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // The picked image's URI comes back in onActivityResult under ALBUM_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, ALBUM_CODE);
    }

    /**
     * 获取拍照权限
     */
    private void takePhoto() {
        // The camera opens only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. Denials
        // are handled the same way as in takesD.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new CustomIpermissionInterceptor(1,4))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openCamera();
                        } else {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (never) {
                            DialogUtils.createDialog(context, 1, 4, new PmUsedDialg.ConfirmL() {
                                @Override
                                public void onClick() {
                                    XXPermissions.startPermissionActivity(context, permissions);
                                    DialogUtils.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.showShort("获取获取文件读写失败");
                        }
                    }
                });
    }

    /**
     * 打开摄像机
     */
    private void openCamera() {
        String outPutMediaFile = AsyncFileDelete.getOutPutMediaFile(this);
        // The millisecond timestamp keeps each name distinct, giving a path of the form <output
        // dir>/IMG_<yyyyMMddHHmmssSSS>.jpg.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String path = simpleDateFormat.format(new Date());
        //获取手机当前时间戳，创建一个名字唯一的照片文件
        filenameTmep = outPutMediaFile + File.separator + "IMG_" + path + ".jpg";
        mFile = new File(filenameTmep);
        // If creating the file fails, the error is only printed and the camera still starts with
        // this path.
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The camera writes into this URI through EXTRA_OUTPUT, so the result intent's data is not
        // used for camera shots.
        mImageUri = BaseApplication.getFileProvider(mFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // setPackage limits the capture intent to components in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, CAMERA_CODE);
    }

    /**
     * 处理返回项
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled capture, upload nothing. For a
        // camera result, the saved path in filenameTmep is uploaded.
        if (requestCode == CAMERA_CODE){
            if (resultCode == RESULT_OK) {
                try {
                    long time = System.currentTimeMillis();
                    File file = new File(filenameTmep);
                    presenter.upLoadFile(file);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (requestCode == ALBUM_CODE){
            if (resultCode == RESULT_OK) {
                // The album URI is turned into a File. A null result or a file that does not exist
                // is skipped without any message.
                File file = getFileFromUri(data.getData(), this);
                if (file != null && file.exists()) {
                    Log.i("OUTPUT", file.getAbsolutePath());
                    long time = System.currentTimeMillis();
                    File _file = new File(file.getAbsolutePath());
                    presenter.upLoadFile(_file);
                }


            }
        }
    }

    /**
     * 获取文件
     * @param uri
     * @param context
     * @return
     */
    public File getFileFromUri(Uri uri, Context context) {
        // Only "file" and "content" schemes are resolved; any other scheme returns null.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        switch (scheme) {
            case "file":
                return new File(uri.getPath());
            case "content":
                return getFileFromContentUri(uri, context);
            default:
                return null;
        }
    }

    private File getFileFromContentUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        File file = null;
        String filePath;
        // Queries the single DATA column and reads the first row. A null cursor, no rows, a
        // missing column or an empty path all return null, and the cursor is closed before the
        // File is built.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver
                .query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
            cursor.close();
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }
        }
        return file;
    }

    /**
     * 选择相册文件or拍照BottomSheetDialog
     */
    private void showBottomSheetDialog() {
        // button2 starts the camera flow, button3 the album flow and button4 only closes the
        // sheet; each button dismisses the sheet after its action starts.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_diaolog, null);

        Button button2 = (Button) view.findViewById(R.id.button2);
        Button button3 = (Button) view.findViewById(R.id.button3);
        Button button4 = (Button) view.findViewById(R.id.button4);

        button2.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        button3.setOnClickListener(v -> {
            takesD();
            dialog.dismiss();
        });
        button4.setOnClickListener(v -> dialog.dismiss());

        //点击范围外取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 提交审核成功弹框
     */
    private void showSubmitSuccessDialog() {
        // The dialog cannot be cancelled, so only its confirm button closes it, and that button
        // also finishes this activity.
        AlertDialog myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View lendmsg = inflater.inflate(R.layout.dialog_submit_success_view, null);
        TextView confirm_button = lendmsg.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
                finish();
            }
        });
        // An empty BitmapDrawable draws nothing, so only the inflated layout's own background is
        // seen.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(lendmsg);
        myDialog.setCancelable(false);
    }

    /**
     * 上传下载弹框
     * @return
     */
    @Override
    public Dialog getDialog() {
        // Only the inner dialog_view LinearLayout is used as content, sized to wrap its content.
        if (mOSSDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.loading_layout_two, null);
            LinearLayout mLinearLayout = dialogView.findViewById(R.id.dialog_view);
            Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
            loadingDialog.setContentView(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return loadingDialog;
        } else {
            return mOSSDialog;
        }
    }

    @Override
    public void getSpecialReceiptByOrderId(ReceiptInfoBean receiptInfoBean) {
        Log.d("OUTPUT", receiptInfoBean.toString());
        order_number.setText(String.format("订单编号：%s",receiptInfoBean.getOrderNumber()));
        amount.setText(String.format("订单金额：%s元",receiptInfoBean.getOrderAmount()));
        order_time.setText(String.format("下单时间：%s",receiptInfoBean.getCreateTime()));
        // 未上传、RejectOr审核状态
        if (StringUtils.isEmpty(receiptInfoBean.getReceiptStatus()) || receiptInfoBean.getReceiptStatus().equals("REJECT") || receiptInfoBean.getReceiptStatus().equals("PASSING")) {

            if (receiptInfoBean.getImageList()!=null&&!receiptInfoBean.getImageList().isEmpty()) {
                for (int i = 0; i < receiptInfoBean.getImageList().size(); i++) {
                    databases.add(new Database(receiptInfoBean.getImageList().get(i), UpDataImgAdapter.DELETE));
                }
                // Example: 4 images plus a slot give 5 entries and show 4/10; 10 images get no
                // slot and show 10/10.
                if (receiptInfoBean.getImageList().size()<=9){
                    databases.add(new Database("", UpDataImgAdapter.UPLOAD));
                    number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",databases.size()-1)));
                }else {
                    number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",databases.size())));
                }
            } else {
                databases.add(new Database("", UpDataImgAdapter.UPLOAD));
                number_pictures.setText("(最多10张)");
            }
            // setNewData gives the adapter the filled list, with the slot last.
            upDataImgAdapter.setNewData(databases);
        } else if (!StringUtils.isEmpty(receiptInfoBean.getReceiptStatus()) &&
                (receiptInfoBean.getReceiptStatus().equals("PASSED") || receiptInfoBean.getReceiptStatus().equals("CANCELED"))) {
            // 不可修改
            if (receiptInfoBean.getImageList()!=null&&!receiptInfoBean.getImageList().isEmpty()) {
                for (int i = 0; i < receiptInfoBean.getImageList().size(); i++) {
                    databases.add(new Database(receiptInfoBean.getImageList().get(i), UpDataImgAdapter.PREVIEW));
                }
                number_pictures.setText(Html.fromHtml(String.format("( <font color='#17B970'>%s</font>/10)",databases.size())));
                upDataImgAdapter.setNewData(databases);
            }
        }

        // String.valueOf turns a null status into "null", which falls to the default branch, as
        // does CANCELED. Only PASSED hides the submit button.
        switch (String.valueOf(receiptInfoBean.getReceiptStatus())) {
            case "REJECT":
                approval_status.setText("审核失败");
                miss_tab.setVisibility(View.VISIBLE);
                reason_failure.setVisibility(View.VISIBLE);
                // The server's reject reason comes first, followed by a prompt to upload the
                // receipt again.
                reason_failure.setText(String.format("%s，请重新上传您的回执单。",receiptInfoBean.getRejectReason()));
                break;
            case "PASSING":
                approval_status.setText("审核中");
                miss_tab.setVisibility(View.INVISIBLE);
                reason_failure.setVisibility(View.INVISIBLE);
                break;
            case "PASSED":
                approval_status.setText("审核通过");
                miss_tab.setVisibility(View.INVISIBLE);
                reason_failure.setVisibility(View.INVISIBLE);
                submit_review.setVisibility(View.GONE);
                break;
            default:
                miss_tab.setVisibility(View.INVISIBLE);
                reason_failure.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void updateOrderReceipt() {
        // Called by the presenter after the submission succeeds; closing the success dialog ends
        // the activity.
        showSubmitSuccessDialog();
    }

    @Override
    protected void onDestroy() {
        // No extra cleanup is done here; teardown is left to BaseActivity.
        super.onDestroy();
    }
}
