/*
 * Binds the PDF preview layout: it finds the two PDF views, the download icon and the progress
 * label in the inflated root, stores them on the fragment, and sends download-icon clicks to
 * onViewClick through a debouncing listener. unbind clears those fields and the listener, and it
 * throws if it is called twice.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.viewpager.PdfView2;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFPreFragment_ViewBinding implements Unbinder {
  private PDFPreFragment target;

  /**
   * Kept so unbind can detach the click listener after target.download_img has been nulled.
   */
  private View download_imgView;

  @UiThread
  public PDFPreFragment_ViewBinding(final PDFPreFragment target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.pdfView2 = Utils.findRequiredViewAsType(source, R.id.pdfView2, "field 'pdfView2'", PdfView2.class);
    view = Utils.findRequiredView(source, R.id.download_img, "field 'download_img' and method 'onViewClick'");
    target.download_img = Utils.castView(view, R.id.download_img, "field 'download_img'", ImageView.class);
    download_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFPreFragment target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.pdfView2 = null;
    target.download_img = null;
    target.tv_progress = null;

    download_imgView.setOnClickListener(null);
    download_imgView = null;
  }
}
