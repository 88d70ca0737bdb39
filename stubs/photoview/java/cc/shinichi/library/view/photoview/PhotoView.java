// Stand-in for BigImageViewPager's PhotoView: a plain ImageView (no pinch zoom).
package cc.shinichi.library.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
