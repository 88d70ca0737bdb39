/*
 * Builds a repayment amount field from an inflated layout with an edit text, a clear icon, two
 * actions (tv_all and tv_update) and an error label, and acts as the edit text's watcher and focus
 * listener and as the click listener of the other three. The field shows the default amount
 * dfAmount, which callers set through setDfAmount after construction. Losing focus puts dfAmount
 * back when the text is empty or DecimalUtils.compare rejects it against minAmount. One outside
 * TextWatcher and one focus listener receive the forwarded events.
 */
package cn.com.belrofen.dwcheck.utils.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

public class MsTextInputLayout extends RelativeLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    private static final String TAG = "MsTextInputLayout";

    private String inputContent;
    private int inputType;



    private TextView tv_all;   //输入框，显示信息文本框
    private TextView tv_update; //输入框，显示信息文本框

    private Drawable inputBackground;

    private ImageView iv_close;//清除按钮

    private int hintColor;

    private int inputColor;

    private float hintSize = 14; //提示，默认14sp
    private float inputSize = 16; //输入框字号，默认16sp
    private float maxAmount=0;//最大额度
    private float minAmount=0;//最小额度
    /**
     * Default amount; while it is 0, initConfig shows the text "0.0", since
     * BigDecimal.valueOf(0.0).toPlainString() gives that.
     */
    private double dfAmount=0;//默认金额（即所有还款金额）
    private String error;



    private EditText editText;
    private TextView errorView;
    private Context mContext;





    //======================外部接口==============================

    private TextWatcher textWatcher;
    private OnFocusChangeListener focusChangeListener;


    private boolean isClickClose = false; //是否已经点击过清除文本框

    public MsTextInputLayout(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Only this constructor reads the ms_* attributes; the one-argument constructor goes straight
     * to init, so its fields keep their declared defaults.
     */
    public MsTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context ;
        // style自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MsTextInputLayout);
        hintColor = typedArray.getColor(R.styleable.MsTextInputLayout_ms_hint_color, Color.RED);//默认为RED
        // The 14sp default is turned into pixels for getDimension and the result back into sp:
        // with scaledDensity 3 the default is 42px, giving 14 again.
        hintSize = px2sp(typedArray.getDimension(R.styleable.MsTextInputLayout_ms_hint_size, sp2px(hintSize)));
        inputContent = typedArray.getString(R.styleable.MsTextInputLayout_ms_input_content);//默认没有
        inputBackground = typedArray.getDrawable(R.styleable.MsTextInputLayout_ms_input_background);
        inputSize = px2sp(typedArray.getDimension(R.styleable.MsTextInputLayout_ms_input_size, sp2px(inputSize)));
        inputColor = typedArray.getColor(R.styleable.MsTextInputLayout_ms_input_color, Color.BLACK);//默认为BLACK
        inputType = typedArray.getInt(R.styleable.MsTextInputLayout_android_inputType, InputType.TYPE_CLASS_TEXT);//默认为InputType.TYPE_CLASS_TEXT
        maxAmount  =typedArray.getFloat(R.styleable.MsTextInputLayout_ms_max_amount, 0);
        minAmount  =typedArray.getFloat(R.styleable.MsTextInputLayout_ms_min_amount, 0);
        typedArray.recycle();//回收typedArray


        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children to this layout, so the lookups below
        // search this view.
        View view = View.inflate(mContext, R.layout.ms_text_input_layout, this);

        editText = (EditText) view.findViewById(R.id.editText2);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_update = (TextView) view.findViewById(R.id.tv_update);
        tv_all= (TextView) view.findViewById(R.id.tv_all);
        errorView = (TextView) view.findViewById(R.id.tv_error_text);

        //添加监听
        iv_close.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_update.setOnClickListener(this);

        //初始化控件
        initConfig();
    }

    private void initView() {
        //加载布局并初始化控件
        init();
    }

    /**
     * 功能描述
     * 初始化控件属性
     */
    void initConfig() {

        errorView.setVisibility(GONE);
        editText.setFilters(XSDInputFilter.getFilters(new XSDInputFilter(10, 2)));
        editText.setHint(String.format("应还%s",dfAmount));
        // Registered before the setText below, so that first text already runs through
        // afterTextChanged; no outside watcher can be set yet, so nothing is forwarded.
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);

        tv_update.setVisibility(VISIBLE);


        editText.setText(BigDecimal.valueOf(dfAmount).toPlainString());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to wrap_content on every pass; the specs passed in were already worked
        // out by the parent, so the new height counts when the parent next measures this view.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Keeps a single watcher, replacing any earlier one; it is not added to the edit text but
     * called from this layout's own callbacks, ahead of the visibility logic in afterTextChanged.
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        this.textWatcher = textWatcher;

    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMaxAmount(float maxAmount){
        this.maxAmount=maxAmount;
    }
    public void setMinAmount(float minAmount){
        this.minAmount=minAmount;
    }

    /**
     * toPlainString avoids exponent form in hint and text: 1.0E8 is shown as 100000000, and 1234.5
     * stays 1234.5.
     */
    public void setDfAmount(double dfAmount){
        this.dfAmount=dfAmount;
        editText.setHint(String.format("应还%s",BigDecimal.valueOf(dfAmount).toPlainString()));
        editText.setText(BigDecimal.valueOf(dfAmount).toPlainString());
        editText.setSelection(editText.getText().length());
    }

    public void setInputContent(String inputContent) {

        this.inputContent = inputContent;
        // setText runs the input filters and this layout's afterTextChanged, as typed input does.
        editText.setText(inputContent);
    }

    public String getInputContent() {
        return editText.getText().toString().trim();
    }

    public void setInputBackground(Drawable inputBackground) {
        this.inputBackground = inputBackground;
        editText.setBackground(inputBackground);
    }
    public void setInputBackgroundResource(int resid) {
        editText.setBackgroundResource(resid);
    }

    public void setInputBackgroundColor(int inputBackgroundColor){
        editText.setBackgroundColor(inputBackgroundColor);
    }

    /**
     * @param inputSize 填入sp值
     */
    public void setInputSize(float inputSize) {
        this.inputSize = inputSize;
        editText.setTextSize(inputSize);
    }

    public void setInputColor(int inputColor) {
        this.inputColor = inputColor;
        editText.setTextColor(inputColor);
    }

    public void setError(String error) {
        // An empty message returns without touching the label, so it cannot clear a shown error;
        // setErrorVisibility hides it. Null is not accepted here.
        if (error.length() <= 0) {
            return;
        }

        if (errorView.getVisibility() == GONE) {
            errorView.setVisibility(VISIBLE);
        }
        this.errorView.setText(error);
    }

    public void setErrorVisibility(int errorVisibility){

        errorView.setVisibility(errorVisibility);
    }

    public EditText getInput() {
        return editText;
    }

    public ImageView getIv_close() {
        return iv_close;
    }

    public boolean isClickClose() {
        return isClickClose;
    }

    public void setClickClose(boolean clickClose) {
        isClickClose = clickClose;
    }

    /**
     * Overrides the View method so the listener is stored rather than set on this layout; it is
     * called from onFocusChange of the inner edit text, with the edit text as the view.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusChangeListener = l;
    }

    @Override
    public void onClick(View view) {


        int id = view.getId();
        if (id == R.id.tv_update) {
            // Makes the edit text focusable and focuses it; the resulting onFocusChange swaps the
            // actions for the clear icon when there is text.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(editText.length());
        } else if (id == R.id.tv_all) {
            // Refills the full default amount and drops focus, so onFocusChange runs its unfocused
            // branch with non-empty text.
            editText.setText(BigDecimal.valueOf(dfAmount).toPlainString());
            editText.setSelection(editText.length());
            editText.clearFocus();
            tv_all.setVisibility(GONE);
            tv_update.setVisibility(VISIBLE);
        } else if (id == R.id.iv_close) {
            // Clearing fires afterTextChanged, whose empty branch also hides the clear icon.
            editText.setText("");
            tv_all.setVisibility(VISIBLE);
            tv_update.setVisibility(GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if(textWatcher!=null)textWatcher.beforeTextChanged(charSequence,start,count,after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if(textWatcher!=null)textWatcher.onTextChanged(charSequence,start,before,count);
}

    @Override
    public void afterTextChanged(Editable editable) {
        // The outside watcher sees each change before the visibility updates below.
        if(textWatcher!=null)textWatcher.afterTextChanged(editable);
        if (editable.length() > 0) {
            // Either result of the comparison hides the error label, so any non-empty text removes
            // a shown error.
            if (DecimalUtils.compare(editText.getText().toString(),String.valueOf(minAmount))) {
                errorView.setVisibility(GONE);
            } else {
              errorView.setVisibility(GONE);
            }
        } else {
            // Empty text offers the fill-all action in place of update and clear.
            tv_all.setVisibility(VISIBLE);
            tv_update.setVisibility(GONE);
            iv_close.setVisibility(GONE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        //获取焦点
        if (hasFocus) {
            // The caret goes to the end whenever focus arrives, whether by a tap or the update
            // action.
            editText.setSelection(editText.getText().length());

            if (StringUtils.isEmpty(editText.getText().toString())){
                tv_all.setVisibility(VISIBLE);
                tv_update.setVisibility(GONE);
                iv_close.setVisibility(GONE);
            }else {
                tv_all.setVisibility(GONE);
                tv_update.setVisibility(GONE);
                iv_close.setVisibility(VISIBLE);
            }

        } else{

            if (StringUtils.isEmpty(editText.getText().toString())){
                //内容为空时
                tv_all.setVisibility(VISIBLE);
                tv_update.setVisibility(GONE);
                iv_close.setVisibility(GONE);
                // Blurring an empty field restores the default amount; this setText re-enters
                // afterTextChanged with non-empty text.
                editText.setText(BigDecimal.valueOf(dfAmount).toPlainString());
            } else {
                //内容不为空时
                tv_all.setVisibility(GONE);
                tv_update.setVisibility(VISIBLE);
                iv_close.setVisibility(GONE);

                //判断是否满足最小额度
                if (!DecimalUtils.compare(editText.getText().toString(),String.valueOf(minAmount))) {
                    errorView.setVisibility(GONE);
                    editText.setText(BigDecimal.valueOf(dfAmount).toPlainString());
                }
            }
        }

        //对外焦点改变接口
        if(focusChangeListener!=null){
            // Called after the internal updates, so the listener sees text already restored to the
            // default.
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }











    //sp转像素
    public int sp2px(float spValue) {
        // Truncated to int: 14sp at scaledDensity 2.5 gives 35, and 14.5sp gives 36.25, kept as
        // 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, mContext.getResources().getDisplayMetrics());
    }

    //像素转sp
    public float px2sp(float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / scale);
    }
}
