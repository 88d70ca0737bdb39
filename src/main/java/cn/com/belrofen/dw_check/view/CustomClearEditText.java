/*
 * Edit text that shows a clear icon at its end edge while it has focus and holds text, and empties
 * itself when that icon is tapped. The constructor takes the end compound drawable from the
 * layout, or else a platform close icon, sizes it to the text size and hides it. A focus listener
 * and the text watcher both toggle visibility through setClearIconVisible and share the hasFocus
 * flag. onTouchEvent clears the text when a release lands in the icon's strip.
 */
package cn.com.belrofen.dw_check.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有文字且获得焦点时右侧显示清除图标，点击清空。
 */
public class CustomClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Set by the focus listener so that onTextChanged ignores changes made while unfocused, such
     * as setText from code.
     */
    private boolean hasFocus;

    public CustomClearEditText(Context context) {
        this(context, null);
    }

    public CustomClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the standard edit text appearance when
        // the view is inflated from a layout.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot in relative order, so a drawableEnd set in the layout becomes
        // the clear icon.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Drawables given to setCompoundDrawablesRelative need bounds to draw; here they are a
        // square matching the text size, for example a 42px text size gives a 42×42 icon.
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; the icon stays only in mClearDrawable until focus and text make it
        // visible.
        setClearIconVisible(false);
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            setClearIconVisible(focus && getText() != null && getText().length() > 0);
        });
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] ds = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawablesRelative(ds[0], ds[1], visible ? mClearDrawable : null, ds[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The hit zone is the strip between the text area's right edge and the right padding,
            // where the icon sits; y is not checked. Example: width 500, total right padding 80
            // and right padding 10 mean x between 420 and 490 clears the text.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // setText("") fires onTextChanged, which hides the icon while the view is focused.
                setText("");
            }
        }
        // The event is still passed on, so normal cursor and focus handling happen as well.
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Updates are skipped while unfocused; the focus listener recomputes visibility when focus
        // returns.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
