// Stand-in for FlycoDialog's BottomBaseDialog: a full-width BaseDialog docked at the bottom.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {
    public BottomBaseDialog(Context context) {
        super(context);
        mWidthScale = 1;
        mGravity = Gravity.BOTTOM;
    }
}
