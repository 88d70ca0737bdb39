/*
 * Shows a red-packet amount in a centred DialogFragment, drawing the yuan unit at a smaller size.
 * The String constructor takes the amount and also stores it in the arguments Bundle, so
 * onCreateView can restore it when the fragment is rebuilt through the no-argument constructor.
 * onStart sizes and styles the window. The close button notifies RedPacketDialogListener and then
 * dismisses.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.blankj.utilcode.util.StringUtils;

public class RedPacketDialog extends DialogFragment{


    private String price;


    /**
     * Used when the fragment is recreated. price stays null until onCreateView reads it back from
     * the arguments.
     */
    public RedPacketDialog() {
    }

    public RedPacketDialog(String price){
        this.price=price;
        Bundle args = new Bundle();
        args.putString("price", price);
        setArguments(args);


    }

    /**
     * The listener is held only in a field, not in the arguments, so a recreated fragment starts
     * without one and close then only dismisses.
     */
    public void setPayDialogListener(RedPacketDialogListener mRedPacketDialogListener) {
        this.mRedPacketDialogListener = mRedPacketDialogListener;
    }

    private RedPacketDialogListener mRedPacketDialogListener;

    public interface RedPacketDialogListener{
        void clickClose();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 85 pixels, e.g. 1080 becomes 995; height wraps the
        // content.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels-85, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View inflate = inflater.inflate(R.layout.item_red_packet_dialog, container, false);
            ImageView img_close = inflate.findViewById(R.id.img_close);
            TextView tv_red_price = inflate.findViewById(R.id.tv_red_price);
            if (price == null && getArguments() != null) {
                price = getArguments().getString("price");
            }
            if (!StringUtils.isEmpty(price)) {
                // For price "8.88" the text is "8.88元", and the span covers index 4 to 5, the 元
                // alone. That character gets a text size of 15dp converted to pixels. A null or
                // empty price leaves the layout's own text.
                SpannableStringBuilder ssb = new SpannableStringBuilder(price + "元");
                ssb.setSpan(new TextAppearanceSpan(null, 0, DisplayUtil.dip2px(getActivity(), 15), null, null), price.length(), price.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_red_price.setText(ssb);
            }
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called first; the dialog closes whether or not a listener is
                    // set.
                    if (mRedPacketDialogListener != null){
                        mRedPacketDialogListener.clickClose();
                    }
                    dismiss();
                }
            });

            return inflate;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
