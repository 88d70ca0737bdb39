/*
 * Builds a compound row inside this ConstraintLayout from an inflated layout, showing an icon, a
 * name and a number that come from XML attributes or are set later in code. Every constructor
 * funnels into initView, which binds the child views and applies the attributes. Only the "more"
 * text view is wired for clicks, and each such click is passed on to a single OnClickOrCheck
 * callback.
 */
package cn.com.belrofen.dwcheck.view.release;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.belrofen.R;

public class RechargeView extends ConstraintLayout implements View.OnClickListener {

    private ImageView img_icon;
    private TextView tv_name;
    private TextView tv_number;
    private TextView tv_more;
    private int check_type;

    /**
     * Single callback for taps on the more view; while it is null, taps are ignored.
     */
    private OnClickOrCheck onClickOrCheck;


    public RechargeView(Context context) {
        super(context);
        initView(context, null);
    }


    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Overloads View.setOnClickListener by parameter type rather than overriding it. It returns
     * this so calls can be chained, and a later call replaces the earlier callback.
     */
    public RechargeView setOnClickListener(OnClickOrCheck onClickOrCheck) {
        this.onClickOrCheck = onClickOrCheck;
        return this;
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_recharge_view, this);
        img_icon = getView(R.id.img_icon);
        tv_name = getView(R.id.tv_name);
        tv_number = getView(R.id.tv_number);
        tv_more = getView(R.id.tv_more);
        // If an attribute is not set in XML, the icon falls back to a bundled drawable. A missing
        // or blank name or number leaves whatever text the layout already holds.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.recharge_style);
        int icon = ta.getResourceId(R.styleable.recharge_style_left_cz_icon, R.drawable.ic_accoun_cz);
        img_icon.setImageResource(icon);
        String name = ta.getString(R.styleable.recharge_style_left_cz_text);
        if (name != null && !name.isBlank()) {
            tv_name.setText(name);
        }
        String number = ta.getString(R.styleable.recharge_style_left_cz_number);
        if (number != null && !number.isBlank()) {
            tv_number.setText(number);
        }
        tv_more.setOnClickListener(this);
        // Recycled only after all three attributes are read, because the TypedArray must not be
        // used once recycled.
        ta.recycle();
    }

    public void setTv_number(String number) {
        tv_number.setText(number);
    }

    public void setTv_name(String number_name) {
        tv_name.setText(number_name);
    }

    public String getNumber() {
        return tv_number.getText().toString();
    }


    private <T extends View> T getView(int id) {
        return findViewById(id);
    }

    /**
     * The callback receives this whole RechargeView, not the tapped child view.
     */
    @Override
    public void onClick(View view) {
        if (onClickOrCheck != null)
            onClickOrCheck.onClick(this);
    }


    public interface OnClickOrCheck {
        void onClick(View view);
    }
}
