/*
 * Shows a qualification-upload screen for a shop and submits the uploaded documents. initData
 * reads the shopType, status and shopId arguments, sets up two grid lists and sends three
 * presenter requests. Their answers come back through the contract callbacks: resultSearchTypeNew
 * fills the grids, isExpireLicense picks which mail entry is visible, and resultOssKey stores
 * storage keys. A bottom sheet starts the camera (request 0) or the gallery (request 1);
 * onActivityResult compresses the image and hands it to presenter.upLoadFile, and upLoadResult
 * receives the stored name. Submit validates the required list, builds a nested map, serialises it
 * with fastjson and calls presenter.upload; setData then switches the main tab and finishes the
 * host.
 */
package cn.com.belrofen.dwcheck.qualifications.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.view.photoview.PhotoView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationStatusActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsMailActivity;
import cn.com.belrofen.dwcheck.qualifications.adapter.QualificationUploadNewAdapter;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationContract;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationPresenter;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.bean.childBean;
import cn.com.belrofen.dwcheck.register.model.QualifiViewModel;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.CustomGridLayoutManager;
import cn.com.belrofen.dwcheck.view.SpacesItemDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's view contract, so every network result reaches this fragment through
 * the overridden result methods; the presenter itself is supplied by injectPresenter.
 */
