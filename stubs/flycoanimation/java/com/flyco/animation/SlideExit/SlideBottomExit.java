// Stand-in for FlycoAnimation's SlideBottomExit: slides the view down and out while fading it.
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        float h = view.getResources().getDisplayMetrics().heightPixels;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, h),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
