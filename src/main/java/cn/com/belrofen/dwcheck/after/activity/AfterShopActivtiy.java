/*
 * Shows the items of an order passed in through the intent, collects photos from the camera or
 * gallery, and opens a bottom dialog to apply for a return. initView sets up the layout managers,
 * then initData reads the order, attaches both adapters and fills the item list, showing at most
 * two items plus a "more" row. Tapping the image adapter's add entry asks for camera and
 * image-read permissions. When both are granted, a bottom sheet offers the two photo sources. The
 * chosen photo comes back in onActivityResult, is compressed to JPEG and is added to pathList,
 * which is then handed to the image adapter again.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.after.adapter.AfterDetailAdapter;
import cn.com.belrofen.dwcheck.after.adapter.AfterImgAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;
import cn.com.belrofen.dwcheck.after.dialog.AfterDialog;
import cn.com.belrofen.dwcheck.after.listener.ImgListener;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AfterShopActivtiy extends BaseActivity {

    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 17;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.mRecyclerView_img)
    RecyclerView mRecyclerView_img;

    @BindView(R.id.title_tv)
    TextView titleTv;


    private AfterDetailAdapter adapter;//订单详情子项列表的适配器
    private AfterImgAdapter afterImgAdapter;//图片列表的适配器
    /**
     * Read from the intent extra "orderBeans" in initData and passed to AfterDialog. It is null
     * until initData runs.
     */
    private RefundDetailBean orderBeans;

    /**
     * Absolute paths of the compressed photos, in the order they were added. The image adapter
     * gets this list again after each add or delete.
     */
    private List<String> pathList = new ArrayList<>();

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "退货";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aftershop;
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        titleTv.setText(getTitleName());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Four columns, so the photos are laid out four to a row.
        GridLayoutManager gridManager = new GridLayoutManager(this, 4);
        mRecyclerView_img.setLayoutManager(gridManager);
    }

    @Override
    protected void initData() {
        orderBeans = (RefundDetailBean) getIntent().getSerializableExtra("orderBeans");

        adapter = new AfterDetailAdapter(this);
        recyclerView.setAdapter(adapter);

        afterImgAdapter = new AfterImgAdapter(this);
        mRecyclerView_img.setAdapter(afterImgAdapter);
        // setData is called again after every change to pathList so that the grid shows the
        // current list.
        afterImgAdapter.setData(pathList);
        afterImgAdapter.setImgListener(new ImgListener() {
            @Override
            public void click() {
                XXPermissions.with(AfterShopActivtiy.this)
                        .permission("android.permission.CAMERA")//相机权限
                        .permission("android.permission.READ_MEDIA_IMAGES")//相册权限
                        .interceptor(new CustomIpermissionInterceptor(1,3))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Both permissions must be granted before the sheet opens. A
                                // partial grant only shows a toast.
                                if (allGranted) {
                                    showBottomSheetDialog();
                                } else {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // When the user has blocked further prompts, XXPermissions opens
                                // the app's permission settings with the denied permissions so
                                // they can be granted by hand.
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予获取文件读写权限");
                                    XXPermissions.startPermissionActivity(AfterShopActivtiy.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取文件读写失败");
                                }
                            }
                        });
            }

            @Override
            public void del(int position) {
                // position must be a valid index into pathList, or remove throws
                // IndexOutOfBoundsException.
                pathList.remove(position);
                afterImgAdapter.setData(pathList);
            }

            @Override
            public void viewPhotoClick(int position) {

            }
        });

        // Any exception thrown while reading the order's item list is caught and logged, and the
        // item adapter keeps what it had.
        try {
            //订单详情子项超过两个时只显示前两个，并显示更多
            if (orderBeans.getOmsOrderDetailsList().size() < 3) {
                adapter.setData(orderBeans.getOmsOrderDetailsList());
            } else {
                // With three or more items, for example five, only indexes 0 and 1 are shown
                // through the subList view and rl_more is made visible. The ArrayList created here
                // is replaced on the next line.
                List list = new ArrayList();
                list = orderBeans.getOmsOrderDetailsList().subList(0, 2);
                adapter.setData(list);
                rl_more.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("订单详情列表适配器", e.getMessage());
        }
    }

    @OnClick({R.id.mTextView_retreat, R.id.back_rl})
    public void onViewClicked(View view) {
        // back_rl closes the screen. mTextView_retreat opens AfterDialog with the order loaded in
        // initData.
        switch (view.getId()) {
            case R.id.back_rl://返回键
                finish();
                break;
            case R.id.mTextView_retreat://申请退货
                AfterDialog onactionDialog = new AfterDialog(this, "", orderBeans);
                onactionDialog.show();
                // The window is changed after show(). BOTTOM gravity, full width and wrap-content
                // height dock the dialog along the bottom edge.
                Window dialogWindow = onactionDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置--
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度可根据实际调
                onactionDialog.getWindow().setAttributes(p);
                break;
        }
    }

    /**
     * Path the camera is told to write to. It is set when the camera is launched and read in
     * onActivityResult for request code 0, so it holds a value only after a capture has started.
     */
    private String filenameTmep;

    /**
     * 权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //判断是否有相机使用权限
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Only the first grant result is checked, and the outcome is only logged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("CMCC","权限被允许");
            } else {
                Log.i("CMCC","权限被拒绝");
            }
        }
    }

    /**
     * Builds a bottom sheet with camera, gallery and cancel buttons. Each button dismisses the
     * sheet after it acts.
     */
    private void showBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_diaolog, null);

        Button bt_takephoto = (Button) view.findViewById(R.id.button2);
        Button bt_photo = (Button) view.findViewById(R.id.button3);
        Button bt_cancel = (Button) view.findViewById(R.id.button4);
        //拍照取参考图，返回到界面并显示
        bt_takephoto.setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String destDirectoryName = AsyncFileDelete.getOutPutMediaFile(this);

            // The name is IMG_ followed by a 17-digit timestamp down to the millisecond. For
            // example, 14:05:09.123 ends the name with 140509123.jpg, so captures at least a
            // millisecond apart get different files.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate = new Date(System.currentTimeMillis());
            String timeStr = formatter.format(curDate);

            String jpgName = "IMG_" + timeStr + ".jpg";
            filenameTmep = destDirectoryName + File.separator + jpgName;

            File photo = new File(filenameTmep);
            // EXTRA_OUTPUT makes the camera write the full image to this target instead of
            // returning it in the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, BaseApplication.getFileProvider(photo));
            // Request code 0 marks a camera result and 1 marks a gallery result in
            // onActivityResult.
            startActivityForResult(intent, 0);
            dialog.dismiss();
        });
        //相册选取
        bt_photo.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
            dialog.dismiss();
        });
        //取消操作
        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Touching outside does not close the sheet; only a button or back does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        // Gallery result: the picked URI is turned into a file path, then compressed the same way
        // as a camera photo.
        if (requestCode == 1) {//相册中返回的参考图
            if (data != null) {
                String filePath = getRealPathFromURI(data.getData());
                Log.i("OUTPUT", filePath);
                long nowTime = System.currentTimeMillis();
                // Compresses within 720 by 960 at JPEG quality 80 and names the file after the
                // current time in milliseconds.
                file = new CompressHelper.Builder(this)
                        .setMaxWidth(720f)// 设置压缩后的最大宽度
                        .setMaxHeight(960f)// 设置压缩后的最大高度
                        .setQuality(80)// 设置压缩后的图片质量
                        .setFileName("" + nowTime)// 设置压缩后的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为的图片格式
                        .build()
                        .compressToFile(new File(filePath));
                pathList.add(file.getAbsolutePath());
                afterImgAdapter.setData(pathList);
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {//拍照返回的照片
            long nowTime = System.currentTimeMillis();
            file = new CompressHelper.Builder(this)
                    .setMaxWidth(720f)// 设置压缩后的最大宽度
                    .setMaxHeight(960f)// 设置压缩后的最大高度
                    .setQuality(80)// 设置压缩后的图片质量
                    .setFileName("" + nowTime)// 设置压缩后的文件名
                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为的图片格式
                    .build()
                    .compressToFile(new File(filenameTmep));

            pathList.add(file.getAbsolutePath());
            afterImgAdapter.setData(pathList);
        }
    }

    /**
     * 通过Uri获取图片的真实路径
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        return result;
    }


}
