/*
 * Single-choice option list for an after-sales dialog. setData stores the option strings and
 * builds a parallel mark list of zeros; setDefaultStr then marks matching entries, so it must come
 * after setData. Tapping a row marks only that row, rebinds every row to redraw the check icons,
 * and reports the string, its position and the stored RefundDetailBean to the listener.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后dialog 选项列表的adapter
 */

public class AfterDialogAdapter extends RecyclerView.Adapter<AfterDialogAdapter.Holder> {

    private Context context;
    private OnItemClickListener mAfterItemListener;
    private List<String> mList = new ArrayList<>();     //数据集合
    /**
     * One entry per option, 1 for selected and 0 for not; null until setData runs.
     */
    private List<Integer> mMarkList;                    //选中标识的集合
    private String defaultStr;                          //默认的数据
    private RefundDetailBean orderBeans;

    public AfterDialogAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据 并 初始化选中标识的集合
     *
     * @param list           数据集合
     */
    public void setData(List<String> list) {
        mList = list;
        mMarkList = new ArrayList<>();
        // Adds one zero per option, so three options give [0, 0, 1→0, 0] form [0, 0, 0] and both
        // lists stay the same length.
        for (String s : list) {
            mMarkList.add(0);
        }
        notifyDataSetChanged();
    }

    public void setOrderInfo(RefundDetailBean orderBeans) {
        this.orderBeans = orderBeans;
    }


    //设置默认的数据
    public void setDefaultStr(String str) {
        this.defaultStr = str;
        // A null or empty string is only stored; otherwise every equal option is set to 1, so
        // duplicate strings would all show as checked.
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).equals(str)) {
                    mMarkList.set(i, 1);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setAfterItemListener(OnItemClickListener listener) {
        this.mAfterItemListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row is not attached here and RecyclerView adds it later.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_dialog_retreat, null, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The position read at bind time is captured by the click listener below and used for both
        // the mark and the callback.
        int index = holder.getAdapterPosition();
        holder.mTextView_type.setText(mList.get(index));
        if (mMarkList.get(holder.getAdapterPosition()) == 1) {
            holder.mImageView_check.setImageResource(R.mipmap.selected);
        } else {
            holder.mImageView_check.setImageResource(R.mipmap.unselected);
        }

        /*
         * 点击事件
         */
        holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking index 2 of four options leaves the marks as [0, 0, 1, 0], then every
                // row redraws its icon.
                for (int j =0; j<mList.size();j++) {
                    if (j == index) {
                        mMarkList.set(j,1);
                    } else {
                        mMarkList.set(j,0);
                    }
                }
                notifyDataSetChanged();
                // The listener is optional; without one the tap only changes the selection.
                if (mAfterItemListener != null) {
                    mAfterItemListener.onAfterDialogAdapterItemclick(mList.get(index),index, orderBeans);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Fields are filled by the generated ButterKnife binding when the holder is built.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.mImageView_check)
        ImageView mImageView_check;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface OnItemClickListener {
        void onAfterDialogAdapterItemclick(String str, int position, RefundDetailBean orderBeans);
    }

}
