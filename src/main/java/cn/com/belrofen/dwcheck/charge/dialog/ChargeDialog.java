/*
 * Shows a recharge-amount dialog and, on confirm, opens ChoiceActivity with the entered amount as
 * the "price" extra. onCreate sets the layout before initView looks up the views. A TextWatcher
 * keeps the field to digits with at most one point and two decimals by deleting the offending
 * character. A length filter caps input at six characters.
 */
package cn.com.belrofen.dwcheck.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.charge.activity.ChoiceActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

public class ChargeDialog extends Dialog {

    /**
     * Kept so that the click handler can start ChoiceActivity and show the toast long after
     * construction.
     */
    private Context context;

    EditText mEditText;
    TextView mTextView;

    /**
     * Only the TextWatcher writes these, from the cursor position read in afterTextChanged.
     */
    private int selectionStart;
    private int selectionEnd;

    /**
     * @param context 上下文对象
     */
    public ChargeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        // Must come before initView, because findViewById finds nothing until the layout is set.
        setContentView(R.layout.dialog_charge);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        mEditText = findViewById(R.id.mEditText);
        mTextView = findViewById(R.id.mTextView);
        // The cap counts the point too, so "999.99" is the longest two-decimal amount that fits.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    private void initData() {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is only for non-empty trimmed text. A value such as "12." also passes,
                // because the watcher's pattern allows a trailing point, and the string is
                // forwarded as typed.
                if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    Intent intent = new Intent(context, ChoiceActivity.class);
                    intent.putExtra("price", mEditText.getText().toString().trim());
                    context.startActivity(intent);
                    // The dialog closes only after a valid start; on empty input it stays open and
                    // shows the toast.
                    dismiss();
                } else
                    ToastUtil.showS(context, "请输入充值金额");
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*获得光标位置，这里的“光标位置”就是开始选中的位置*/
                selectionStart = mEditText.getSelectionStart();
                /*获得光标位置，这里的“光标位置”就是结束选中的位置*/
                selectionEnd = mEditText.getSelectionEnd();
                // An empty field is allowed so the user can clear it. On a mismatch, the character
                // before the cursor (the one just typed) is removed, or the first character when
                // the cursor is at the start. setText fires this watcher
                // again, and the recursion stops once the shortened text matches.
                if (!mEditText.getText().toString().equals("") && !isOnlyPointNumber(mEditText.getText().toString())) {  /*判断是否只是数字和小数点*/
                    ToastUtils.showLong("您输入的数字保留在小数点后两位");
                    s.delete(Math.max(selectionStart - 1, 0), Math.max(selectionEnd, 1));
                    mEditText.setText(s);
                    // setText moves the cursor, so it is put back at the end of the corrected
                    // text.
                    mEditText.setSelection(s.length());
                }
            }
        });

    }

    /**
     * Matches one or more digits, an optional point, then zero to two digits. For example "12.34"
     * and "12." match, while "12.345" and ".5" do not.
     */
    public static boolean isOnlyPointNumber(String number) { //判断是否是两位小数
        String regex = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(regex).matcher(number).matches();
    }

    private void initEvent() {

    }

    private void initService() {

    }

}
