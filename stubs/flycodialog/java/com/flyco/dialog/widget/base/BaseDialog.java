// Stand-in for FlycoDialog's BaseDialog: a platform Dialog showing onCreateView's content, sized by widthScale/heightScale, animated.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected float mWidthScale = 0.88f, mHeightScale; // 0 height scale = wrap content
    protected int mGravity = Gravity.CENTER;
    private int mX, mY;
    private BaseAnimatorSet mShowAnim, mDismissAnim;
    private View mContent;
    private boolean mDismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    /** isStyle is accepted for callers of the two-argument form; the look is the same. */
    public BaseDialog(Context context, boolean isStyle) { this(context); }

    /** The dialog's content, built once when the dialog is first shown. */
    public abstract View onCreateView();

    /** Fills the content in; runs every time the dialog is shown. */
    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) { mWidthScale = widthScale; return (T) this; }

    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) { mHeightScale = heightScale; return (T) this; }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) { mShowAnim = showAnim; return (T) this; }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) { mDismissAnim = dismissAnim; return (T) this; }

    /** Shows the dialog placed by gravity, moved by x, y pixels. */
    public void showAtLocation(int gravity, int x, int y) {
        mGravity = gravity;
        mX = x;
        mY = y;
        show();
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContent = onCreateView();
        setContentView(mContent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        Window w = getWindow();
        if (w != null) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(mGravity);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.x = mX;
            lp.y = mY;
            w.setAttributes(lp);
            w.setLayout(mWidthScale > 0 ? (int) (dm.widthPixels * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    mHeightScale > 0 ? (int) (dm.heightPixels * mHeightScale) : WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mDismissing = false;
        if (mShowAnim != null && mContent != null) mShowAnim.playOn(mContent, null);
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || mContent == null || !isShowing()) { super.dismiss(); return; }
        if (mDismissing) return;
        mDismissing = true;
        mDismissAnim.playOn(mContent, () -> {
            BaseDialog.super.dismiss();
            mContent.setTranslationY(0);
            mContent.setAlpha(1);
        });
    }
}
