// Stand-in for FlycoAnimation's BaseAnimatorSet: an AnimatorSet filled per view by a subclass.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    /** Adds this effect's animators for the given view to animatorSet. */
    public abstract void setAnimation(View view);

    /** Plays the effect on view; end (may be null) runs when it finishes. */
    public void playOn(View view, Runnable end) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (end != null) animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) { end.run(); }
        });
        animatorSet.start();
    }
}
