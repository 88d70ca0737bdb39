/*
 * Keeps the parents of a PDFView from taking over its touch gestures while a finger is down, so
 * the PDF can be dragged and zoomed freely.
 */
package cn.com.belrofen.dwcheck.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * 放在 ViewPager 里的 PDFView：触摸期间不让 ViewPager 拦截，PDF 可以自由拖动缩放。
 */
public class PdfView2 extends PDFView {

    public PdfView2(Context context) {
        super(context);
    }

    public PdfView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // Interception is blocked for every action except UP and CANCEL, which release it so
            // the parent can handle the next gesture.
            getParent().requestDisallowInterceptTouchEvent(ev.getActionMasked() != MotionEvent.ACTION_UP
                    && ev.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
