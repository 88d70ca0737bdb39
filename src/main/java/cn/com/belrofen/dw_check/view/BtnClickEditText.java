/*
 * A compound view that inflates view_btn_click_edt_text into itself, giving a text field next to
 * an icon. init reads the hint and icon resource ids from YYBtnClickEditText attributes, with
 * defaults when they are absent. Callers read and write the text through getText and setText, and
 * get icon taps through OnIconClickListener.
 */
package cn.com.belrofen.dw_check.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.belrofen.R;

public class BtnClickEditText extends LinearLayout {
    private EditText editText;
    private ImageView imageView;

    public BtnClickEditText(Context context) {
        super(context);
        init(context, null, 1, 1);
    }

    public BtnClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 1, 1);
    }

    public BtnClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 1);
    }

    public BtnClickEditText(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attachToRoot is true, so the layout's children are added straight into this LinearLayout
        // and the returned view is this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_btn_click_edt_text, this,
                true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable
                .YYBtnClickEditText, defStyleAttr, defStyleRes);
        // getResourceId returns the given default when the attribute is not set in XML, so the
        // hint and icon are never left unset.
        int hintText = attributes.getResourceId(R.styleable.YYBtnClickEditText_btn_hint, R
                .string.hint_btn_click_edt_text);
        int buttonIcon = attributes.getResourceId(R.styleable.YYBtnClickEditText_btn_icon, R
                .mipmap.ic_position);
        editText = (EditText) view.findViewById(R.id.edt_comments);
        imageView = (ImageView) view.findViewById(R.id.iv);
        editText.setHint(hintText);
        imageView.setImageResource(buttonIcon);
        // Recycled only after every value has been read, because a TypedArray must not be used
        // after recycle.
        attributes.recycle();
    }

    /**
     * 按钮点击事件
     */
    public void setOnIconClickListener(final OnIconClickListener onIconClickListener) {
        // Each call replaces the earlier click listener. The argument must be non-null, or a tap
        // on the icon throws NullPointerException.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onIconClickListener.onIconClick(v);
            }
        });
    }

    public String getText() {
        // Returns an empty string, not null, when nothing has been typed.
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * 自定义点击回调类
     */
    public interface OnIconClickListener {
        void onIconClick(View v);
    }
}
