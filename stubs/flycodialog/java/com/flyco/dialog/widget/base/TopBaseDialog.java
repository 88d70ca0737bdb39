// Stand-in for FlycoDialog's TopBaseDialog: a full-width BaseDialog docked at the top.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

public abstract class TopBaseDialog<T extends TopBaseDialog<T>> extends BaseDialog<T> {
    public TopBaseDialog(Context context) {
        super(context);
        mWidthScale = 1;
        mGravity = Gravity.TOP;
    }
}
