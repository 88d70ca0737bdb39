/*
 * Fills in and submits a SPECIAL-type invoice request for the orders whose ids and amounts arrive
 * in the fragment arguments. initData reads those arguments and, when a shop id is stored, asks
 * the presenter for the shop's rank info. Its first entry prefills the company fields through
 * initViewData, and tapping the name field opens a popup listing the other entries. Tapping the
 * upload area requests image and camera permissions and then offers camera or gallery.
 * onActivityResult decodes, previews, compresses and uploads the picture, and upLoadResult keeps
 * the returned file name for submit. Network results come back through the InvoiceContract.View
 * overrides, which share the form views, imagePathUrl, infoType and shopRankBean.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.photo.AsyncFileDelete;
import cn.com.belrofen.dwcheck.invoice.adapter.RecycleySpinnerAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.bean.RankInfoBean;
import cn.com.belrofen.dwcheck.invoice.bean.ShopRankBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceContract;
import cn.com.belrofen.dwcheck.invoice.dialog.InvoiceDialog;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoicePresenter;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialFragment extends BaseFragment<InvoicePresenter> implements InvoiceContract.View<ApiResponse> {


    @BindView(R.id.upload_rl)
    RelativeLayout uploadRl;
    @BindView(R.id.upload_iv)
    ImageView uploadIv;
    @BindView(R.id.name_et)
    TextView nameEt;
    @BindView(R.id.code_et)
    TextView codeEt;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.count_et)
    EditText countEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.mTextView_img)
    TextView mTextView_img;
    @BindView(R.id.mImageView_del)
    ImageView mImageView_del;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    /**
     * Path the camera is told to write to when it is launched. The request-0 branch of
     * onActivityResult decodes from it, so it must keep its value until the result arrives.
     */
    private String filenameTmep;
    /**
     * Set once in initData from getDialog(). getDialog() returns it unchanged from then on.
     */
    private Dialog dialog;
    /**
     * Empty means no licence image. Submit adds licenseImage only when this is non-empty,
     * upLoadResult fills it, and the delete icon resets it to "".
     */
    private String imagePathUrl = "";

    /**
     * Bundle.getString returns null for a missing key, so with arguments present but a key absent
     * these fields become null. They are then put into the submit map as null values.
     */
    private String orderIds = "";

    private String orderInvoiceAmount = "";
    private String orderDiscountAmount = "";

    /**
     * Created once in initView and reused by every popup. initPopWindow replaces its item click
     * listener on each call.
     */
    RecycleySpinnerAdapter recycleySpinnerAdapter;
    /**
     * Assigned only when the rank list is non-empty. The name_et click checks it before opening
     * the popup.
     */
    private ShopRankBean shopRankBean;

    @Override
    protected int getLayoutId() {
        return R.layout.special_fg;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        recycleySpinnerAdapter = new RecycleySpinnerAdapter();
    }

    @Override
    protected void initData() {
        // The field is still null at this point, so getDialog() builds a new loading dialog and
        // that instance is kept.
        dialog = getDialog();

        Bundle bundle = getArguments();
        if (bundle != null) {
            orderIds = bundle.getString("orderIds");
            orderDiscountAmount = bundle.getString("orderDiscountAmount");
            orderInvoiceAmount = bundle.getString("orderInvoiceAmount");
        }

        // With no stored shopId, or an empty one, the lookup is skipped. The form then stays blank
        // and the name popup never opens, because shopRankBean stays null.
        String shopId = BaseApplication.getKV().getString("shopId", null);
        if (!StringUtils.isEmpty(shopId)) {
            Map<String, Object> map = new ArrayMap<>();
            map.put("shopId", shopId);
            presenter.findShopRankInfoByShopId(map);
        }

    }

    /**
     * Single handler for the six ids listed, dispatched by view id. The ViewBinding class attaches
     * it to those views.
     */
    @OnClick({R.id.delete, R.id.mLinearLayout, R.id.upload_rl, R.id.mImageView_del, R.id.submit_bt, R.id.name_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clears only the company name. The tax number in codeEt is left as it is.
                nameEt.setText("");
                break;
            case R.id.mLinearLayout:
                mLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.upload_rl:
                // Both permissions are requested together. The bottom sheet opens only in
                // onGranted, and only when every requested permission was granted.
                XXPermissions.with(this)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .permission(Permission.CAMERA)
                        .interceptor(new CustomIpermissionInterceptor(1, 3))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // A partial grant shows a toast and stops here, so no picker is
                                // offered.
                                if (!allGranted) {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                showBottomSheetDialog();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // With "don't ask again", a dialog's confirm button opens the
                                // system permission page for the denied permissions. Otherwise
                                // only a toast is shown.
                                if (doNotAskAgain) {
                                    DialogUtils.createDialog(getActivity(), 1, 3, new PmUsedDialg.ConfirmL() {
                                        @Override
                                        public void onClick() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            DialogUtils.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showShort("获取获取文件读写失败");
                                }
                            }
                        });
                break;
            case R.id.mImageView_del:
                // Returns the preview to its placeholder state and clears imagePathUrl so submit
                // leaves out licenseImage. No presenter call is made here.
                mTextView_img.setVisibility(View.VISIBLE);
                mImageView_del.setVisibility(View.GONE);
                uploadIv.setImageResource(0);
                imagePathUrl = "";
                break;
            case R.id.submit_bt:
                // No field is validated here. Every text is trimmed and sent as is, so an empty
                // field goes out as "". mail is always empty and electronicInvoice is always "NO".
                Map<String, String> map = new HashMap<>();
                map.put("taxpayerNumber", codeEt.getText().toString().trim());
                map.put("electronicInvoice", "NO");
                map.put("openBank", bankEt.getText().toString().trim());
                map.put("openAccount", countEt.getText().toString().trim());
                map.put("mail", "");
                map.put("companyAddress", addressEt.getText().toString().trim());
                map.put("companyPhone", phoneEt.getText().toString().trim());
                map.put("companyName", nameEt.getText().toString().trim());
                map.put("invoiceType", "SPECIAL");
                // imagePathUrl is set only when the upload result arrives. A submit made before
                // then sends no licenseImage.
                if (!TextUtils.isEmpty(imagePathUrl)) {
                    map.put("licenseImage", imagePathUrl);
                }
                map.put("orderIdList", orderIds);
                map.put("invoiceAmount", orderInvoiceAmount);
                map.put("discountAmount", orderDiscountAmount);
                presenter.addInvoice(map);
                break;
            case R.id.name_et:
                // The popup opens only when the rank list has entries. It receives the current
                // infoType along with the list.
                if (shopRankBean != null && shopRankBean.getShopRankVoList() != null && shopRankBean.getShopRankVoList().size() > 0) {
                    initPopWindow(nameEt, infoType, shopRankBean.getShopRankVoList());
                }
                break;
        }
    }

    @Override
    public void resultAddInvoice() {
        InvoiceDialog invoiceDialog = new InvoiceDialog(getContext());
        invoiceDialog.show();
        // The gravity is applied to the window after show().
        invoiceDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Set to true by a suggestion click just before nameEt.setText. afterTextChanged consumes it
     * once: it resets it to false and skips the lookup for that change.
     */
    boolean isItemClick = false;
    //防止重复查询
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag is cleared on the first text change after the click, so later edits query
            // again.
            if (isItemClick) {
                isItemClick = false;
                return;
            }
            // Any non-empty text queries with the full current text and shows the clear icon and
            // the suggestion panel. Empty text hides both and sends no query.
            if (!TextUtils.isEmpty(s.toString())) {
                delete.setVisibility(View.VISIBLE);
                mLinearLayout.setVisibility(View.VISIBLE);
                Map<String, String> map = new HashMap<>();
                map.put("companyName", s.toString());
                presenter.queryInvoiceByName(map);
            } else {
                delete.setVisibility(View.GONE);
                mLinearLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void resultQueryInvoice(InvoiceResult data) {

    }

    @Override
    public void resultQueryInvoiceByName(List<InvoiceCompanyBean> data) {
        // A null or empty result hides the suggestion panel rather than showing an empty list.
        if (data == null || data.size() == 0) {
            mLinearLayout.setVisibility(View.GONE);
            return;
        }
        mLinearLayout.setVisibility(View.VISIBLE);
        // Names are copied in the same order as data, so list position i maps back to data.get(i)
        // in the click handler below.
        String[] com = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            com[i] = data.get(i).getCompanyName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, com);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The flag is set before nameEt.setText so the resulting text change does not
                // start another name lookup. Setting codeEt does not involve the flag.
                isItemClick = true;
                codeEt.setText(data.get(i).getTaxpayerNumber());
                nameEt.setText(data.get(i).getCompanyName());
                mLinearLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Bottom sheet with camera (button2), gallery (button3) and cancel (button4). Touches outside
     * it do not dismiss it.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_diaolog, null);


        Button button2 = view.findViewById(R.id.button2);
        Button button3 = view.findViewById(R.id.button3);
        Button button4 = view.findViewById(R.id.button4);

        button2.setOnClickListener(v -> {

            // The capture target is a new file named "IMG_" plus a 17-digit yyyyMMddHHmmssSSS
            // stamp. It is passed as a FileProvider URI in EXTRA_OUTPUT, and request code 0 routes
            // the result to the camera branch.
            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            String outPath = AsyncFileDelete.getOutPutMediaFile(getContext());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String timeStr = sdf.format(new Date());

            filenameTmep = outPath + File.separator + "IMG_" + timeStr + ".jpg";
            File file = new File(filenameTmep);
            Uri imageUri = BaseApplication.getFileProvider(file);
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent2, 0);// 采用ForResult打开

            bottomSheetDialog.dismiss();
        });

        button3.setOnClickListener(v -> {
            // Gallery pick of any image type. Request code 1 routes the result to the gallery
            // branch.
            Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent1, 1);
            bottomSheetDialog.dismiss();
        });

        button4.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Resolves a content URI to a file path from the first row's DATA column. Falls back to the
     * URI's own path when the resolver returns no cursor, no row or no DATA column.
     */
    private String getRealPathFromURI(Uri contentURI) {
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // moveToFirst must succeed before getString can read the row. The finally block
                // closes the cursor on both return paths and on exceptions.
                return cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : contentURI.getPath();
            } finally {
                cursor.close();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from showBottomSheetDialog: 1 is gallery and 0 is camera. resultCode
        // is not checked, so a cancelled pick gives no data and that branch does nothing.
        if (requestCode == 1) {
            if (data != null && data.getData() != null) {
                String string = getRealPathFromURI(data.getData());
                Log.i("OUTPUT", string);
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = null;
                // The full-size image is decoded with default options for the preview. A null
                // bitmap (unreadable path) skips preview, compression and upload.
                bitmap = BitmapFactory.decodeFile(string, options);

                if (bitmap != null) {
                    uploadIv.setImageBitmap(bitmap);

                    long timeStampSec = System.currentTimeMillis();
                    // The compressed copy, not the original, is uploaded. It is at most 720x960,
                    // JPEG at quality 80, and named by the current milliseconds.
                    File file = new CompressHelper.Builder(getActivity())
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setFileName("" + timeStampSec) // 设置你需要修改的文件名
                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                            .build()
                            .compressToFile(new File(string));

                    presenter.upLoadFile(file);

                    // The placeholder is hidden and the delete icon shown as soon as the upload
                    // starts. imagePathUrl stays as it was until upLoadResult runs.
                    mTextView_img.setVisibility(View.GONE);
                    mImageView_del.setVisibility(View.VISIBLE);

                }

            }
        } else if (requestCode == 0) {// 拍照
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes the path stored when the camera was launched. A cancelled capture writes no
            // image there, so decodeFile returns null and nothing is shown or uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(filenameTmep, options);

            if (bitmap != null) {
                uploadIv.setImageBitmap(bitmap);

                long timeStampSec = System.currentTimeMillis();
                File file = new CompressHelper.Builder(getActivity())
                        .setMaxWidth(720)
                        .setMaxHeight(960)
                        .setQuality(80)
                        .setFileName("" + timeStampSec) // 设置你需要修改的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                        .build()
                        .compressToFile(new File(filenameTmep));

                presenter.upLoadFile(file);

                mTextView_img.setVisibility(View.GONE);
                mImageView_del.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void resultShopRankInfoByShopId(ShopRankBean shopRankInfoVo) {
        // Only a non-empty list is used. Its first entry prefills the form and sets infoType, and
        // the whole bean is kept for the name popup.
        if (shopRankInfoVo != null && shopRankInfoVo.getShopRankVoList() != null && shopRankInfoVo.getShopRankVoList().size() > 0) {
            initViewData(shopRankInfoVo.getShopRankVoList().get(0));
            infoType = shopRankInfoVo.getShopRankVoList().get(0).getInfoType();
            this.shopRankBean = shopRankInfoVo;

        }
    }

    /**
     * Initial value passed to the popup until rank info arrives or an entry is picked.
     */
    private String infoType = "BRANCH_SHOP";

    @Override
    public void upLoadResult(ImageResultBean bean) {
        // Server-side file name of the uploaded licence, which submit sends as licenseImage.
        imagePathUrl = bean.fileName;
    }

    @Override
    public Dialog getDialog() {
        // While the field is null, each call inflates a new loading dialog. This method never
        // assigns the field itself; initData stores the first one it returns.
        if (dialog == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.loading_layout_two, null);
            LinearLayout layout = v.findViewById(R.id.dialog_view);
            Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);// 创建自定义样式对话框
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
            return loadingDialog;
        }
        return dialog;

    }


    /**
     * 用开票信息填充表单中非空的字段
     */
    private void initViewData(RankInfoBean rankInfoBean) {

        // Each field is overwritten only when the entry's value is non-empty, so blank values keep
        // whatever the field already shows.
        if (rankInfoBean == null) {
            return;
        }

        if (!StringUtils.isEmpty(rankInfoBean.getShopName())) {
            nameEt.setText(rankInfoBean.getShopName());
        }

        if (!StringUtils.isEmpty(rankInfoBean.getTaxNumber())) {
            codeEt.setText(rankInfoBean.getTaxNumber());
        }

        if (!StringUtils.isEmpty(rankInfoBean.getBankAccount())) {
            // The bank account goes into countEt, which submit sends as openAccount. The open bank
            // goes into bankEt, sent as openBank.
            countEt.setText(rankInfoBean.getBankAccount());
        }

        if (!StringUtils.isEmpty(rankInfoBean.getOpenBank())) {
            bankEt.setText(rankInfoBean.getOpenBank());
        }

        if (!StringUtils.isEmpty(rankInfoBean.getRegisterAddress())) {
            addressEt.setText(rankInfoBean.getRegisterAddress());
        }

        if (!StringUtils.isEmpty(rankInfoBean.getMobile())) {
            phoneEt.setText(rankInfoBean.getMobile());
        }


    }

    /**
     * Focusable popup anchored directly under parent and 20 px wider than it, listing popBean
     * through the shared adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPopWindow(View parent, String infoType, List<RankInfoBean> popBean) {
        //设置contenView
        @SuppressLint("InflateParams")
        View popView = LayoutInflater.from(context)
                .inflate(R.layout.item_popup_rank_view, null, false);

        RecyclerView recycleView = popView.findViewById(R.id.recycle_view);

        final PopupWindow popWindow = new PopupWindow(popView,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT, true);

        //设置布局管理器
        recycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        recycleView.setAdapter(recycleySpinnerAdapter);

        recycleySpinnerAdapter.setInfoType(infoType);
        recycleySpinnerAdapter.setNewData(popBean);
        popWindow.setWidth(parent.getWidth() + 20);

        popWindow.setTouchable(true);

        // Returning false lets every touch reach the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Transparent background drawable for the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        //显示效果

        popWindow.showAsDropDown(parent, 0, 0);

        // The listener is replaced on each call and captures this popBean and popWindow. A pick
        // updates infoType in both the adapter and the fragment, redraws the list, refills the
        // form and closes the popup.
        recycleySpinnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                recycleySpinnerAdapter.setInfoType(popBean.get(position).getInfoType());

                SpecialFragment.this.infoType = popBean.get(position).getInfoType();

                recycleySpinnerAdapter.notifyDataSetChanged();

                initViewData(popBean.get(position));

                popWindow.dismiss();

            }
        });

    }


}
