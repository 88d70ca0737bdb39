/*
 * Runs the gift-rain animation in a full-screen FrameLayout added over the activity's content
 * view, driven by one main-thread Handler. launchGiftRainRocket clears any earlier rain, then
 * after the delay animates the rocket; the rocket's end calls startRain, which schedules one
 * dropBox per BoxInfo, and each fall's end counts pending down until the last one calls
 * endGiftRain. The raining flag and rainLayout are shared by every callback, and endGiftRain
 * resets them before cancelling animations, so late callbacks find the rain over and do nothing.
 */
package cn.com.belrofen.dwcheck.live.giftrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.BoxInfo;
import cn.com.belrofen.dwcheck.live.bean.BoxPrizeBean;

import java.util.List;
import java.util.Random;

/**
 * Red-packet rain over the activity's content: a rocket rises and bursts, then the boxes fall one
 * every 100 ms. The first packet the user catches opens the gift; later ones just vanish.
 */
public class RedPacketViewHelper {

    public interface GiftRainListener {
        void startLaunch();

        void startRain();

        void openBoom();

        void openGift(BoxPrizeBean boxPrizeBean);

        void endRain();
    }

    private static final long LAUNCH_MS = 600;
    private static final long BOX_INTERVAL_MS = 100;
    private static final long FALL_MS = 3000;

    private final Activity activity;
    /**
     * Every delay goes through this one handler, so removeCallbacksAndMessages(null) in
     * endGiftRain cancels the rocket start and all boxes not yet dropped together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private FrameLayout rainLayout;
    private GiftRainListener listener;
    private boolean raining;
    private boolean giftOpened;
    /**
     * Boxes whose fall has not yet ended; reaching zero ends the rain.
     */
    private int pending;

    public RedPacketViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param delay ms before the rocket starts
     */
    public void launchGiftRainRocket(int delay, List<BoxInfo> boxInfoList, GiftRainListener listener) {
        // Clears a rain still running, which reports endRain to the previous listener before the
        // new one is stored.
        endGiftRain();
        this.listener = listener;
        raining = true;
        giftOpened = false;
        rainLayout = new FrameLayout(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(rainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> {
            listener.startLaunch();
            ImageView rocket = newBox();
            // Sizes are read inside the posted runnable, after the overlay has been laid out; a
            // width of 1080 px and a 180 px box give x 450, centred.
            rocket.setTranslationX((rainLayout.getWidth() - boxSize()) / 2f);
            rocket.setTranslationY(rainLayout.getHeight());
            rainLayout.addView(rocket);
            // The rocket rises from the bottom edge to one third of the height.
            rocket.animate().translationY(rainLayout.getHeight() / 3f).setDuration(LAUNCH_MS).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!raining) return;
                    rainLayout.removeView(rocket);
                    listener.openBoom();
                    startRain(boxInfoList);
                }
            }).start();
        }, Math.max(delay, 0));
    }

    private void startRain(List<BoxInfo> boxInfoList) {
        listener.startRain();
        if (boxInfoList == null || boxInfoList.isEmpty()) {
            endGiftRain();
            return;
        }
        pending = boxInfoList.size();
        for (int i = 0; i < boxInfoList.size(); i++) {
            BoxInfo boxInfo = boxInfoList.get(i);
            handler.postDelayed(() -> dropBox(boxInfo), i * BOX_INTERVAL_MS);
        }
    }

    private void dropBox(BoxInfo boxInfo) {
        if (!raining) return;
        ImageView box = newBox();
        // nextInt needs a positive bound, hence max(..., 1); an overlay narrower than a box puts
        // every box at x 0.
        box.setTranslationX(random.nextInt(Math.max(rainLayout.getWidth() - boxSize(), 1)));
        box.setTranslationY(-boxSize());
        // nextInt(40) - 20 gives a tilt from -20 to 19 degrees.
        box.setRotation(random.nextInt(40) - 20);
        box.setOnClickListener(v -> {
            // A caught packet disappears; its fall still runs out to keep the count.
            v.setOnClickListener(null);
            v.setVisibility(View.INVISIBLE);
            if (!giftOpened) {
                giftOpened = true;
                BoxPrizeBean prize = new BoxPrizeBean();
                prize.prizeName = boxInfo.getVoucher();
                listener.openGift(prize);
            }
        });
        rainLayout.addView(box);
        box.animate().translationY(rainLayout.getHeight()).setDuration(FALL_MS).setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (rainLayout != null) rainLayout.removeView(box);
                        // When endGiftRain cancels the falls, this still runs, but raining is
                        // already false, so the rain is not ended twice, and the null check above
                        // skips the removal.
                        if (--pending == 0 && raining) endGiftRain();
                    }
                }).start();
    }

    private ImageView newBox() {
        ImageView box = new ImageView(activity);
        box.setImageResource(R.mipmap.ic_red_packet_djs);
        box.setLayoutParams(new FrameLayout.LayoutParams(boxSize(), boxSize()));
        return box;
    }

    private int boxSize() {
        // 60 dp in pixels; at density 3.0 a box is 180 px.
        return (int) (60 * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Stops the rain and removes its views; endRain is reported when a rain was running.
     */
    public void endGiftRain() {
        handler.removeCallbacksAndMessages(null);
        boolean wasRaining = raining;
        raining = false;
        FrameLayout layout = rainLayout;
        // rainLayout and raining are cleared before the animations are cancelled because
        // cancelling a running animation still calls its end listener.
        rainLayout = null;
        if (layout != null) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                layout.getChildAt(i).animate().cancel();
            }
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) parent.removeView(layout);
        }
        // Only a running rain reports endRain, so repeated calls stay silent.
        if (wasRaining && listener != null) listener.endRain();
    }
}
