/*
 * Shows HbTagingBean instalment options as single-choice rows and reports the chosen one to a
 * listener. setData replaces the list and builds a parallel list of marks keyed by each item's
 * count, all unchecked. Binding fills in a row's amount, count and fee and styles the row from its
 * mark. A click marks the entry whose count matches, unmarks the rest, refreshes every row and
 * then calls onItemCheck. The data list starts empty, so no row is bound before setData creates
 * the marks.
 */
package cn.com.belrofen.dwcheck.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.bean.CheckMarkBean;
import cn.com.belrofen.dwcheck.pay.bean.HbTagingBean;

import java.util.ArrayList;
import java.util.List;

public class HbAgingAdapter extends RecyclerView.Adapter<HbAgingAdapter.ViewHolder> {

    private Context context;
    private List<HbTagingBean> data = new ArrayList<>();
    private List<CheckMarkBean> checkMarkBeanList;
    private OnCheckChangeListener onCheckChangeListener;


    public HbAgingAdapter(Context context) {
        this.context = context;
    }

    /**
     * data must be non-null, because its size is read at once. For counts 3, 6 and 12 it builds
     * marks with ids 3, 6 and 12, each set to 0.
     */
    public void setData(List<HbTagingBean> data) {
        this.data = data;
        // A fresh mark list on each call drops any earlier selection.
        checkMarkBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setId(data.get(i).getCount());
            checkMarkBean.setChecked(0);
            checkMarkBeanList.add(checkMarkBean);
        }

        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_hb_aging, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        HbTagingBean hbTagingBean = data.get(holder.getAdapterPosition());

        // For eachAmount 50 and count 6 the top line reads "¥50 x 6期", and the bottom line shows
        // the per-period fee.
        holder.mTextView_top.setText("\u00A5" + hbTagingBean.getEachAmount() + " x " + hbTagingBean.getCount() + "期");
        holder.mTextView_bottom.setText("手续费" + hbTagingBean.getEachFee() + "/期");

        // Only a mark of exactly 1 gets the pink selected style and the check icon. Any other
        // value falls to the grey default, and both branches set every property, so reused holders
        // never keep stale styling.
        if (checkMarkBeanList.get(holder.getAdapterPosition()).getChecked() == 1) {
            holder.mLinearLayout.setBackgroundResource(R.drawable.shape_btn_stroke_pink_ffe6ea);
            holder.mImageView_check.setVisibility(View.VISIBLE);
            holder.mTextView_top.setTextColor(context.getResources().getColor(R.color.red65069));
            holder.mTextView_bottom.setTextColor(context.getResources().getColor(R.color.red65069));
        } else {

            holder.mLinearLayout.setBackgroundResource(R.drawable.shape_btn_nostroke_grayeeeeee);
            holder.mImageView_check.setVisibility(View.GONE);
            holder.mTextView_top.setTextColor(context.getResources().getColor(R.color.black_0f0f0f));
            holder.mTextView_bottom.setTextColor(context.getResources().getColor(R.color.gray999999));
        }

        // When no listener is set, a tap changes nothing, not even the highlight.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (onCheckChangeListener != null) {

                    if (checkMarkBeanList != null) {
                        for (int i = 0; i < checkMarkBeanList.size(); i++) {
                            // Matching is by count, not position. Tapping the count-6 row among
                            // counts 3, 6 and 12 leaves the marks as 0, 1 and 0, and two options
                            // sharing a count would both end up checked.
                            if (checkMarkBeanList.get(i).getId().equals(data.get(holder.getAdapterPosition()).getCount())) {
                                checkMarkBeanList.get(i).setChecked(1);
                            } else {
                                checkMarkBeanList.get(i).setChecked(0);
                            }
                        }
                        // A full refresh is needed because the previously checked row, wherever it
                        // is, must be restyled as unchecked.
                        notifyDataSetChanged();
                    }
                    // Passes the bean captured when this row was bound, after the marks have
                    // already been updated.
                    onCheckChangeListener.onItemCheck(hbTagingBean);
                }
            }

        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.mImageView_check)
        ImageView mImageView_check;
        @BindView(R.id.mTextView_top)
        TextView mTextView_top;
        @BindView(R.id.mTextView_bottom)
        TextView mTextView_bottom;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCheckChangeListener {
        void onItemCheck(HbTagingBean hbTagingBean);

    }
}
