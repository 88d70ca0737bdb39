package cn.com.belrofen.dwcheck.live;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import butterknife.BindView;
import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveInfoDialog;
import cn.com.belrofen.dwcheck.live.giftrain.RedPacketViewHelper;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.live.DivergeView;
import cn.com.belrofen.dwcheck.view.danmu.PlayerDanmakuView;
import com.aliyun.player.AliPlayer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Live room screen. It implements the broadcast contract view callbacks, several of which only
 * refresh the anchor info dialog.
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    private String liveShowType;
    private AliPlayer aliyunVodPlayer;
    private AliPlayer aliyunVodPlayer1;
    @BindView(R.id.pd_danmu)
    PlayerDanmakuView pd_danmu;
    private LiveInfoDialog liveInfoDialog;
    private String mImgHeadUrl;
    private String mFactoryName;
    private String mFansNum;
    private int isFollow;
    private RedPacketViewHelper mRedPacketViewHelper;
    @BindView(R.id.diver_view)
    DivergeView mDivergeView;
    private Integer liveShowId;
    private InteractionManager interactionManager;
    private List<Bitmap> mListBitmap;
    private ArrayList<Bitmap> mLiveDivergeList;
    private List<DrawPrizeBean> drawPrizes;

    public void getBitmap(String img, int i) {
        new Thread(() -> {
            for (int index = 0; index < drawPrizes.size(); index++) {
                if (drawPrizes.get(index).getDrawPrizeType().equals("MATERIAL_OBJECT")) {
                    mListBitmap.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_xiexie_huigu));
                    URL url1 = null;
                    try {
                        url1 = new URL(img);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (drawPrizes.get(index).getDrawPrizeType().equals("PARTICIPATE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                } else if (drawPrizes.get(index).getDrawPrizeType().equals("COUPON_TYPE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_lottery_c));
                }
            }
        }).start();
    }

    /**
     * Loads one bitmap per prize on a worker thread, since network I/O is not allowed on the main
     * thread. Entries are appended in prize order. Types other than the three handled add nothing,
     * so list positions match prize positions only when every prize has one of them.
     */
    public void getBitmapAll() {
        Thread loadBitmap = new Thread(() -> {
            for (int i = 0; i < drawPrizes.size(); i++) {
                if (drawPrizes.get(i).getDrawPrizeType().equals("MATERIAL_OBJECT")) {
                    URL url1 = null;
                    try {
                        // The prize image field is a path relative to the prize image host.
                        url1 = new URL("https://static.prizes.example/" + drawPrizes.get(i).getDrawPrizeImage());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        mListBitmap.add(bitmap);
                        inputStream.close();
                    } catch (IOException e) {
                        // A failed download still adds a placeholder, so the material prize keeps
                        // its slot in the list.
                        e.printStackTrace();
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                    }
                } else if (drawPrizes.get(i).getDrawPrizeType().equals("PARTICIPATE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                } else if (drawPrizes.get(i).getDrawPrizeType().equals("COUPON_TYPE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_lottery_c));
                }
            }
            // The empty message only signals that loading finished. It is posted after the loop,
            // so the list is complete when it is handled.
            mMyHandler.sendMessage(new Message());
        });
        loadBitmap.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broadcast_room;
    }

    /**
     * Holds the activity weakly so that pending messages do not keep a destroyed activity in
     * memory.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivity.get();
            super.handleMessage(msg);
        }

    }

    /**
     * Matches device models by Build.DEVICE. Since && binds tighter than ||, "V4" counts only on
     * Meitu and "m1metal" only on Meizu, while the other models match on any manufacturer.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || "V4".equalsIgnoreCase(Build.DEVICE)
                && "Meitu".equalsIgnoreCase(Build.MANUFACTURER) || "m1metal".equalsIgnoreCase(Build.DEVICE)
                && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 获取主播信息
     */
    @Override
    public void getLiveShowHosts(List<AnchorInfoBean> anchorInfoBeanList) {
        // Must run before initView, which uses liveInfoDialog without a null check.
        showAnchorInfoDialog();
        presenter.findLiveShowInfoSinge(liveShowId);

        liveInfoDialog.initView(mImgHeadUrl, mFactoryName, mFansNum, isFollow, anchorInfoBeanList);
    }

    @Override
    public void watchHost(int position) {
        ToastUtils.showShort("您已变心，不再喜欢该主播~");
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateLike(position, true);
        }
    }

    @Override
    public void cancelWatchHost(int position) {
        ToastUtils.showShort("您已表达了对该主播的喜欢");
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateLike(position, false);
        }
    }

    @Override
    public void findShareQrCode(String shareUrl) {
        isHasPermissions(shareUrl);
    }

    @Override
    public void resultQueryCartCount(int result) { }

    @Override
    public void findWinningShopList(BasePageEntity<USDrawPrizeBean> usDrawPrizeBeanBasePageEntity) {

    }

    @Override
    public void updateDrawWinningInfoById() {

    }


    /**
     * 根据屏幕方向进行屏幕适配
     */
    @Override
    public Resources getResources() {
        // A width greater than the height is treated as landscape; equal sizes count as portrait.
        boolean isVerticalScreen = true;//默认是竖屏
        // 如果是横屏，则传 false
        if (AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight()) {
            isVerticalScreen = false;
        } else {
            isVerticalScreen = true;
        }
        // Worker threads, such as the prize bitmap loaders, also call this method; they get the
        // resources back without the density being changed.
        if (Looper.myLooper() == Looper.getMainLooper()) { //只在主线程中调整屏幕密度
            // 375 is the design width that layouts are scaled against.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, isVerticalScreen);
        }
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isEmpty guards against a null type. Leaving the room is only reported for a live that is
        // in progress.
        if (!StringUtils.isEmpty(liveShowType) && liveShowType.equals("ONGOING")) {
            //账号离开直播间
            onLeaveRoom();
        }
        // Each resource is released and then nulled, so later callbacks find nothing left to use.
        if (pd_danmu != null) {
            pd_danmu.release();
            pd_danmu = null;
        }
        if (aliyunVodPlayer1 != null) {
            aliyunVodPlayer1.release();
            aliyunVodPlayer1 = null;
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
        if (mRedPacketViewHelper != null) {
            mRedPacketViewHelper.endGiftRain();
            mRedPacketViewHelper = null;
        }
        if (interactionManager != null) {
            interactionManager.remove();
            interactionManager = null;
        }
        if (mMyHandler != null) {
            mMyHandler = null;
        }
        if (mDivergeView != null) {
            mDivergeView.release();
            mDivergeView = null;
        }
        // Checked first because this activity may never have registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object item) {
            // item is an Integer index into mLiveDivergeList; with no list, null is returned.
            return mLiveDivergeList == null ? null : mLiveDivergeList.get((Integer) item);
        }
    }
}
