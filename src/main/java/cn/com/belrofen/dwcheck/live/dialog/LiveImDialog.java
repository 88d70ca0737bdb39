/*
 * Bottom-anchored input dialog for sending a chat message in the live room. onCreateView inflates
 * item_live_send_im and opens the keyboard after a 200 ms delay. The text goes out through
 * ImDialogListener, either from the IME send key or from the send button. Each send hides the
 * keyboard, passes the untrimmed text, clears the field and dismisses. onStart pins the window to
 * the bottom at full width. A soft-keyboard listener on the activity dismisses the dialog whenever
 * the keyboard hides, so closing the keyboard also closes the input.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.listener.SoftKeyBoardListener;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.blankj.utilcode.util.StringUtils;

/**
 * 直播间内弹幕发送
 */
public class LiveImDialog extends DialogFragment {

    private static final String TAG = "LiveImDialog";
    private EditText etIm;
    private InputMethodManager inputManager;//输入法管理器

    public void setImDialogListener(ImDialogListener mPayDialogListener) {
        this.mPayDialogListener = mPayDialogListener;
    }

    /**
     * Callback that receives each sent message; the send button does nothing while it is null.
     */
    private ImDialogListener mPayDialogListener;

    public interface ImDialogListener {
        void send(String message);
    }

    public EditText getEtIm() {
        return etIm;
    }

    public void setEtIm(EditText etIm) {
        this.etIm = etIm;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: ");
        // onStart runs after the dialog has been created, so getDialog() returns the dialog whose
        // window is adjusted here. Gravity BOTTOM anchors it to the screen bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width strip only as tall as the
        // input row.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.item_live_send_im, container, false);
        etIm = view.findViewById(R.id.et_im);
        // 在dialog.show()后，设置焦点并弹出键盘

        etIm.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The editor-action listener is attached in this same delayed step, so the IME
                // send key does nothing during the first 200 ms.
                InputMethodUtil.showKeyboard(etIm);
                etIm.setOnEditorActionListener((v, actionId, event) -> {
                    // Only IME_ACTION_SEND is consumed; returning false for any other action lets
                    // the EditText handle it as usual.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // Whitespace-only input still returns true, so the send key is consumed
                        // without sending. Text such as " hi " passes the trimmed check and is
                        // sent with its spaces.
                        if (!StringUtils.isEmpty(etIm.getText().toString().trim())) {
                            InputMethodUtil.hideKeyboard(etIm);
                            mPayDialogListener.send(etIm.getText().toString());
                            etIm.setText(null);
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                });
            }
        }, 200L);
        TextView tvSendIm = view.findViewById(R.id.tv_send_im);
        tvSendIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check and sequence as the IME path, plus a null check on the listener.
                if (mPayDialogListener != null && !StringUtils.isEmpty(etIm.getText().toString().trim())) {
                    InputMethodUtil.hideKeyboard(etIm);
                    mPayDialogListener.send(etIm.getText().toString());
                    etIm.setText(null);
                    dismiss();
                }
            }
        });
        // Registers a new keyboard listener on the host activity each time the view is created.
        keyboardShow();
        return view;
    }

    private void keyboardShow() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Only hiding matters, which is why keyBoardShow is empty. After a send, dismiss
                // has already run in the send path.
                dismiss();
            }
        });
    }
}
