// Stand-in for BarrageView: item views float from the right edge to the left across random rows.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import java.util.Random;
import java.util.function.Supplier;

public class BarrageView extends FrameLayout {
    private final Random mRandom = new Random();
    private Options mOptions = new Options();
    private long mNextLaunch;

    public BarrageView(Context context) { this(context, null); }

    public BarrageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOptions(Options options) { mOptions = options; }

    public void setAdapter(BarrageAdapter<?> adapter) { adapter.attach(this); }

    /** Queues one item (built when its turn comes) mOptions.interval after the previous one. */
    public void enqueue(Supplier<View> item) {
        long now = System.currentTimeMillis();
        mNextLaunch = Math.max(mNextLaunch + mOptions.interval, now);
        postDelayed(() -> launch(item, mOptions.repeat), mNextLaunch - now);
    }

    private void launch(Supplier<View> item, int repeatsLeft) {
        if (!isAttachedToWindow()) return;
        View v = item.get();
        v.setEnabled(mOptions.click);
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int h = v.getMeasuredHeight(), rows = Math.max(1, getHeight() / Math.max(1, h));
        // gravity bits 1, 2, 4 allow the top, middle and bottom thirds of the rows
        int row, tries = 0;
        do { row = mRandom.nextInt(rows); } while (tries++ < 20 && (mOptions.gravity & (1 << Math.min(2, row * 3 / rows))) == 0);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        v.setTranslationY(row * h);
        v.setTranslationX(getWidth());
        int speed = Math.max(1, mOptions.speed + (mOptions.wave > 0 ? mRandom.nextInt(2 * mOptions.wave + 1) - mOptions.wave : 0));
        v.animate().translationX(-v.getMeasuredWidth()).setInterpolator(new LinearInterpolator())
                .setDuration(1000L * (getWidth() + v.getMeasuredWidth()) / speed)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(v);
                        if (repeatsLeft != 0) launch(item, repeatsLeft < 0 ? repeatsLeft : repeatsLeft - 1);
                    }
                });
    }

    /** How items move; every setter returns the options for chaining. */
    public static class Options {
        private int gravity = 7, speed = 200, wave, repeat;
        private long interval = 500;
        private boolean click = true;

        /** Bits 1 top, 2 middle, 4 bottom: which thirds items may run in. */
        public Options setGravity(int gravity) { this.gravity = gravity; return this; }

        /** Milliseconds between two items. */
        public Options setInterval(long interval) { this.interval = interval; return this; }

        /** Pixels per second, each item differing randomly by up to wave. */
        public Options setSpeed(int speed, int wave) { this.speed = speed; this.wave = wave; return this; }

        /** Item arrangement mode (one mode: random rows). */
        public Options setModel(int model) { return this; }

        /** Extra runs of each item after the first; -1 repeats forever. */
        public Options setRepeat(int repeat) { this.repeat = repeat; return this; }

        /** Whether the item views take taps. */
        public Options setClick(boolean click) { this.click = click; return this; }
    }
}