public class QualificationsUploadFragment extends BaseFragment<QualificationPresenter> implements QualificationContract.View<ApiResponse> {
    @BindView(R.id.email_box_ll)
    RelativeLayout emailBox;
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.bottom_submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reason_ll)
    LinearLayout reasonLl;
    @BindView(R.id.no_ll)
    LinearLayout noLl;

    @BindView(R.id.email_box_rl_new)
    RelativeLayout email_box_rl_new;

    /**
     * Kept so onDestroyView can release the views bound in onCreateView.
     */
    Unbinder unbinder;

    private LicenseType typeYES;
    private LicenseType typeNO;
    /**
     * Compared by reference with typeYES and typeNO in upLoadResult to choose the flag passed to
     * udpUI.
     */
    private LicenseType typeSelect;
    private QualifiViewModel qualifiViewModel;

    /**
     * Loading dialog, assigned once in initData from getDialog so later getDialog calls return
     * this same instance.
     */
    private Dialog dialog;
    private String[] permissions;
    private String shopType;
    private String status;
    private String shopId;
    /**
     * When non-empty, sendSubmit turns the request into an update by adding ACTION and _id.
     */
    private String licenseID;
    /**
     * These three fields are filled only by resultOssKey.
     */
    private String AccessKeyId;
    private String SecretKeyId;
    private String bucketName;
    /**
     * Holds the file name from the most recent upload result.
     */
    private String stringURL;


    @Override
    protected int getLayoutId() {
        return R.layout.qualifications_mail_fg;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // dialog is still null at this point, so getDialog builds a fresh dialog, which is stored
        // here.
        dialog = getDialog();
        shopType = getArguments().getString("shopType");
        status = getArguments().getString("status");
        shopId = getArguments().getString("shopId");
        getArguments().getString("reason");
        //非审批通过才显示提交按钮
        if (!"PASSED".equals(status)) {
            submitLl.setVisibility(View.VISIBLE);
        }
        // A null or empty shop type leaves the mail entry visible but not clickable.
        if (StringUtils.isEmpty(shopType)) {
            emailBox.setEnabled(false);
        }
        // These requests answer asynchronously through resultSearchTypeNew, isExpireLicense and
        // resultOssKey.
        presenter.searchTypeNew();
        presenter.isExpireLicense();
        presenter.queryOssKey();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewOne.setLayoutManager(linearLayoutManager);
        // Both grids share the same item spacing, derived from dp_10.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_10);
        recyclerViewOne.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mQualificationsUploadNewMustAdapter = new QualificationUploadNewAdapter();
        recyclerViewOne.setAdapter(mQualificationsUploadNewMustAdapter);
        // The second grid uses the project's own grid manager, still with two columns.
        CustomGridLayoutManager linearLayoutManager2 = new CustomGridLayoutManager(getActivity(), 2);
        recyclerViewTwo.setLayoutManager(linearLayoutManager2);
        recyclerViewTwo.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mQualificationsUploadNewChoiceAdapter = new QualificationUploadNewAdapter();
        recyclerViewTwo.setAdapter(mQualificationsUploadNewChoiceAdapter);
    }

    @Override
    protected void initView(View view) {
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does.
        qualifiViewModel = ViewModelProviders.of(this).get(QualifiViewModel.class);
    }

    @Override
    public void resultOssKey(OssBean ossBean) {
        AccessKeyId = ossBean.getAccessKeyId();
        SecretKeyId = ossBean.getAccessKeySecret();
        bucketName = ossBean.getBucketName();

    }

    @Override
    public void resultFile(QualificationsPaper qualificationsPaper) {
    }

    @Override
    public void setData() {
        ToastUtil.showS(getActivity(), "提交资质成功");
        // Before this fragment's activity finishes, the first tracked activity is switched to tab
        // 3; that entry must be a MainNewActivity for the cast to succeed.
        if (BaseApplication.mActivityList != null && !BaseApplication.mActivityList.isEmpty()) {
            ((MainNewActivity)
                    BaseApplication.mActivityList.get(0)).setTab(3);
        }
        getActivity().finish();

    }

    /**
     * Sent as parcelable extras to QualificationStatusActivity when the new entry is tapped.
     */
    private List<LicenseType> licenseTypes = new ArrayList<>();
    private List<LicenseType> licenseTypesnot = new ArrayList<>();

    @Override
    public void resultSearchTypeNew(LicenseBean childBean) {
        List<LicenseBean.ListDTO> listYes = new ArrayList<>();
        List<LicenseBean.ListDTO> listNO = new ArrayList<>();
        // Items with keepingStatus 1 go to the first grid and all others to the second; for
        // example, statuses 1, 0 and 2 give one item and two items. A null bean or an empty list
        // clears both grids.
        if (childBean != null && childBean.list != null && !childBean.list.isEmpty()) {
            for (LicenseBean.ListDTO listDTO : childBean.list) {
                if (listDTO.keepingStatus == 1) {
                    listYes.add(listDTO);
                } else {
                    listNO.add(listDTO);
                }


            }
            mQualificationsUploadNewMustAdapter.setList(listYes);
            mQualificationsUploadNewChoiceAdapter.setList(listNO);
        } else {
            mQualificationsUploadNewMustAdapter.clear();
            mQualificationsUploadNewChoiceAdapter.clear();
        }
    }

    @Override
    public void resultSearchType(childBean childBean) {

    }

    @Override
    public void isExpireLicense(Boolean isSuccess) {
        //电子邮箱入口
        if (isSuccess != null && isSuccess) {
            //隐藏电子邮箱,出现新的入口
            email_box_rl_new.setVisibility(View.VISIBLE);
            emailBox.setVisibility(View.GONE);
        } else {
            //显示电子邮箱入口
            email_box_rl_new.setVisibility(View.GONE);
            emailBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Camera output path, written to the saved state and restored in onCreateView so the camera
     * result can still locate the file after the fragment is recreated.
     */
    private String filenameTmep;

    private void showBottomSheetDialog() {
        // The bottom sheet offers camera, gallery and cancel; each button dismisses it after
        // acting.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_diaolog, null);
        final Button button2 = (Button) view.findViewById(R.id.button2);
        final Button button3 = (Button) view.findViewById(R.id.button3);
        final Button button4 = (Button) view.findViewById(R.id.button4);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 拍好的图片保存到filenameTmep中
                String outPutPath = AsyncFileDelete.getOutPutMediaFile(getContext());
                // The pattern gives a 17-digit stamp down to milliseconds, so photos taken in
                // quick succession get distinct names.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date date = new Date();
                String timeStamp = formatter.format(date);
                filenameTmep = outPutPath + File.separator + "IMG_" + timeStamp + ".jpg";
                // The camera writes the full-size image to the provider Uri of that file; the
                // result is handled in onActivityResult under request code 0.
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, BaseApplication.getFileProvider(new File(filenameTmep)));
                startActivityForResult(intentCamera, 0);
                bottomSheetDialog.dismiss();
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery pick comes back under request code 1.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
                bottomSheetDialog.dismiss();

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view that super creates, which is why bound fields are usable
        // only after this point.
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            try {
                String filePath = savedInstanceState.getString("filenameTmep", "");
                // An empty saved path leaves the current value in place; any exception while
                // reading is ignored.
                if (!TextUtils.isEmpty(filePath)) {
                    filenameTmep = filePath;
                }
            } catch (Exception e) {
            }

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null path is stored as is, and onCreateView then skips it because it is empty.
        outState.putString("filenameTmep", filenameTmep);
    }

    /**
     * 上传图片结果回调
     *
     * @param file
     */
    @Override
    public void upLoadResult(ImageResultBean file) {
        stringURL = file.fileName;
        // Defaults to 2; it becomes 1 only when typeSelect is the same object as typeYES.
        int type = 2;
        if (typeSelect == typeYES) {
            type = 1;
        } else if (typeSelect == typeNO) {
            type = 2;
        }
        udpUI(type, typeSelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a missing Intent returns silently, and resultCode is not checked on this
        // branch.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            try {
                Uri selectedImage = data.getData();
                // The resolved path is compressed to at most 720x960 JPEG at quality 80, and the
                // output is named after the current millisecond time.
                String path = getRealPathFromURI(selectedImage);
                Log.i("OUTPUT", path);
                long currentTime = System.currentTimeMillis();
                File newFile = new CompressHelper.Builder(getActivity())
                        .setMaxWidth(720)  // 最大宽度为720
                        .setMaxHeight(960) // 最大高度为960
                        .setQuality(80)    // 压缩质量为80
                        .setFileName(currentTime + "") // 设置压缩后的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .build()
                        .compressToFile(new File(path));
                // An upload is sent only when oneOrTwo is 1 or 2; for any other value the
                // compressed file is produced but not uploaded.
                if (oneOrTwo == 1) {
                    typeSelect = typeYES;
                    presenter.upLoadFile(newFile);
                } else if (oneOrTwo == 2) {
                    typeSelect = typeNO;
                    presenter.upLoadFile(newFile);
                }
                // Returning here skips the error toast; any failure while reading or compressing
                // instead asks the user to choose again.
                return;
            } catch (Exception e) {
                ToastUtil.showS(getActivity(), "图片读取失败，请重新选择");
                Log.e("QualificationsUploadFragment", e.getMessage());
            }
        } else {
            try {
                // Every request code other than 1 lands here, but only request 0 with RESULT_OK is
                // processed, using the path the camera wrote to; failures are only logged.
                if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                    long currentTime = System.currentTimeMillis();
                    File newFile = new CompressHelper.Builder(getActivity())
                            .setMaxWidth(720)  // 最大宽度为720
                            .setMaxHeight(960) // 最大高度为960
                            .setQuality(80)    // 压缩质量为80
                            .setFileName(currentTime + "") // 设置压缩后的文件名
                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                            .build()
                            .compressToFile(new File(filenameTmep));
                    if (oneOrTwo == 1) {
                        typeSelect = typeYES;
                        presenter.upLoadFile(newFile);
                    } else if (oneOrTwo == 2) {
                        typeSelect = typeNO;
                        presenter.upLoadFile(newFile);
                    }
                }
            } catch (Exception e) {
                Log.e("QualificationsUploadFragment", e.getMessage());
            }

        }
    }

    // 从图库返回的Uri中取出文件路径
    private String getRealPathFromURI(Uri contentUri) {
        // With no cursor, the path part of the Uri is used; otherwise the _data column of the
        // first row is read, and the cursor is closed in finally even if reading throws.
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void udpUI(int flag, LicenseType bean) {
    }

    @OnClick({R.id.email_box_ll, R.id.email_box_rl_new, R.id.submit})
    public void onViewClicked(View view) {
        // The branches are chosen by view id; anything not matching the two entries is treated as
        // the submit button.
        if (view.getId() == R.id.email_box_ll) {
            Intent intent = new Intent(getActivity(), QualificationsMailActivity.class);
            intent.putExtra("shopType", shopType);
            startActivity(intent);

        } else if (view.getId() == R.id.email_box_rl_new) {
                Intent intent = new Intent(getActivity(), QualificationStatusActivity.class);
                intent.putExtra("shopId", shopId);
                // The lists are cast to ArrayList, which is the type they are created with above.
                intent.putParcelableArrayListExtra("line", (ArrayList<? extends Parcelable>) licenseTypes);
                intent.putParcelableArrayListExtra("line2", (ArrayList<? extends Parcelable>) licenseTypesnot);
                startActivity(intent);
        } else {

            // Any required entry with an empty value blocks submission with a toast; an empty
            // required list passes straight to sendSubmit.
            boolean isempty = false;
            for (LicenseType licenseType : mZiZhiTypeListYes) {
                if (TextUtils.isEmpty(licenseType.getValue())) {
                    isempty = true;
                }
            }
            if (isempty) {
                ToastUtil.showS(getActivity(), "请上传必填项");
            } else {
                sendSubmit();
            }


        }
    }

    private void sendSubmit() {
        // Column codes map to image status from both lists, and entries with an empty status are
        // skipped. A later duplicate code overwrites an earlier one. The outer key is the group
        // code of the first required entry; for example, group G with column A set to x gives
        // {"G":{"A":"x"}}. If there is no first entry, or its group code is null, nothing is sent.
        Map<String, Object> qualificationMap = new HashMap<>();
        Map<String, String> formMap = new HashMap<>();
        LicenseType licenseTypeOne = null;
        for (LicenseType licenseType : mZiZhiTypeListYes) {
            if (!TextUtils.isEmpty(licenseType.getImageStatus())) {
                formMap.put(licenseType.getColumnCode(), licenseType.getImageStatus());
            }
            if (licenseTypeOne == null) {
                licenseTypeOne = licenseType;
            }
        }

        if (mZiZhiTypeListNo != null && mZiZhiTypeListNo.size() > 0) {
            for (LicenseType licenseType : mZiZhiTypeListNo) {
                if (!TextUtils.isEmpty(licenseType.getImageStatus())) {
                    formMap.put(licenseType.getColumnCode(), licenseType.getImageStatus());
                }
            }
        }

        if (!TextUtils.isEmpty(licenseID)) { //更新参数
            formMap.put("ACTION", "UPDP");
            formMap.put("_id", licenseID);
        }
        if (licenseTypeOne != null && licenseTypeOne.getGroupCode() != null) {
            qualificationMap.put(licenseTypeOne.getGroupCode(), formMap);
            Log.d("license map", JSON.toJSONString(qualificationMap));
            presenter.upload(JSON.toJSONString(qualificationMap));
        }
    }


    @Override
    public Dialog getDialog() {
        // While dialog is null, each call builds a new Dialog without storing it; only initData
        // keeps one.
        if (dialog == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.loading_layout_two, null);// 得到加载view
            LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
            Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);// 创建自定义样式dialog
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
            return loadingDialog;
        } else {
            return dialog;
        }

    }

    /**
     * -1 until set; in onActivityResult, 1 selects typeYES and 2 selects typeNO before uploading.
     */
    private int oneOrTwo = -1;
    private QualificationUploadNewAdapter mQualificationsUploadNewMustAdapter;
    private QualificationUploadNewAdapter mQualificationsUploadNewChoiceAdapter;
    private List<LicenseType> mZiZhiTypeListYes = new ArrayList<>();
    private List<LicenseType> mZiZhiTypeListNo = new ArrayList<>();

    @Override
    public void onPause() {
        super.onPause();
        // Posts a refresh map on the default EventBus each time the fragment pauses, including
        // when the camera or gallery opens over it.
        Map<String, Object> map = new HashMap<>();
        map.put("refresh", true);
        EventBus.getDefault().post(map);
    }

    public void changeShopType(String str) {
        this.shopType = str;
        // Shows the mail entry regardless of the isExpireLicense result; the bound views must
        // exist, so this must be called after onCreateView.
        emailBox.setVisibility(View.VISIBLE);
    }

    public void previewDialog(int type, String url) {
        // The dialog is shown before its content is set on the window. Type 17 shows a bundled
        // sample image, and type 34 loads the url with a placeholder; any other type leaves the
        // PhotoView empty. Tapping the photo closes the dialog.
        final AlertDialog myDiaog = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create();
        myDiaog.show();
        LayoutInflater _LayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = _LayoutInflater.inflate(R.layout.dialog_item_preview, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photo_view_img);
        switch (type) {
            case 17://进货发票示例
                photoView.setImageResource(R.mipmap.icon_receipt_shili);
                break;
            case 34:
                GlideEngine.defaultImg(photoView, url, R.mipmap.qualification_bg);
                break;
            default:
                break;
        }
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDiaog.dismiss();
            }
        });
        myDiaog.getWindow().setContentView(view);
    }

}
