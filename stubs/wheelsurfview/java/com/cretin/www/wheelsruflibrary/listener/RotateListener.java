// Stand-in for WheelSurfView's RotateListener: the wheel's turn events.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    /** Each frame of a turn. */
    void rotating(ValueAnimator valueAnimator);

    /** The turn stopped; position as given to startRotate, des the text of the sector at the pointer. */
    void rotateEnd(int position, String des);

    /** The centre button was tapped; the caller decides whether to start a turn. */
    void rotateBefore(ImageView goImg);
}
