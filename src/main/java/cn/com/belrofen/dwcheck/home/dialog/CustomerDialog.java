/*
 * Shows a dialog with a list of service contacts and one or two QR code images, lets the user dial
 * a contact, and saves a snapshot of the QR area to the gallery. The constructor prunes the
 * contact list. onCreate inflates the layout and binds the views. setSingle then picks the visible
 * QR panel, loads images with Glide and hands a list to the adapter, whose click handler dials the
 * tapped entry. Saving runs through onViewClicked, a storage permission request below Android 11,
 * and a delayed capture of rl_view. The capture is then written either through MediaStore or to a
 * file.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.mine.adapter.ServiceTelAdapter;
import cn.com.belrofen.dwcheck.utils.RVDivider;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomerDialog extends Dialog {
    /**
     * Used for Glide loads, toasts, broadcasts and starting the dialer; it is the context passed
     * in, not the dialog's own wrapped context.
     */
    private Context context;

    @BindView(R.id.mImageView_close)
    ImageView mImageView_close;
    @BindView(R.id.img_make_invoice_qr)
    ImageView img_make_invoice_qr;
    @BindView(R.id.img_business_qr)
    ImageView img_business_qr;
    @BindView(R.id.img_qr)
    ImageView img_qr;
    @BindView(R.id.tv_save_photo)
    TextView tv_save_photo;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_qr_txt)
    TextView tv_qr_txt;

    @BindView(R.id.rv_service)
    RecyclerView mRvService;


    @BindView(R.id.rl_view)
    RelativeLayout rl_view;

    @BindView(R.id.cl_both_qr)
    ConstraintLayout cl_both_qr;

    @BindView(R.id.cl_singe_qr)
    ConstraintLayout cl_singe_qr;

    private ServiceTelAdapter mServiceTelAdapter;
    /**
     * Shared by setSingle, setSingleQr and setSUANGQR; it is the caller's list object itself, so
     * the removals in the constructor also shorten the caller's list.
     */
    private List<AffairsBean> mAffairsBeanList;
    /**
     * Passed unchanged to setSingle as its single argument, so true selects the branch that keeps
     * the whole list.
     */
    private boolean noSingle;

    private String phoneNum, name;

    /**
     * Only stores arguments and filters the list; views are not available until onCreate runs.
     */
    public CustomerDialog(Context contex, List<AffairsBean> list, boolean noSingle) {
        super(contex, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = contex;
        this.mAffairsBeanList = list;
        if (list != null && !list.isEmpty()) {
            // Walks from the end so that a removal never shifts an index not yet visited; with
            // [SW, JL, JL], indices 2 and 1 are removed and index 0 stays, while a forward loop
            // would skip the second JL.
            for (int i = mAffairsBeanList.size() - 1; i >= 0; i--) {
                if (mAffairsBeanList.get(i).getUserType().equals("JL")) {
                    mAffairsBeanList.remove(i);
                }
            }
        }
        this.noSingle = noSingle;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        // Must come before initView, because binding looks the views up inside this layout, and
        // initData then uses those bound views.
        setContentView(R.layout.dialog_customer);
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        ButterKnife.bind(this);
    }


    private void initData() {
        mServiceTelAdapter = new ServiceTelAdapter();
        // The adapter is attached here but gets its data only from setSingle below.
        mRvService.setLayoutManager(new LinearLayoutManager(context));
        mRvService.addItemDecoration(new RVDivider(context, 0, 1, ContextCompat.getColor(context, R.color.ps_color_e)));
        mRvService.setAdapter(mServiceTelAdapter);

        setSingle(noSingle);


        // The handler reads the adapter's own data rather than mAffairsBeanList, so positions
        // match whichever list setSingle passed: the full list or the filtered SW/DF list.
        mServiceTelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 使用适配器当前显示的数据，非单一模式下为过滤后的列表
                callPhone(((AffairsBean) adapter.getData().get(position)).getPhoneNumber());
            }
        });
    }

    /**
     * Requires the views to be bound and mAffairsBeanList to be non-null. With true, the full list
     * is shown: the two-QR panel appears only when both an SW and a BD entry exist. With false,
     * only SW and DF entries are kept and the single panel is used. Example: [SW, BD, DF] gives
     * the two-QR panel with all three rows for true, and the single panel with [SW, DF] for false.
     */
    public void setSingle(boolean single) {
        if (single) {
            boolean hasSW = false;
            boolean hasBD = false;

            for (int i = 0; i < mAffairsBeanList.size(); i++) {
                if (mAffairsBeanList.get(i).getUserType().equals("SW")) {
                    hasSW = true;
                }

                if (mAffairsBeanList.get(i).getUserType().equals("BD")) {
                    hasBD = true;
                }
            }

            // Either type missing means at most one of the two images can be filled, so the
            // single-image panel is used with the unfiltered list.
            if (hasSW == false || hasBD == false) {
                cl_singe_qr.setVisibility(View.VISIBLE);
                cl_both_qr.setVisibility(View.GONE);
                setSingleQr(mAffairsBeanList);
            } else {
                cl_both_qr.setVisibility(View.VISIBLE);
                cl_singe_qr.setVisibility(View.GONE);

                setSUANGQR();
            }

            mServiceTelAdapter.setNewData(mAffairsBeanList);
        } else {
            cl_singe_qr.setVisibility(View.VISIBLE);
            cl_both_qr.setVisibility(View.GONE);
            // DF entries are kept for the contact list, but setSingleQr reacts only to SW and BD,
            // so a DF entry never sets the image or the labels.
            List<AffairsBean> singleList = new ArrayList<>();

            for (int i = 0; i < mAffairsBeanList.size(); i++) {
                if (mAffairsBeanList.get(i).getUserType().equals("SW")) {
                    singleList.add(mAffairsBeanList.get(i));
                } else if (mAffairsBeanList.get(i).getUserType().equals("DF")) {
                    singleList.add(mAffairsBeanList.get(i));
                }
            }

            setSingleQr(singleList);
            mServiceTelAdapter.setNewData(singleList);
        }
    }


    /**
     * Every SW or BD entry writes into the same img_qr and the same two labels, so the last
     * matching entry in list order wins. The labels are set even when the URL is null or empty; in
     * that case the image keeps whatever it showed before.
     */
    private void setSingleQr(List<AffairsBean> singleList) {
        for (int i = 0; i < singleList.size(); i++) {
            if (singleList.get(i).getUserType().equals("SW")) {
                if (singleList.get(i).getQrCodeUrl() != null && !TextUtils.isEmpty(singleList.get(i).getQrCodeUrl())) {
                    // The stored value is a relative path that is appended to the fixed host; if
                    // the load fails, the ic_loading_qr drawable is shown instead.
                    Glide.with(context)
                            .load("https://cdn.example/" + singleList.get(i).getQrCodeUrl()).error(R.drawable.ic_loading_qr)
                            .skipMemoryCache(false).dontAnimate()
                            .into(img_qr);
                }

                tv_qr_txt.setText("开票微信");
                tv_des.setText("保存图片后，长按二维码添加专属开票");
            }

            if (singleList.get(i).getUserType().equals("BD")) {
                if (singleList.get(i).getQrCodeUrl() != null && !TextUtils.isEmpty(singleList.get(i).getQrCodeUrl())) {
                    Glide.with(context)
                            .load("https://cdn.example/" + singleList.get(i).getQrCodeUrl()).error(R.drawable.ic_loading_qr)
                            .skipMemoryCache(false).dontAnimate()
                            .into(img_qr);
                }

                tv_qr_txt.setText("业务微信");
                tv_des.setText("保存图片后，长按二维码添加专属业务");
            }
        }
    }

    /**
     * Fills the SW image into img_make_invoice_qr and the BD image into img_business_qr. Entries
     * with a null or empty URL are skipped, and a later entry of the same type overwrites an
     * earlier one. The description is set once after the loop.
     */
    private void setSUANGQR() {
        for (int i = 0; i < mAffairsBeanList.size(); i++) {
            if (mAffairsBeanList.get(i).getUserType().equals("SW")
                    && mAffairsBeanList.get(i).getQrCodeUrl() != null && !TextUtils.isEmpty(mAffairsBeanList.get(i).getQrCodeUrl())) {
                Glide.with(context)
                        .load("https://cdn.example/" + mAffairsBeanList.get(i).getQrCodeUrl()).error(R.drawable.ic_loading_qr)
                        .skipMemoryCache(false).dontAnimate()
                        .into(img_make_invoice_qr);
            }

            if (mAffairsBeanList.get(i).getUserType().equals("BD")
                    && mAffairsBeanList.get(i).getQrCodeUrl() != null && !TextUtils.isEmpty(mAffairsBeanList.get(i).getQrCodeUrl())) {
                Glide.with(context)
                        .load("https://cdn.example/" + mAffairsBeanList.get(i).getQrCodeUrl()).error(R.drawable.ic_loading_qr)
                        .skipMemoryCache(false).dontAnimate()
                        .into(img_business_qr);
            }
        }

        tv_des.setText("保存图片后，长按二维码添加专属开票/业务");
    }


    private void initEvent() {
    }

    private void initService() {
    }


    /**
     * The toast is shown before any permission check, so it also appears when the permission is
     * then refused.
     */
    @OnClick({R.id.mImageView_close, R.id.tv_save_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImageView_close:
                dismiss();
                break;
            case R.id.tv_save_photo:
                Toast.makeText(context, "保存中...", Toast.LENGTH_SHORT).show();
                // From API 30 (R) on, the save goes through MediaStore and needs no storage
                // permission. Older versions write straight to external storage and must first
                // hold WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getShareImg();
                } else {
                    isHasPermissions();
                }
                break;
        }
    }


    /**
     * The capture starts only when every requested permission is granted. This callback handles
     * nothing else, so a refusal ends the save silently here.
     */
    private void isHasPermissions() {
        XXPermissions.with(context)
                // 申请单个权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new CustomIpermissionInterceptor(1, 4))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getShareImg();
                        }
                    }
                });
    }


    /**
     * Enables and builds rl_view's drawing cache, then reads it one second later on mHandler. If
     * the cache is still null, it falls back to drawing the view by hand. The bitmap is then
     * routed to the same API split used in onViewClicked.
     */
    private void getShareImg() {
        rl_view.setDrawingCacheEnabled(true);
        rl_view.buildDrawingCache();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = rl_view.getDrawingCache();

                if (bitmap == null) {
                    // The fallback bitmap uses the view's current on-screen size. If the view has
                    // not been laid out and that size is 0, Bitmap.createBitmap throws.
                    bitmap = Bitmap.createBitmap(rl_view.getWidth(), rl_view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Re-measures with EXACTLY specs of the current size and lays the view out
                    // again at its current position, so that draw paints the same layout into the
                    // canvas.
                    rl_view.measure(View.MeasureSpec.makeMeasureSpec(rl_view.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(rl_view.getHeight(), View.MeasureSpec.EXACTLY));
                    rl_view.layout((int) rl_view.getX(), (int) rl_view.getY(),
                            (int) rl_view.getX() + rl_view.getMeasuredWidth(),
                            (int) rl_view.getY() + rl_view.getMeasuredHeight());

                    rl_view.draw(canvas);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    saveBitmapPhoto(bitmap);
                } else {
                    saveToLocal(bitmap);
                }

                //注意，这里一定要关，否则保存完图片后，界面上就多一张图了
                rl_view.destroyDrawingCache();
            }
        }, 1000);
    }

    //保存到本地相册
    private void saveToLocal(Bitmap bitmap) {
        try {
            // Resolves to a "Poster" folder at the root of shared external storage. mkdir creates
            // only that one level, and its result is not checked, so a failure shows up as an
            // exception when the stream is opened.
            File appDir = new File(Environment.getExternalStorageDirectory(), "Poster");
            //当这个目录不存在的时候，会报错
            if (!appDir.exists()) {
                //创建一个目录
                appDir.mkdir();
            }
            //文件名的格式
            String fileName = "view_" + System.currentTimeMillis() + ".png";
            // The millisecond timestamp in the file name keeps repeated saves from overwriting
            // each other.
            File file = new File(appDir, fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // The format is PNG, which is lossless, so the quality value of 90 has no effect;
                // the success toast and the gallery scan happen only when compress returns true.
                boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                if (isSuccess) {
                    fos.flush();
                    fos.close();
                    //保存好之后通知图库更新
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so that it shows up in the
                    // gallery.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any other failure, such as a missing directory or a security exception, is only
            // logged, and the user sees no result toast.
            e.printStackTrace();
        }
    }

    //将图片保存到 picturesUri
    public void saveBitmapPhoto(Bitmap bitmap) {
        // Inserts a new image row into MediaStore, writes JPEG bytes through its URI, and then
        // clears IS_PENDING and DATE_EXPIRES so the row is visible to other apps. A null URI from
        // insert means nothing is written and no toast is shown.
        ContentResolver contentResolver = getContext().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "xm_cloud_" + System.currentTimeMillis()); //设置名称,不要后缀
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");    //图片格式
        Uri pictureUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        //通过uri输出流写入图片
        if (pictureUri != null) {
            try (OutputStream outputStream = contentResolver.openOutputStream(pictureUri)) {
                // A false result from compress is turned into FileNotFoundException, an
                // IOException, so it lands in the catch below and skips the success toast and the
                // row update.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    throw new FileNotFoundException();
                }
                outputStream.close();
                //清空values，将pending置0使其他app可见
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                contentResolver.update(pictureUri, values, null, null);

                Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created while the dialog is constructed, so it posts to the Looper of the constructing
     * thread; getShareImg relies on this to touch rl_view on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. Any failure to start the dialer, such as no app handling tel:
     * URIs, shows a short toast instead.
     */
    public void callPhone(String num) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面
            intent.setData(Uri.parse("tel:" + num));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("设备暂无该功能");
        }
    }
}
