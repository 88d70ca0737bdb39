/*
 * Shows a bottom dialog with a live-stream poster: cover, host photo, code image, name, host
 * nickname, and time and count lines that change with the live status. initView fills the poster
 * from a LiveBean after onCreateView has bound the views, and setUiBeforShow wires the close, two
 * share and save buttons. Each button calls getShareImg, which captures the poster one second
 * later and passes it to saveToLocal. saveToLocal writes a PNG, then either posts a message to
 * ListenersHandler, which calls shareImage, or saves to the gallery through saveBitmapPhoto.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;
import cn.com.belrofen.weiy.yyt.share.WechatMomentsShare;
import cn.com.belrofen.weiy.yyt.share.WechatShare;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SharePosterDialog extends BottomBaseDialog<SharePosterDialog> {

    private Context context;
    private LotteryClickListener lotteryClickListener;
    private ConstraintLayout constraintLayout12;
    private RoundedImageView roundImageView;
    private RoundedImageView code_riv;
    private RoundedImageView live_img;
    private TextView tv_live_name;
    private TextView tv_live_star_time;
    private TextView tv_manufacturer_name;
    private TextView tv_fans_look;
    private LinearLayout ll_live_type;
    private ImageView img_close_poster;
    private RelativeLayout rl_wechat;
    private RelativeLayout rl_friends;
    private TextView poster_bt;

    /**
     * Holds the last message sent to the handler; a new one is built for every share.
     */
    private Message mDismissMessage;
    /**
     * Created in the constructor, so the delayed capture and the share messages both run on the
     * looper of the thread that constructs the dialog.
     */
    private final Handler mListenersHandler;

    //微信分享标识
    private static final int WECHAT = 67;
    /**
     * Message codes for the two share targets. saveToLocal sends a message only for these values.
     * Any other type, such as 2 from poster_bt, takes the gallery path.
     */
    private static final int WECHATMOMENTS = 83;

    public SharePosterDialog(Context context) {
        super(context);
        this.context = context;
        this.mListenersHandler = new ListenersHandler(this);
    }


    public void setLotteryClickListener(LotteryClickListener lotteryClickListener) {
        this.lotteryClickListener = lotteryClickListener;
    }

    @Override
    public View onCreateView() {
        // Asks the base dialog for full width before inflating.
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_share_poster_item, null);
        // constraintLayout12 is the view captured as the poster. Every field here stays null until
        // this method runs, so initView and getShareImg depend on it having been called.
        constraintLayout12 = inflate.findViewById(R.id.constraintLayout12);
        roundImageView = inflate.findViewById(R.id.roundImageView);
        live_img = inflate.findViewById(R.id.live_img);
        code_riv = inflate.findViewById(R.id.code_riv);
        tv_live_name = inflate.findViewById(R.id.tv_live_name);
        tv_live_star_time = inflate.findViewById(R.id.tv_live_star_time);
        tv_manufacturer_name = inflate.findViewById(R.id.tv_manufacturer_name);
        tv_fans_look = inflate.findViewById(R.id.tv_fans_look);
        ll_live_type = inflate.findViewById(R.id.ll_live_type);
        img_close_poster = inflate.findViewById(R.id.img_close_poster);
        rl_wechat = inflate.findViewById(R.id.rl_wechat);
        rl_friends = inflate.findViewById(R.id.rl_friends);
        poster_bt = inflate.findViewById(R.id.poster_bt);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Each view is null-checked because findViewById returns null when the layout lacks the
        // id; that button then gets no listener.
        if (img_close_poster != null) {
            img_close_poster.setOnClickListener(view -> {
                dismiss();
            });
        }

        if (rl_wechat != null) {
            rl_wechat.setOnClickListener(view -> {
                // getShareImg only schedules the capture one second ahead, so dismiss() runs
                // before the poster is read.
                getShareImg(WECHAT);
                dismiss();
            });
        }

        if (rl_friends != null) {
            rl_friends.setOnClickListener(view -> {
                getShareImg(WECHATMOMENTS);
                dismiss();
            });
        }

        if (poster_bt != null) {
            poster_bt.setOnClickListener(view -> {
                // 2 matches neither share code, so saveToLocal stores the picture instead of
                // sharing it.
                getShareImg(2);
                dismiss();
            });
        }

    }


    /**
     * 数据处理
     *
     * @param liveBean
     * @param s
     */
    public void initView(LiveBean liveBean, String s) {
        // The cover, host photo and code image go to GlideEngine.defaultImg; the code image comes
        // from s.
        GlideEngine.defaultImg(roundImageView, liveBean.getLiveMobileCover());
        GlideEngine.defaultImg(live_img, liveBean.getHostPhoto());
        GlideEngine.defaultImg(code_riv, s);

        // The block below picks the texts by live status. getLiveStatus() must not be null,
        // because equals is called on it.
        tv_live_name.setText(liveBean.getLiveName());

        //判断状态
        if (liveBean.getLiveStatus().equals("ONGOING")) {
            // ONGOING shows the real start time, makes ll_live_type visible and shows a watching
            // count. For example, fansNum 120 and watchCount 35 give "120粉丝·35人观看中".
            tv_live_star_time.setText(String.format("开播时间 %s", liveBean.getStartTime()));
            ll_live_type.setVisibility(View.VISIBLE);
            tv_fans_look.setText(String.format("%s粉丝·%s人观看中", liveBean.getFansNum(), liveBean.getWatchCount()));
        } else if (liveBean.getLiveStatus().equals("PREPARING")) {
            // PREPARING shows the planned start time, hides ll_live_type and shows only the fans
            // count.
            tv_live_star_time.setText(String.format("开播时间 %s", liveBean.getPlanStartTime()));
            ll_live_type.setVisibility(View.GONE);
            tv_fans_look.setText(String.format("%s粉丝", liveBean.getFansNum()));
        } else {
            // Any other status reuses the time line for play, praise and comment counts. %s prints
            // "null" for a missing value.
            tv_live_star_time.setText(String.format("%s播放·%s点赞·%s评论", liveBean.getPv(), liveBean.getPraiseNum(), liveBean.getCommentNum()));
            ll_live_type.setVisibility(View.GONE);
            tv_fans_look.setText(String.format("%s粉丝·%s人已观看", liveBean.getFansNum(), liveBean.getWatchCount()));
        }

        tv_manufacturer_name.setText(liveBean.getHostNickName());

    }



    /**
     * 生产图片
     */
    private void getShareImg(int type) {

        // The cache is enabled and built now, then read in the delayed runnable.
        constraintLayout12.setDrawingCacheEnabled(true);
        constraintLayout12.buildDrawingCache();
        // The runnable runs 1000 ms later on mListenersHandler's looper.
        mListenersHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = constraintLayout12.getDrawingCache();
                // getDrawingCache returns null when the view cannot be cached, for example at zero
                // size or when too large. The fallback then draws the view into a new ARGB_8888
                // bitmap of its current width and height.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(constraintLayout12.getWidth(), constraintLayout12.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Measures with EXACTLY specs at the current size and lays the view out at its
                    // current x and y, so draw uses the bounds it already had.
                    constraintLayout12.measure(
                            View.MeasureSpec.makeMeasureSpec(constraintLayout12.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(constraintLayout12.getHeight(),
                                    View.MeasureSpec.EXACTLY));
                    constraintLayout12.layout((int) constraintLayout12.getX(), (int) constraintLayout12.getY(),
                            (int) constraintLayout12.getX() + constraintLayout12.getMeasuredWidth(),
                            (int) constraintLayout12.getY() + constraintLayout12.getMeasuredHeight());
                    constraintLayout12.draw(canvas);
                }
                // Saving runs before destroyDrawingCache because the cached bitmap is the one
                // being compressed; destroying it first would release that bitmap.
                saveToLocal(bitmap, type);
                constraintLayout12.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * 分享
     *
     * @param type
     * @param bit
     */
    private static void shareImage(int type, Bitmap bit, String path) {

        // Only errors are logged; completion and cancel do nothing.
        PlatformActionListener paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };

        // Title, text and the saved file path are set on ResourcesManager before the share object
        // is created. The image reaches this step only as the path, because the handler passes
        // null for the bitmap.
        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("直播海报");
        ResourcesManager.getInstace(MobSDK.getContext()).setText("直播海报");
        ResourcesManager.getInstace(MobSDK.getContext()).setImagePath(path);
        //分享内容为图片类型
        if (type == WECHAT) {
            //调用微信分享
            WechatShare share = new WechatShare(paListener);
            // Only type WECHAT takes this branch; every other value takes the else branch, and the
            // handler only calls this with WECHAT or WECHATMOMENTS.
            share.shareImage();
        } else {
            //调用微信朋友圈分享
            WechatMomentsShare share = new WechatMomentsShare(paListener);
            share.shareImage();
        }
    }

    /**
     * 保存图片到本地
     *
     * @param bmp
     * @param what
     */
    private void saveToLocal(Bitmap bmp, int what) {

        try {
            File oStorageDir = null;
            //判断sdk版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android R on, the app-specific external files directory is used; below R,
                // the external storage root is used.
                oStorageDir = context.getExternalFilesDir("");
            } else {
                oStorageDir = Environment.getExternalStorageDirectory();
            }
            File myAppDir = new File(oStorageDir, "StoreCode");
            if (!myAppDir.exists()) {
                // mkdir creates one level only. If the folder is still missing, the
                // FileOutputStream below throws FileNotFoundException, which the inner catch
                // prints.
                myAppDir.mkdir();
            }

            // The millisecond timestamp keeps file names apart; two saves in the same millisecond
            // would write the same file.
            File mPhotoFile = new File(myAppDir, "view_" + System.currentTimeMillis() + ".png");

            try (FileOutputStream fos = new FileOutputStream(mPhotoFile)) {
                // PNG is lossless, so the quality value 90 has no effect. When compress returns
                // false, nothing further happens: no broadcast, share or toast.
                if (bmp.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    fos.flush();
                    // Closing here is harmless; the try-with-resources close that follows has no
                    // further effect.
                    fos.close();

                    Uri uri = Uri.fromFile(mPhotoFile);
                    // Asks the media scanner to index the new file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    context.sendBroadcast(intent);

                    // The share codes hand the file path to the handler as a Message, so
                    // shareImage runs later on the handler's looper.
                    if (what == WECHAT || what == WECHATMOMENTS) {
                        mDismissMessage = new Message();
                        mDismissMessage.what = what;
                        mDismissMessage.obj = mPhotoFile.toString();
                        mListenersHandler.sendMessage(mDismissMessage);
                    } else {
                        // On R and later the file sits in app-specific storage, so a JPEG copy is
                        // inserted into MediaStore. Below R the file is already under the external
                        // root, and only a toast is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            saveBitmapPhoto(bmp, what);
                        } else {
                            Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // The outer catch takes any other exception raised while choosing the folder or
            // writing; failures are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 保存海报
     *
     * @param bitmap
     * @param what
     */
    public void saveBitmapPhoto(Bitmap bitmap, int what) {
        // Inserts a MediaStore image row named xm_live_ plus millis with the JPEG MIME type, then
        // streams the bitmap into it.
        ContentResolver resolver = this.getContext().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "xm_live_" + System.currentTimeMillis()); // 保存的照片文件名
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); // 保存为jpeg格式
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If insert returns null, nothing is written and no toast is shown.
        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    // A failed compress becomes FileNotFoundException, so the IOException catch
                    // skips the update and the toast.
                    throw new FileNotFoundException();
                }
                outputStream.close();

                values.clear();
                // Sets IS_PENDING to 0 and clears DATE_EXPIRES, so the row is a finished image
                // with no expiry.
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                resolver.update(uri, values, null, null);
                Toast.makeText(context, "保存图片到相册成功", Toast.LENGTH_SHORT)
                        .show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The class is static and holds the dialog only through a WeakReference, so queued messages
     * keep no strong reference to the dialog.
     */
    private static final class ListenersHandler extends Handler {

        private final WeakReference<DialogInterface> mDialog;

        public ListenersHandler(final Dialog dialog) {
            mDialog = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the two share codes are handled; other what values are ignored. The path string
            // in msg.obj carries the image.
            switch (msg.what) {
                case WECHAT:
                case WECHATMOMENTS:
                    shareImage(msg.what, null, (String) msg.obj);
                    break;
            }
        }
    }

}
