/*
 * A DialogFragment that shows an image string loaded by Glide with a circle-crop option, plus
 * close and finish buttons. newInstance keeps the image both in a field and in the arguments
 * Bundle. onCreateView falls back to the arguments and to the activity when those fields are
 * empty, as they are after the no-arg constructor. Each button calls an optional PayDialogListener
 * and then dismisses. onStart centres, styles and sizes the window every time the dialog starts.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.GlideRequestOptions;

import com.bumptech.glide.Glide;

public class StarDialog extends DialogFragment {

    private PayDialogListener mPayDialogListener;
    private Context mContext;
    private String img;

    /**
     * The no-arg constructor lets the framework recreate the fragment. The image and context are
     * then empty until onCreateView restores them.
     */
    public StarDialog() {
    }

    /**
     * Context and image are kept in fields. newInstance also keeps the image in the arguments
     * Bundle so it survives recreation.
     */
    public StarDialog(Context context,String img) {
        this.img = img;
        this.mContext = context;
    }

    public static StarDialog newInstance(Context context,String img) {
        Bundle args = new Bundle();
        args.putString("img", img);
        StarDialog starDialog = new StarDialog(context,img);
        starDialog.setArguments(args);
        return starDialog;
    }

    public void setPayDialogListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart because the dialog and its window exist by then.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_live_bg_10));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // For example, a 1080px-wide display gives a 952px-wide dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // screen width minus a fixed 128px horizontal margin
        getDialog().getWindow().setLayout(dm.widthPixels - 128, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.star_dialog_layout, container, false);
        TextView close_tv = view.findViewById(R.id.close_tv);
        ImageView head_img = view.findViewById(R.id.img_head);
        TextView tv_star_finish = view.findViewById(R.id.tv_star_finish);
        // Only an instance that has lost its image field reads it back from the arguments.
        if (img == null && getArguments() != null) {
            img = getArguments().getString("img");
        }
        // Without a stored context, Glide is given the hosting activity instead.
        if (mContext == null) {
            mContext = getActivity();
        }
        Glide.with(mContext).load(img).apply(GlideRequestOptions.getInstance().circleRequestOption()).into(head_img);
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog is dismissed either way.
                if (mPayDialogListener != null) {
                    mPayDialogListener.clickClose();
                }
                dismiss();
            }
        });
        tv_star_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayDialogListener != null) {
                    mPayDialogListener.starFinish();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Both callbacks run before the dialog dismisses itself.
     */
    public interface PayDialogListener {

        void clickClose();

        void starFinish();
    }
}
