/*
 * Shows one image full-screen, with a close button, and reports taps on the image as an index to
 * an ImageClickListener. The data can come from the second constructor or from a setData call.
 * initData only loads once the views exist, so setData calls made before the first show are stored
 * and applied in onCreate, and calls made later reload the image at once. show stretches the
 * window to the whole screen and reapplies the image sizing each time.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.ImageClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

public class ImgDialog extends Dialog {
    private Context context;
    private String url = "";//图片链接;
    private String pageType="";//跳转哪个页面;
    private String popLink ="";//跳转链接;
    /**
     * Passed to customClickListener when the image is tapped.
     */
    private int index=0;//点击哪个图片;

    private ImageClickListener customClickListener;
    private int imageHorizontalMargin;

    ImageView mImageView_close;
    ImageView mImageView_img;
    private int x;
    private int y;

    /**
     * This constructor leaves url empty, so onCreate skips initData and nothing is shown until a
     * setData call supplies an image.
     */
    public ImgDialog(Context context) {
        super(context, R.style.DialogStyle_NoBackground);
        this.context = context;
    }

    public void setCustomClickListener(ImageClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public ImgDialog(Context context, String url,String pageType,String popLink,int index) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.url = url;
        this.popLink = popLink;
        this.pageType = pageType;
        this.index = index;
    }
    /**
     * Keeps the current url and only changes the reported index; once the views exist, it reloads
     * the same image.
     */
    public void setData(int index) {
        this.index = index;
        initData();
    }

    public void setData(String url,int index) {
        this.url = url;
        this.index = index;
        initData();
    }

    public void setData(String url,String pageType,String popLink,int index) {
        this.url = url;
        this.popLink = popLink;
        this.pageType = pageType;
        this.index = index;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置Dialog布局；
        setContentView(R.layout.dialog_img);
        //初始化布局相关；
        initView();
        //初始化事件监听；
        initEvent();
        //初始化数据；
        if (!TextUtils.isEmpty(url)) {
            // With an empty url there is nothing to load, and the close button stays hidden.
            initData();
        }
    }

    private void initView() {
        mImageView_close = (ImageView) findViewById(R.id.mImageView_close);
        mImageView_img = (ImageView) findViewById(R.id.mImageView_img);
        // dp_48 is converted to whole pixels and later used as both the left and the right margin
        // of the image.
        imageHorizontalMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_48);
        // ImageView honours setMaxHeight only when adjustViewBounds is true, so resetImageLayout
        // depends on this setting.
        mImageView_img.setAdjustViewBounds(true);
        mImageView_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The close button stays hidden until initData starts loading an image.
        mImageView_close.setVisibility(View.GONE);
        mImageView_close.setOnClickListener(v ->
            dismiss());//关闭dialog；
        }

    private void initEvent() {
    }

    private void initData() {
        // Before onCreate has run, the views are null, so the call only stores the data; onCreate
        // loads it later.
        if (mImageView_img == null) {
            return;
        }
        resetImageLayout();

        // Clears the picture from an earlier setData call before the new url is requested.
        mImageView_img.setImageDrawable(null);
        GlideEngine.defaultImg(mImageView_img,url,R.mipmap.no_iv);
        mImageView_close.setVisibility(View.VISIBLE);

        mImageView_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the index field when the tap happens, so it reports the most
                // recent setData index.
                if (null != customClickListener) {
                    customClickListener.onClick(index);
                }
            }
        });
    }

    /**
     * Width fills the parent minus dp_48 on each side, and the height follows the picture but is
     * capped at 70% of the screen height, e.g. a 2000 px tall screen gives a cap of 1400 px.
     */
    private void resetImageLayout() {
        ViewGroup.LayoutParams layoutParams = mImageView_img.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(imageHorizontalMargin,
                    0, imageHorizontalMargin, 0);
        }
        mImageView_img.setLayoutParams(layoutParams);
        mImageView_img.setMinimumHeight(0);
        mImageView_img.setMaxHeight((int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7f));
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so the views and the margin exist before
        // resetImageLayout uses them.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Makes the window cover the whole screen so that the image margins and the height cap are
        // measured against the full display.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        resetImageLayout();
    }
}
