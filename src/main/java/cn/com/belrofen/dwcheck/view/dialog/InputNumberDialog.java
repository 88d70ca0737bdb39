/*
 * Quantity-entry dialog fragment that opens prefilled with a number and hands the confirmed value
 * to an InputNumberListener. newInstance stores the starting number, a rounding flag and a package
 * size in the fragment arguments, and initData reads them back once onCreateView has bound the
 * views. Confirming through the keyboard's done action or the pay text parses the field. When
 * rounding is on, it rounds the value up to a multiple of the package size, then passes it to sure
 * and dismisses. The close text only dismisses, and onStart sizes and centres the window on each
 * start.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class InputNumberDialog extends DialogFragment {

    private EditText editText;
    private TextView closeTv;
    private TextView payTv;

    /**
     * Receives the final quantity through sure; it is set by the caller after newInstance.
     */
    private InputNumberListener inputNumberListener;

    /**
     * Values go through the arguments Bundle rather than fields, so the fragment framework keeps
     * them if it recreates the fragment.
     */
    public static InputNumberDialog newInstance(int num,boolean isCanMiddle,int middlePackage) {
        Bundle args = new Bundle();
        args.putInt("inputNum",num);
        args.putBoolean("isCanMiddle",isCanMiddle);
        args.putInt("middlePackage",middlePackage);
        InputNumberDialog fragment = new InputNumberDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setInputNumberListener(InputNumberListener inputNumberListener) {
        this.inputNumberListener = inputNumberListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        //对话框宽度为屏幕宽度减128，高度 WRAP_CONTENT 表示自适应大小
        Window dialogWindow = getDialog().getWindow();
        // Changes to the attributes object take effect only once it is written back with
        // setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.input_number_layout, container, false);
        editText = view.findViewById(R.id.number_tv);
        closeTv = view.findViewById(R.id.close_tv);
        payTv = view.findViewById(R.id.pay_tv);

        initData();
        return view;
    }

    public void initData() {
        // getInt and getBoolean return 0 and false for missing keys, so arguments without these
        // keys show 0 with rounding off.
        int inputNum = getArguments().getInt("inputNum");
        int middlePackage = getArguments().getInt("middlePackage");
        boolean isCanMiddle = getArguments().getBoolean("isCanMiddle");

        Log.e("middlePackage","middlePackage: "+middlePackage);
        Log.e("isCanMiddle","isCanMiddle: "+isCanMiddle);

        // The starting number is shown as text; on confirmation it is parsed back with
        // Integer.parseInt.
        editText.setText(inputNum+"");

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                //这里返回的是你的键盘上enter键的类型，可以有多种，如搜索、发送等等
                if (keyCode == EditorInfo.IME_ACTION_DONE){
                    // Hides the keyboard before the toast or the dismissal.
                    InputMethodUtil.hideKeyboard(getActivity());
                    //点击enter键后所要做的动作
                    if (inputNumberListener != null && !StringUtils.isEmpty(editText.getText().toString())){

                        // Rounds up to the next whole multiple of middlePackage. With
                        // middlePackage 6, an entry of 14 gives 14 % 6 = 2, so it becomes (14 / 6
                        // + 1) * 6 = 18, while 12 stays 12. The middlePackage != 0 check keeps the
                        // modulo from dividing by zero.
                        if (isCanMiddle && middlePackage != 0 && Integer.parseInt(editText.getText().toString()) % middlePackage != 0){
                            editText.setText(String.valueOf((Integer.parseInt(editText.getText().toString()) / middlePackage + 1) * middlePackage));
                            Log.e("onEditorAction","onEditorAction: "+editText.getText().toString());
                        }
                        // The value passed to sure is read again from the field, so it is the
                        // rounded number the user now sees.
                        inputNumberListener.sure(Integer.parseInt(editText.getText().toString()));
                        dismiss();
                    }else{
                        ToastUtils.showShort("数量不能为空");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor may still run its
                // default handling for it.
                return false;
            }
        });

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.showShort("数量不能为空");
                    return;
                }

                if (inputNumberListener != null && !StringUtils.isEmpty(editText.getText().toString())){
                    InputMethodUtil.hideKeyboard(getActivity());

                    // Uses the same rounding as the done-key path, so both ways of confirming
                    // deliver the same number.
                    if (isCanMiddle && middlePackage != 0 && Integer.parseInt(editText.getText().toString()) % middlePackage != 0){
                        editText.setText(String.valueOf((Integer.parseInt(editText.getText().toString()) / middlePackage + 1) * middlePackage));
                        Log.e("onEditorAction","onEditorAction: "+editText.getText().toString());
                    }

                    inputNumberListener.sure(Integer.parseInt(editText.getText().toString()));
                    dismiss();
                }else{
                    ToastUtils.showShort("数量不能为空");
                }
                dismiss();
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * Callback for the dialog's result; sure receives the confirmed, possibly rounded quantity.
     */
    public interface InputNumberListener {
        void sure(Integer cancelLiveNum);
        void close();
    }
}
