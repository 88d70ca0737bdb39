// Stand-in for AndroidPdfViewer's PDFView: a plain View; no native renderer, so nothing is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;

public class PDFView extends View {
    public PDFView(Context context) { this(context, null); }

    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Configurator fromFile(File file) { return new Configurator(); }

    /** Collects display options; load() renders nothing. */
    public class Configurator {
        public Configurator nightMode(boolean nightMode) { return this; }

        public void load() {}
    }
}
