/*
 * A bottom-style popup that inflates the pop_add_select layout, which contains an address picker.
 * It fills the width, takes focus, animates with add_select_anim_style and has a transparent
 * background. A touch released above the inner id_pop_layout area dismisses it. Clicks this class
 * listens to are forwarded to the registered OnItemClickListener.
 */
package cn.com.belrofen.dw_check.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.com.belrofen.R;

import com.ywp.addresspickerlib.AddressPickerView;

public class AddomPopupWindow extends PopupWindow implements View.OnClickListener {

    private  View mPopView;
    private Button btnTakePhoto;
    private Button btnSelect;
    private Button btnCancel;


    private OnItemClickListener mListener;

    /**
     * init must run before setPopupWindow, because setPopupWindow uses mPopView as the content and
     * attaches the touch handler to it.
     */
    public AddomPopupWindow(Context context) {
        super(context);
        init(context);
        setPopupWindow();
        btnTakePhoto.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void init(final Context context) {

        // The layout is inflated with no parent, and its size comes from setWidth and setHeight
        // below.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_add_select,
                null);


        AddressPickerView apv=(AddressPickerView)mPopView.findViewById(R.id.apvAddress);

        apv.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String province, String city, String area, String town) {
            }
        });
    }

    //设置监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //设置窗口
    private void setPopupWindow() {
        setContentView(mPopView);// 设置View
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);// 设置弹出窗口的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        setFocusable(true);// 设置弹出窗口可获取焦点
        setAnimationStyle(R.style.add_select_anim_style);// 设置动画
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        // The root view takes every touch, so dismissal depends only on where the finger is
        // lifted.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recomputed on each touch so that it reflects the current layout. For example,
                // with a top of 300, lifting at y 120 dismisses the popup, while lifting at y 450
                // keeps it open.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();// 获取弹出框布局的顶部位置

                //手指抬起时若坐标y在弹出框布局以上，则直接销毁弹窗
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes the event, including the down and move events that come
                // before ACTION_UP.
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set. The clicked view is passed so the caller can
        // tell buttons apart by id.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
}
