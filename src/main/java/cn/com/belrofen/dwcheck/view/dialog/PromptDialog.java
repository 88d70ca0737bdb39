/*
 * Shows a centred DialogFragment that lists the given strings as numbered lines above a single
 * button that closes it. newInstance puts the list into the fragment arguments, and onCreateView
 * reads it back under the same key and adds one TextView per entry. onStart sizes and styles the
 * window once the dialog exists.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

import java.util.ArrayList;

public class PromptDialog extends DialogFragment {
    /**
     * The key must match the one read in onCreateView. A null list is stored as it is and simply
     * yields no rows.
     */
    public static PromptDialog newInstance(ArrayList<String> stringList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stringList", stringList);
        PromptDialog fragment = new PromptDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ten));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width in pixels less 128, so a screen 1080 wide gives 952. The
        // height follows the content.
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //返回的View就是我们DialogFragment的布局文件
        View view = inflater.inflate(R.layout.prompt_layout, container, false);
        LinearLayout mLinearLayout = view.findViewById(R.id.mLinearLayout);
        ArrayList<String> stringList = (ArrayList<String>) this.getArguments().get("stringList");
        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Null or empty input leaves only the button. Numbering starts at 1, so for ["A", "B"] the
        // rows read "1. A" and "2. B".
        if (stringList != null && !stringList.isEmpty()) {
            for (int i = 0; i < stringList.size(); i++) {
                TextView mTextView = new TextView(getContext());
                mTextView.setGravity(Gravity.LEFT);
                mTextView.setTextSize(16);
                mTextView.setTextColor(getResources().getColor(R.color.color4));
                mTextView.setText((i + 1) + ". " + stringList.get(i));
                mLinearLayout.addView(mTextView);
            }
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //返回的Dialog就是我们DialogFragment中的Dialog，在没有特殊需求的时候，可以直接调用父类的实现
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
