/*
 * Shows a full-width dialog that renders a product share card and saves that card to the device's
 * pictures as an image. setData fills the card's views from a GoodShareBean and skips any view
 * that onCreateView has not yet found. Tapping the save view requests storage permission. On full
 * grant, getShareImg captures the card region after a one-second delay and hands the bitmap to the
 * MediaStore writer on API 30 and above, or to the file writer below that. mHandler is shared by
 * the capture step and by dismiss, which nulls it, so the capture must be posted before the dialog
 * is dismissed.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;
import cn.com.belrofen.dwcheck.share.bean.GoodShareBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.TxUtils;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/*
图片分享
*
* */
public class CustomImgBaseDialog extends BaseDialog<CustomImgBaseDialog> {

    /**
     * Card container whose pixels become the saved image; getShareImg reads its drawing cache or
     * redraws it into a bitmap of its current size.
     */
    private ConstraintLayout rl_img_bg;
    private TextView save_picture;
    private ImageView close_img_view;
    private ImageView commodity_picture;
    private TextView product_name;
    private TextView price;
    private TextView tv_unit;
    private ImageView qr_code;
    private TextView tv_specification;
    private TextView tv_manufacturers;
    private TextView tv_event;
    private ConstraintLayout cl_event_layout;
    private TextView price_ut_tv;

    private CustomClickListener customClickListener;
    /**
     * Context passed in at construction, used for inflation, permission requests, the media-scan
     * broadcast and toasts.
     */
    private Context context;
    /**
     * Bound to the Looper of the thread that constructs the dialog; getShareImg posts the delayed
     * capture on it, and clearHandler sets it to null.
     */
    private Handler mHandler = new Handler();

