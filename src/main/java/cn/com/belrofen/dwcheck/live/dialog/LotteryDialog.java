/*
 * Shows a full-width prize-wheel dialog and reports what the user does to a LotteryClickListener
 * as action strings ("declare", "record", "start", "end"). onCreateView inflates the layout and
 * caches its views, and setUiBeforShow wires the close, declare and record buttons. initView
 * builds the WheelSurfView configuration from a prize list and its bitmaps and installs the spin
 * callbacks. initLiveCount stores the remaining-draw count that the spin callback checks before
 * reporting "start". initSwitcher, initLiveCount and initView all write to views cached in
 * onCreateView, so they must run after the view has been created.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.view.textview.CustomTextSwitcher;

import com.blankj.utilcode.util.ToastUtils;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LotteryDialog extends BaseDialog<LotteryDialog> {
    private WheelSurfView wheelSurfView1;
    private CustomTextSwitcher text_switcher;
    private TextView text_switcher_singe;
    private ImageView img_close_bt;
    private ImageView lottery_declare;
    private ImageView lottery_record;
    private TextView tv_lottery_count;
    private DrawPrizeBean mDrawPrizeBean;
    private Context context;

    /**
     * Remaining draws as last given to initLiveCount. Until then it is 0, so pressing the wheel
     * shows the "no chances left" toast instead of reporting "start". Nothing in this class lowers
     * it after a spin, so the caller has to pass the new count back through initLiveCount.
     */
    private int liveCountInt = 0;

    public void setmDrawPrizeBean(DrawPrizeBean mDrawPrizeBean) {
        this.mDrawPrizeBean = mDrawPrizeBean;
    }

    public DrawPrizeBean getmDrawPrizeBean() {
        return mDrawPrizeBean;
    }

    private LotteryClickListener lotteryClickListener;

    public void setLotteryClickListener(LotteryClickListener lotteryClickListener) {
        this.lotteryClickListener = lotteryClickListener;
    }

    /**
     * initView replaces this with the caller's list reference, which may be null, so the getter
     * can return null afterwards.
     */
    private List<DrawPrizeBean> drawsPrizes = new ArrayList<>();

    public List<DrawPrizeBean> getDrawPrizes() {
        return drawsPrizes;
    }

    public WheelSurfView getWheelSurfView1() {
        return wheelSurfView1;
    }

    public LotteryDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // 1.0 sets the dialog width to the full screen width.
        widthScale(1.0f);
        View inflate = View.inflate(context, R.layout.dialog_lottery_item, null);
        wheelSurfView1 = inflate.findViewById(R.id.wheelSurfView1);
        text_switcher = inflate.findViewById(R.id.text_switcher);
        text_switcher_singe = inflate.findViewById(R.id.text_switcher_singe);
        img_close_bt = inflate.findViewById(R.id.img_close_bt);
        lottery_declare = inflate.findViewById(R.id.lottery_declare);
        lottery_record = inflate.findViewById(R.id.lottery_record);
        tv_lottery_count = inflate.findViewById(R.id.tv_lottery_count);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Each listener is attached only if the layout supplied that view, so a layout without a
        // button does not crash here.
        if (img_close_bt != null) {
            img_close_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (lottery_declare != null) {
            lottery_declare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != lotteryClickListener) {
                        // Arguments are action, description, a constant 0 and a wheel position; -1
                        // marks an action that is not tied to a slice.
                        lotteryClickListener.click("declare", "", 0,-1);
                    }
                }
            });
        }

        if (lottery_record != null) {
            lottery_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != lotteryClickListener) {
                        lotteryClickListener.click("record", "", 0,-1);
                    }
                }
            });
        }
    }

    public void initSwitcher(String title) {
        text_switcher_singe.setText(title);
    }

    /**
     * Stores the count and shows it, e.g. 3 gives "您还有3次抽奖机会".
     */
    public void initLiveCount(int liveCount) {
        this.liveCountInt = liveCount;
        tv_lottery_count.setText(String.format("您还有%s次抽奖机会", liveCountInt));
    }

    public void initView(List<DrawPrizeBean> drawsPrizes, List<Bitmap> bitmapList) {
        this.drawsPrizes = drawsPrizes;

        int roleImt = R.mipmap.ic_outer_ring;
        // With prizes, one slice per prize is labelled with its name and coloured by index parity.
        // For example, 5 prizes give slices 0, 2 and 4 the first shade and slices 1 and 3 the
        // second, so with an odd count the last and first slices are the same colour.
        if (null != this.drawsPrizes && this.drawsPrizes.size() > 0) {
            Integer[] mColors = new Integer[this.drawsPrizes.size()];
            String[] mDes = new String[this.drawsPrizes.size()];
            for (int i = 0; i < this.drawsPrizes.size(); i++) {
                mDes[i] = this.drawsPrizes.get(i).getDrawPrizeName();
                if (i % 2 == 0) {
                    mColors[i] = Color.parseColor("#fff7c9");
                } else {
                    mColors[i] = Color.parseColor("#ffffff");
                }
            }
            // The bitmaps pass through WheelSurfView.rotateBitmaps before they become slice icons.
            List<Bitmap> rotatedBitmapList = WheelSurfView.rotateBitmaps(bitmapList);

            // setmTypeNum takes the prize count, so the number of slices matches the label and
            // colour arrays. The 10dp text size is converted to pixels for the current screen.
            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(mColors)
                    .setmIsFlag(false)
                    .setmDeses(mDes)
                    //转盘内容
                    .setmIcons(rotatedBitmapList)
                    //转盘外圈背景图
                    .setmHuanImgRes(roleImt)
                    .setmTextColor(Color.parseColor("#FF002F"))
                    .setmTextSize(DisplayUtil.dip2px(context, 10))
                    .setmMinTimes(5)
                    .setmType(1)
                    .setmTypeNum(drawsPrizes.size())
                    .setmVarTime(100);
            wheelSurfView1.setConfig(builder.build());

            wheelSurfView1.setRotateListener(new RotateListener() {
                @Override
                public void rotating(ValueAnimator valueAnimator) {

                }

                @Override
                public void rotateEnd(int position, String des) {
                    // Reports "end" with the slot the wheel stopped on and that slot's text.
                    // endRotate is posted 500 ms later on the view, so it runs on the UI thread
                    // after this callback has returned.
                    if (null != lotteryClickListener) {
                        lotteryClickListener.click("end", des, 0,position);
                    }
                    wheelSurfView1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wheelSurfView1.endRotate();
                        }
                    }, 500l);
                }

                @Override
                public void rotateBefore(ImageView goImg) {
                    // Nothing happens when no listener is set. With draws left, "start" is sent
                    // only while the go button is enabled, which skips presses during a spin. With
                    // no draws left, a toast is shown instead.
                    if (null != lotteryClickListener) {
                        if (liveCountInt > 0) {
                            // WheelSurfView.Builder圈盘开按钮可以点击
                            if (goImg.isEnabled()) {
                                lotteryClickListener.click("start", "", 0,-1);
                            }
                        } else {
                            ToastUtils.showShort("您的抽奖机会已经用完啦，下次再来哦~");
                        }
                    }
                }
            });
            // The title and count labels are shown only when there are real prizes.
            text_switcher_singe.setVisibility(View.VISIBLE);
            tv_lottery_count.setVisibility(View.VISIBLE);
        } else {
            // A null or empty prize list falls back to 8 placeholder slices with alternating
            // colours, no text and no icons, mIsFlag set to true and a smaller 8dp text size. The
            // title and count labels are hidden.
            Integer[] mColors = new Integer[8];
            //判断数组大小，填充颜色值
            for (int i = 0; i < mColors.length; i++) {
                if (i % 2 == 0) {
                    mColors[i] = Color.parseColor("#fff7c9");
                } else {
                    mColors[i] = Color.parseColor("#ffffff");
                }
            }

            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(mColors)
                    .setmIsFlag(true)
                    .setmDeses(null)
                    //转盘内容
                    .setmIcons(null)
                    //转盘外圈背景图
                    .setmHuanImgRes(roleImt)
                    .setmTextColor(Color.parseColor("#FF002F"))
                    .setmTextSize(DisplayUtil.dip2px(context, 8))
                    .setmMinTimes(5)
                    .setmType(1)
                    .setmTypeNum(8)
                    .setmVarTime(100);
            wheelSurfView1.setConfig(builder.build());
            text_switcher_singe.setVisibility(View.GONE);
            tv_lottery_count.setVisibility(View.GONE);
        }
        // The count text is refreshed in both branches, even when it is hidden.
        tv_lottery_count.setText(String.format("您还有%s次抽奖机会", liveCountInt));
    }

    /**
     * Created once, on first use, by createSoundPoolIfNeeded.
     */
    private SoundPool mSoundPool;

    // 加载音频资源
    private int mSoundId;

    /**
     * Builds the pool only when none exists, allowing up to 16 simultaneous streams with media
     * usage and music content type, and starts loading the lottery sound.
     */
    private void createSoundPoolIfNeeded() {
        if (mSoundPool == null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    //用途
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    //内容类型
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            //创建SoundPool
            mSoundPool = new SoundPool.Builder()
                    //设置音频池的最大数
                    .setMaxStreams(16)
                    //设置音频属性
                    .setAudioAttributes(audioAttributes)
                    .build();
            // 异步需要等待加载完成，音频才能播放成功
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId,
                                           int status) {

                }
            });

            // load is asynchronous at priority 1 and returns the sample id kept in mSoundId.
            mSoundId = mSoundPool.load(mContext, R.raw.chou_jiang_er, 1);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
