/*
 * Builds a tappable payment-option row from a fixed layout and XML attributes, with a left icon
 * and text plus either a checkbox or right-side text, depending on check_type. Every constructor
 * passes its context and attributes to initView. initView inflates the layout, reads the
 * attributes and makes the row its own click listener. Taps reach onClick. In checkbox mode it
 * toggles the checkbox and reports the new state; otherwise it reports a plain click. Both go
 * through the OnClickOrCheck callback stored by setOnClickOrCheckListener.
 */
package cn.com.belrofen.dwcheck.view.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;

public class PayTypeCheck extends RelativeLayout implements View.OnClickListener {

    /**
     * Callback for row taps; while it is null, onClick does nothing, not even toggle the checkbox.
     */
    private OnClickOrCheck onClickOrCheck;

    private CheckBox wx_cb;
    private ImageView left_icon,right_image;
    private TextView tv_left_txt,tv_right_txt;
    /**
     * Mode read once from attributes: 0 shows the checkbox, 1 shows right text, and any other
     * value shows neither.
     */
    private int check_type;

    public PayTypeCheck(Context context) {
        super(context);
        initView(context,null);
    }

    public PayTypeCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public PayTypeCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public PayTypeCheck(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        // Inflation must come first, since every findViewById below looks up views from this
        // layout inside this row.
        inflate(context, R.layout.menuitem_layout,this);
        left_icon = findViewById(R.id.left_icon);
        tv_left_txt = findViewById(R.id.tv_left_txt);
        wx_cb = findViewById(R.id.wx_cb);
        tv_right_txt = findViewById(R.id.tv_right_txt);
        right_image = findViewById(R.id.right_image);
        // With a null attrs, as from the one-argument constructor, every lookup below falls back
        // to its default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayTypeCheck);
        int LeftTxtColor = typedArray.getColor(R.styleable.PayTypeCheck_left_text_color, Color.BLACK);
        tv_left_txt.setTextColor(LeftTxtColor);
        String txtLeft = typedArray.getString(R.styleable.PayTypeCheck_left_text);
        // Blank or absent text leaves whatever text the layout already holds.
        if (txtLeft != null&& !txtLeft.isBlank()) tv_left_txt.setText(txtLeft);

        int iconLeftResId = typedArray.getResourceId(R.styleable.PayTypeCheck_left_icon, R.mipmap.payment);
        left_icon.setBackgroundResource(iconLeftResId);
        check_type = typedArray.getInt(R.styleable.PayTypeCheck_check_type,0);

        // Hidden by default; only checkbox mode with right_image_show set to 0 makes it visible
        // again.
        right_image.setVisibility(GONE);

        switch (check_type) {
            case 0:
                wx_cb.setVisibility(VISIBLE);
                tv_right_txt.setVisibility(GONE);
                int prompt = typedArray.getInt(R.styleable.PayTypeCheck_right_image_show,1);
                if (prompt == 0) {
                    right_image.setVisibility(VISIBLE);
                }
                break;
            case 1:
                wx_cb.setVisibility(GONE);
                tv_right_txt.setVisibility(VISIBLE);
                String txtRight = typedArray.getString(R.styleable.PayTypeCheck_right_text);
                if (txtRight != null&& !txtRight.isBlank()) tv_right_txt.setText(txtRight);
                int rightTxtColor = typedArray.getColor(R.styleable.PayTypeCheck_left_text_color, Color.GRAY);
                tv_right_txt.setTextColor(rightTxtColor);
                break;
            default:
                break;
        }

        //只展示颜色不可点击
        wx_cb.setEnabled(false);
        wx_cb.setClickable(false);
        this.setOnClickListener(this);

        // Recycled last, after every attribute read above.
        typedArray.recycle();
    }

    public void setLeftText(String txt){
        tv_left_txt.setText(txt);
    }

    public void setOnClickOrCheckListener(OnClickOrCheck onClickOrCheckListener){
        onClickOrCheck = onClickOrCheckListener;
    }

    /**
     * Replaces only the stored reference; the TextView inflated into the row is left as it is.
     */
    public void setTv_right_txt(TextView tv_right_txt) {
        this.tv_right_txt = tv_right_txt;
    }

    public boolean isPayTypeChecked() {
        return wx_cb.isChecked();
    }

    /**
     * Sets the state directly without calling the OnClickOrCheck callback.
     */
    public void setChecked(boolean checked){
        wx_cb.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
        if (onClickOrCheck != null) {
            // In checkbox mode the state flips first, so onCheck receives the new value; v is this
            // row, so viewId is the row's own id.
            if (check_type == 0) {
                wx_cb.setChecked(!wx_cb.isChecked());
                onClickOrCheck.onCheck(v.getId(), wx_cb.isChecked());
            } else {
                onClickOrCheck.onClick();
            }

        }
    }

    /**
     * Receivers implement both methods, and check_type decides which one fires.
     */
    public interface OnClickOrCheck{
        void onClick();
        void onCheck(int viewId,boolean checked);
    }
}