    public CustomImgBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_custom_base_share_img, null);
        // Transparent background with 5 dp rounded corners, so only the inflated layout's own
        // drawing shows.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00ffffff"), dp2px(5)));
        rl_img_bg = inflate.findViewById(R.id.rl_img_bg);
        save_picture = inflate.findViewById(R.id.save_picture);
        close_img_view = inflate.findViewById(R.id.close_img_view);
        commodity_picture = inflate.findViewById(R.id.commodity_picture);
        product_name = inflate.findViewById(R.id.product_name);
        price = inflate.findViewById(R.id.price);
        tv_unit = inflate.findViewById(R.id.tv_unit);
        qr_code = inflate.findViewById(R.id.qr_code);
        tv_specification = inflate.findViewById(R.id.tv_specification);
        tv_manufacturers = inflate.findViewById(R.id.tv_manufacturers);
        tv_event = inflate.findViewById(R.id.tv_event);
        cl_event_layout = inflate.findViewById(R.id.cl_event_layout);
        price_ut_tv = inflate.findViewById(R.id.price_ut_tv);

        return inflate;
    }

    /**
     * Each view is null-checked because the fields are only assigned in onCreateView, so calling
     * this before the dialog builds its view leaves the card blank; bean itself must be non-null.
     */
    public void setData(GoodShareBean bean) {

        if (commodity_picture != null) {
            GlideEngine.defaultImg(commodity_picture, bean.getGoodImg());
        }
        if (product_name != null) {
            product_name.setText(bean.getGoodName());
        }
        if (price_ut_tv != null) {
            price_ut_tv.setText(bean.getPut());
        }
        if (price != null) {
            // The price is formatted by DecimalUtils.formatToNumber, and the result of passing
            // that to TxUtils.changTVsize is what the view shows.
            price.setText(TxUtils.changTVsize(DecimalUtils.formatToNumber(bean.getGoodPrice())));
        }
        if (tv_unit != null) {
            // The unit is shown after a slash, e.g. a unit of box displays as /box.
            tv_unit.setText(String.format("/%s", bean.getGoodUnit()));
        }
        if (tv_specification != null) {
            tv_specification.setText(bean.getGoodSpecification());
        }
        if (tv_manufacturers != null) {
            tv_manufacturers.setText(bean.getGoodManufacturers());
        }
        // The event block and its name are shown only when isEvent is true; otherwise the block is
        // set to GONE so it takes no layout space, and its text is left unchanged.
        if (bean.isEvent()) {
            if (cl_event_layout != null) {
                cl_event_layout.setVisibility(View.VISIBLE);
            }
            if (tv_event != null) {
                tv_event.setText(bean.getGoodEventName());
            }
        } else {
            if (cl_event_layout != null) {
                cl_event_layout.setVisibility(View.GONE);
            }
        }
        if (qr_code != null) {
            // The QR image is loaded from the good's URL through the same Glide helper as the
            // product picture.
            GlideEngine.defaultImg(qr_code, bean.getGoodUrl());
        }
    }

    @Override
    public void setUiBeforShow() {

        if (save_picture != null) {
            save_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Write permission is requested on every tap of the save view, with a
                    // CustomIpermissionInterceptor attached to this request only; the callback
                    // below decides whether to save.
                    XXPermissions.with(context)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            // 设置权限请求拦截器（局部设置）；
                            .interceptor(new CustomIpermissionInterceptor(1, 4))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted; a partial grant only shows a toast and saves
                                    // nothing.
                                    if (all) {
                                        ToastUtils.showShort("保存中...");
                                        // getShareImg must run before dismiss: dismiss nulls
                                        // mHandler, and getShareImg calls postDelayed on it.
                                        getShareImg();
                                        CustomImgBaseDialog.this.dismiss();
                                    } else {
                                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never means the permission was permanently denied, so the
                                    // app's permission settings page is opened for a manual grant;
                                    // a plain denial only shows a toast.
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予获取文件读写权限");
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showShort("获取获取文件读写失败");
                                    }
                                }
                            });


                }
            });
        }
        if (close_img_view != null) {
            close_img_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CustomImgBaseDialog.this.dismiss();
                }
            });
        }

    }


    //获取分享图片
    private void getShareImg() {

        //开启view缓存
        rl_img_bg.setDrawingCacheEnabled(true);
        //重建缓存
        rl_img_bg.buildDrawingCache();
        // The capture is delayed 1000 ms after the cache is built and runs on mHandler's thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //取得缓存
                Bitmap bitmap = rl_img_bg.getDrawingCache();
                // When the cache is null, the view is measured with its current size as exact
                // specs, laid out at its current position and drawn into a new ARGB_8888 bitmap. A
                // zero width or height makes createBitmap throw IllegalArgumentException.
                if (null == bitmap) {//view 没在屏幕中画，则重新绘制计算
                    //创建bitmap
                    bitmap = Bitmap.createBitmap(rl_img_bg.getWidth(), rl_img_bg.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvasTemp = new Canvas(bitmap);
                    //测量显示尺寸
                    rl_img_bg.measure(View.MeasureSpec.makeMeasureSpec(rl_img_bg.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rl_img_bg.getHeight(), View.MeasureSpec.EXACTLY));
                    rl_img_bg.layout((int) rl_img_bg.getX(), (int) rl_img_bg.getY(), (int) rl_img_bg.getX() + rl_img_bg.getMeasuredWidth(), (int) rl_img_bg.getY() + rl_img_bg.getMeasuredHeight());
                    rl_img_bg.draw(canvasTemp);
                }
                // API 30 (R) and above write a JPEG through MediaStore; older versions write a PNG
                // file to external storage and trigger a media scan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    saveBitmapPhoto(bitmap);
                } else {
                    saveToLocal(bitmap);
                }
                //清除缓存
                rl_img_bg.destroyDrawingCache();

            }
        }, 1000);
    }

    /**
     * Writes bitmap as a PNG into a StoreCode folder and then requests a media scan. The folder
     * sits under the app's external files directory on API 30 and above, or under the external
     * storage root below that. On API 30 and above it also inserts a JPEG copy through
     * saveBitmapPhoto.
     */
    private void saveToLocal(Bitmap bitmap, final int position) {
        try {
            // 首先保存图片
            File appDir = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appDir = context.getExternalFilesDir("");
            } else {
                appDir = Environment.getExternalStorageDirectory();

            }


            File file = new File(appDir, "StoreCode");
            if (!file.exists()) {
                // mkdir creates only this one level; if it fails, opening the output stream throws
                // and the exception is printed with no toast.
                file.mkdir();
            }
            // The name is stamped with the current milliseconds, e.g. a save at millisecond value
            // 5000 is named view_5000.png; two saves in the same millisecond reuse the name, and
            // the second overwrites the first.
            String fileName = "view_" + System.currentTimeMillis() + ".png";
            File currentFile = new File(file, fileName);
            try (FileOutputStream fos = new FileOutputStream(currentFile)) {
                // PNG is lossless, so the quality 90 has no effect; the broadcast and toast happen
                // only when compress reports success.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    Uri uri = Uri.fromFile(currentFile);
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file
                    // so gallery apps can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    context.sendBroadcast(intent);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        saveBitmapPhoto(bitmap, position);
                    } else {
                        Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts a new row in MediaStore's external images collection, named xm_cloud_ plus the
     * current milliseconds, with MIME type image/jpeg. It then streams a quality-90 JPEG into that
     * row and updates IS_PENDING and DATE_EXPIRES.
     */
    public void saveBitmapPhoto(Bitmap bitmap, int position) {
        ContentResolver contentResolver = this.getContext().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        //设置文件名
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "xm_cloud_" + System.currentTimeMillis());
        //设置MIME类型
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        //创建一个Uri地址，用来存放图片
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row can't be created, in which case nothing is written and
        // no toast appears.
        if (uri != null) {
            try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                //压缩bitmap到uri对应的文件夹，
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    outputStream.close();
                    values.clear();
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                    contentResolver.update(uri, values, null, null);
                    Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                } else {
                    // A failed compress is turned into FileNotFoundException so it lands in the
                    // IOException catch below: the stack trace is printed and no success toast is
                    // shown.
                    throw new FileNotFoundException();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Writes bitmap as a PNG into a Poster folder at the external storage root, then broadcasts a
     * media scan and shows the success toast; getShareImg uses this on versions below API 30.
     */
    private void saveToLocal(Bitmap bitmap) {
        try {
            // 首先保存图片
            File appDir = new File(Environment.getExternalStorageDirectory(), "Poster");
            if (!appDir.exists()) {
                // Same single-level mkdir as above; a failure surfaces as an IOException when the
                // stream opens.
                appDir.mkdir();
            }
            String fileName = "view_" + System.currentTimeMillis() + ".png";
            File currentFile = new File(appDir, fileName);
            try (FileOutputStream fos = new FileOutputStream(currentFile)) {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    Uri uri = Uri.fromFile(currentFile);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same MediaStore insert, write and update sequence as the two-argument version; getShareImg
     * calls this one on API 30 and above.
     */
    public void saveBitmapPhoto(Bitmap bitmap) {
        ContentResolver contentResolver = this.getContext().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        //设置文件名
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "xm_cloud_" + System.currentTimeMillis());
        //设置MIME类型
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        //创建一个Uri地址，用来存放图片
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                //压缩bitmap到uri对应的文件夹，
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    outputStream.close();
                    values.clear();
                    // IS_PENDING set to 0 and DATE_EXPIRES cleared mark the finished item as not
                    // pending, with no expiry.
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                    contentResolver.update(uri, values, null, null);
                    Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                } else {
                    throw new FileNotFoundException();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Renders drawable at its intrinsic size into a new bitmap, choosing RGB_565 only for opaque
     * drawables and ARGB_8888 otherwise so transparency is kept. Drawables with no intrinsic size
     * report -1, which makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   //获取drawable的宽
        int height = drawable.getIntrinsicHeight();    //获取drawable的高
        Bitmap.Config config=drawable.getOpacity()!= PixelFormat.OPAQUE? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;   //获取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height,config);    //建立对应的bitmap
        Canvas canvas=new Canvas(bitmap);      //建立对应的bitmap的画布
        // setBounds changes the drawable object itself, so a drawable shared with a view is
        // resized by this call too.
        drawable.setBounds(0 ,0 ,width,height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mHandler is nulled here; later calls find it null and skip clearing.
        clearHandler();
    }

    /**
     * Public, so callers can drop the handler without dismissing; once it runs, mHandler stays
     * null for the life of the instance, and getShareImg would then fail on postDelayed.
     */
    public void clearHandler() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(null);
        mHandler = null;
    }

}
