/*
 * Drives a qualification upload screen. It asks the presenter for the required document columns
 * and for storage keys, then shows one grid cell per required column. Each cell can be filled with
 * a photo taken by camera or picked from the gallery; the photo is compressed and handed to the
 * presenter for upload, and the returned file name becomes that column's value. Submitting checks
 * that every column has a value, sends them as JSON keyed by group code, and moves to the
 * end-of-registration screen. The list, the adapter and mLicenseType are shared by these
 * callbacks, so the column to fill must be set before an upload result arrives.
 */
package cn.com.belrofen.dwcheck.register;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.register.adapter.LicenseUploadAdapter;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.bean.LicenseVo;
import cn.com.belrofen.dwcheck.register.bean.childBean;
import cn.com.belrofen.dwcheck.register.contract.LicenseContract;
import cn.com.belrofen.dwcheck.register.listener.UploadItemListener;
import cn.com.belrofen.dwcheck.register.presenter.LicensePresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.SpacesItemDecoration;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicensesActivity extends BaseActivity<LicensePresenter> implements LicenseContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LicenseUploadAdapter licenseUploadAdapter;
    /**
     * Starts empty and is replaced by the filtered list in readSuccess; the adapter is given this
     * same list, and the submit handler reads the adapter's list back into it.
     */
    private List<LicenseType> licenseTypeList = new ArrayList<>();
    private static final int REQUEST_CODE_PERMISSION = 0x11;
    private BottomSheetDialog SheetDialog;
    /**
     * Full path the camera is told to write to; it is set just before the capture intent starts
     * and read back when request code 0 returns.
     */
    private String filenameTmep;
    private Dialog dialog;
    private String AccessKeyId;
    private String SecretKeyId;
    private String bucketName;
    /**
     * Column that an upload result fills; it is matched by column code, not by object identity.
     */
    private LicenseType mLicenseType;
    private String stringURL;

    @Override
    protected int getLayoutId() {
        return R.layout.register_license_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "资质认证";
    }

    @Override
    protected void initData() {
        // Stores the loading dialog so that later getDialog calls return this instance instead of
        // building a new one.
        dialog = getDialog();
        titleTv.setText("资质认证");
        BarUtils.StatusBarLightMode(this);
        //API接口调用
        presenter.queryLicenses();
        // The answers arrive in readSuccess and resultOssKey.
        presenter.queryOssKey();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_16);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        licenseUploadAdapter = new LicenseUploadAdapter(this);
        recyclerView.setAdapter(licenseUploadAdapter);
        // The grid shows the still-empty list until readSuccess supplies the required columns.
        licenseUploadAdapter.setData(licenseTypeList);

        licenseUploadAdapter.setUploadItemListener(new UploadItemListener() {
            @Override
            public void clickItem(LicenseType item) {
            }

            @Override
            public void deleteItem(LicenseType item) {
                // Remembers the item so that a later upload result targets the same column code;
                // the loop variable below hides the field of the same name, so the field keeps
                // this item.
                mLicenseType = item;
                // Clears only the first column with a matching code, then refreshes the adapter so
                // the cell shows as empty again.
                for (LicenseType mLicenseType : licenseTypeList) {
                    if (item.getColumnCode().equals(mLicenseType.getColumnCode())) {
                        mLicenseType.setValue("");
                        break;
                    }
                }

                licenseUploadAdapter.setData(licenseTypeList);
            }
        });
    }

    @Override
    public void readSuccess(LicenseVo data) {
        if (data == null) {
            return;
        }
        // Only the columns of the first child group are used.
        List<LicenseType> licenseTypes = ((childBean) data.getChildren().get(0)).getColumns();

        List<LicenseType> itemList = new ArrayList<>();
        for (int i = 0; i < licenseTypes.size(); i++) {
            LicenseType item = licenseTypes.get(i);
            // Keeps required columns only; for example, flags Y, N, Y give a two-item list.
            if (item.getIsRequired().equals("Y")) {
                itemList.add(item);
            }
        }

        // An empty result leaves the previous list and adapter content in place.
        if (!itemList.isEmpty()) {
            licenseTypeList = itemList;
            licenseUploadAdapter.setData(licenseTypeList);
        }
    }

    @Override
    public void resultSuccess() {
        ToastUtil.showS(this, "提交资质成功");
        // Opens the end screen without finishing this one, so back returns here.
        Intent intent = new Intent(this, RegisterEndActivity.class);
        startActivity(intent);
    }

    @Override
    public void resultOssKey(OssBean body) {
        // Keeps the storage credentials and bucket returned by queryOssKey.
        AccessKeyId = body.getAccessKeyId();
        SecretKeyId = body.getAccessKeySecret();
        bucketName = body.getBucketName();
    }

    @Override
    public void upLoadResult(ImageResultBean body) {
        // The server's file name becomes the value of the first column whose code matches the
        // remembered column.
        stringURL = body.fileName;
        for (LicenseType item : licenseTypeList) {
            if (mLicenseType.getColumnCode().equals(item.getColumnCode())) {
                Log.d("stringURL:=", stringURL);
                item.setValue(stringURL);
                break;
            }
        }
        //更新UI
        licenseUploadAdapter.setData(licenseTypeList);
    }

    @OnClick({R.id.back_rl, R.id.submit, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.skip:
                // Skipping goes to the end screen without sending anything.
                Intent intent = new Intent(this, RegisterEndActivity.class);
                startActivity(intent);
                break;
            case R.id.submit:
                if (licenseUploadAdapter != null) {
                    // Reads back the adapter's list, which holds the values the cells last
                    // changed.
                    licenseTypeList = licenseUploadAdapter.getList();
                }
                if (licenseTypeList == null || licenseTypeList.isEmpty()) {
                    return;
                }
                // Any column with a null or empty value blocks submission with a toast.
                boolean isNoValue = false;
                for (LicenseType licenseType : licenseTypeList) {
                    if (TextUtils.isEmpty(licenseType.getValue())) {
                        isNoValue = true;
                        break;
                    }
                }

                if (isNoValue) {
                    ToastUtil.showS(this, "请上传必填项");
                    return;
                }
                Map<String, Object> mainMap = new HashMap<>();
                Map<String, Object> childMap = new HashMap<>();

                LicenseType licenseType = null;
                // Builds one nested map in which the first item's group code maps to every column
                // code and its value. For example, columns A=a.jpg and B=b.jpg in group G give
                // {"G":{"A":"a.jpg","B":"b.jpg"}}; a repeated column code keeps the later value.
                for (LicenseType item : licenseTypeList) {
                    if (licenseType == null) {
                        licenseType = item;
                    }
                    childMap.put(item.getColumnCode(), item.getValue());
                }
                mainMap.put(licenseType.getGroupCode(), childMap);
                Log.d("JSON--->", JSON.toJSONString(mainMap));
                // Success arrives in resultSuccess.
                presenter.send(JSON.toJSONString(mainMap));
                break;
        }
    }


    /**
     * Bottom sheet offering camera, gallery or cancel, where each choice closes the sheet. The
     * field keeps the sheet so the permission callback can pass it on.
     */
    private void showBottomSheetDialog() {
        SheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_diaolog, null);
        Button button_photogragh = (Button) dialogView.findViewById(R.id.button2);
        Button button_photos = (Button) dialogView.findViewById(R.id.button3);
        Button button_cancel = (Button) dialogView.findViewById(R.id.button4);
        //监听
        button_photogragh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPutMediaFie(SheetDialog);
            }
        });
        button_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImagesMedia(SheetDialog);
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SheetDialog.dismiss();
            }
        });
        SheetDialog.setCanceledOnTouchOutside(true);
        SheetDialog.setContentView(dialogView);
        SheetDialog.show();
    }

    private void setImagesMedia(BottomSheetDialog SheetDialog) {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 marks a gallery pick in onActivityResult.
        startActivityForResult(intent, 1);
        SheetDialog.dismiss();
    }

    private void setPutMediaFie(BottomSheetDialog SheetDialog) {
        // create Intent to take a picture and return control to the calling application
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // create a file to save the image
        String fileDir = AsyncFileDelete.getOutPutMediaFile(this);
        // A millisecond timestamp keeps names distinct, giving names like
        // IMG_<yyyyMMddHHmmssSSS>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        filenameTmep = fileDir + File.separator + "IMG_" + timeStamp + ".jpg";
        File file = new File(filenameTmep);
        // The camera receives a provider URI for the file rather than the raw path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, BaseApplication.getFileProvider(file));
        // start the image capture Intent
        startActivityForResult(intent, 0);
        SheetDialog.dismiss();
    }

    /**
     * Returns the path stored in the media DATA column of the first row; if the resolver gives no
     * cursor, the URI's own path is used instead. The finally block closes the cursor on every
     * path.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Gallery picks ignore resultCode but stop when no intent came back. Camera shots need
            // RESULT_OK, because the image was written to filenameTmep rather than returned in
            // data.
            if (requestCode == 1) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String realUri = getRealPathFromURI(uri);
                Log.i("OUTPUT", realUri);

                final long fileTime = System.currentTimeMillis();
                // Scales to at most 720x960 as JPEG at quality 80, named after the current
                // millisecond time, then uploads; the result comes back in upLoadResult.
                File newFile = new CompressHelper.Builder(this)
                        .setMaxWidth(720)
                        .setMaxHeight(960)
                        .setQuality(80)
                        .setFileName("" + fileTime)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .build()
                        .compressToFile(new File(realUri));
                presenter.upLoadFile(newFile);
            } else if (requestCode == 0 && resultCode == RESULT_OK) {
                final long fileTime = System.currentTimeMillis();
                File newFile = new CompressHelper.Builder(this)
                        .setMaxWidth(720)
                        .setMaxHeight(960)
                        .setQuality(80)
                        .setFileName("" + fileTime)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .build()
                        .compressToFile(new File(filenameTmep));
                presenter.upLoadFile(newFile);
            }
        } catch (Exception e) {
            // A failure in path lookup, compression or starting the upload is only logged.
            Log.e("Upload File", "" + e);
        }
    }

    //菊花
    @Override
    public Dialog getDialog() {
        // Builds a new dialog on each call while the field is null; initData stores the first one.
        if (null == dialog) {
            View root = LayoutInflater.from(LicensesActivity.this).inflate(R.layout.loading_layout_two, null);
            LinearLayout linearLayout = root.findViewById(R.id.dialog_view);
            Dialog loadingDialog = new Dialog(LicensesActivity.this, R.style.loading_dialog);
            loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return loadingDialog;
        } else {
            return dialog;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Only the first grant result is checked. Code 0x11 reopens the camera and 0x22 the
            // gallery, each using the last bottom sheet.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予权限
                Log.i("CMCC", "权限被允许");
                setPutMediaFie(SheetDialog);
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        } else if (requestCode == 0x22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予权限
                Log.i("CMCC", "权限被允许");
                setImagesMedia(SheetDialog);
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        }
    }
}
