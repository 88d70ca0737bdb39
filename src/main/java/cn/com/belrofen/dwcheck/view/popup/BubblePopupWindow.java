/*
 * Shows any view inside a bubble-shaped container as a popup next to an anchor view. setBubbleView
 * must be called first: it wraps the view in a BubbleRelativeLayout, installs it as content and
 * measures it. show picks the bubble leg from the requested gravity and places the popup on that
 * side of the anchor, or dismisses it if it is already showing. showAtuo chooses below or above by
 * comparing the free screen space under the anchor with the content height. The measuring helpers
 * re-measure the content on every call, so positions use its current size.
 */
package cn.com.belrofen.dwcheck.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.belrofen.dwcheck.view.BubbleRelativeLayout;

public class BubblePopupWindow extends PopupWindow {

    /**
     * Null until setBubbleView runs, and both show and showAtuo dereference it.
     */
    private BubbleRelativeLayout bubbleView;
    private Context context;
    private int[] baseViewLocation;

    public BubblePopupWindow(Context context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping disabled, the popup may be placed partly past the screen edges instead of
        // being pushed inside them.
        setClippingEnabled(false);

        // Fully transparent, so only the bubble content is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    public void setBubbleView(View view) {
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.addView(view);
        setContentView(bubbleView);
        // Measured with UNSPECIFIED so the content reports its natural size before the popup is
        // ever shown.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setBaseViewLocation();
    }

    private void setBaseViewLocation() {
        baseViewLocation = new int[2];
        bubbleView.getLocationOnScreen(baseViewLocation);
    }

    public void setParam(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void show(View parent) {
        // Passes half the current content width as the offset; for example, 200 px wide content
        // gives 100.
        show(parent, Gravity.TOP, getMeasuredWidth()/2);
    }

    public void show(View parent, int gravity) {
        show(parent, gravity, getMeasuredWidth()/2);
    }

    public void show(View parent, int gravity, float offset) {
        // Stays LEFT for gravity values other than the four handled below.
        BubbleRelativeLayout.BubbleLegOrientation bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (!isShowing()) {
            // The leg points back toward the anchor, so it sits on the side opposite the gravity.
            switch (gravity) {
                case Gravity.LEFT:
                    bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                case Gravity.TOP:
                    bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.BOTTOM:
                    bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
            }
            // Leg parameters are set before the popup is placed.
            bubbleView.setBubbleParams(bubbleLegOrientation, offset);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            switch (gravity) {
                case Gravity.LEFT:
                    // The popup's right edge meets the anchor's left edge; for example, an anchor
                    // at (300, 500) with height 40 and content width 120 places it at (180, 480).
                    showAtLocation(parent, 0, location[0] - getMeasuredWidth(), location[1] - parent.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    showAtLocation(parent, 0, location[0] + parent.getWidth(), location[1] - parent.getHeight() / 2);
                    break;
                case Gravity.TOP:
                    // The popup's bottom edge meets the anchor's top edge, using a freshly
                    // measured content height.
                    showAtLocation(parent, 0, location[0], location[1] - getMeasureHeight());
                    break;
                case Gravity.BOTTOM:
                    // Drops below the anchor at its left edge; a gravity outside these four cases
                    // places nothing.
                    showAsDropDown(parent);
                    break;
            }
        } else {
            // Calling show while it is showing acts as a toggle and closes the popup.
            dismiss();
        }
    }

    /**
     * Unlike show, this never dismisses, and bubble parameters are only updated while hidden. The
     * context must be an Activity because isPlaced casts it.
     */
    public void showAtuo(View parent,float offset) {
        BubbleRelativeLayout.BubbleLegOrientation bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        if (isPlaced(location,parent)){
            if (!isShowing()){
                bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                bubbleView.setBubbleParams(bubbleLegOrientation, offset);
            }
            showAsDropDown(parent);
        }else {
            if (!isShowing()){
                bubbleLegOrientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                bubbleView.setBubbleParams(bubbleLegOrientation, offset);
            }
            showAtLocation(parent, 0, location[0], location[1] - getMeasureHeight());
        }

    }

    /**
     * Re-measures on each call so the height reflects the content's current state.
     */
    public int getMeasureHeight() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredHeight();
    }

    public int getMeasuredWidth() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredWidth();
    }

    /**
     * Returns true when the screen space under the anchor is larger than the content's last
     * measured height. For example, screen height 1920, anchor top 1700 and height 100 leave 120,
     * so 200 px content returns false and the bubble goes above.
     */
    private boolean isPlaced(int[] anchorLoc, View anchorView){
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Log.e("height",""+anchorView.getMeasuredHeight());
        Log.e("ContentViewHeight",""+getContentView().getMeasuredHeight());
        int above = size.y - (anchorLoc[1]+anchorView.getMeasuredHeight());
        return above>getContentView().getMeasuredHeight();
    }
}
