/*
 * Shows floor entries as title and subtitle buttons built from the first BannerBean of each entry,
 * with one selected position highlighted. Tapping a row makes it the selection, redraws every row,
 * then passes the position to an optional listener. The holder's views are bound through
 * ButterKnife.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class RecommendTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FloorInfoBean> list;
    /**
     * Starts at 0, so the first row is highlighted before any tap. The selection is kept only in
     * the adapter and is never written back to the beans.
     */
    private int selectPosition;

    /**
     * The list is held by reference, and selectPosition is not reset, so the same index stays
     * selected in the new list.
     */
    public void setList(List<FloorInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_title, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;

        FloorInfoBean bean = list.get(position);

        viewHolder.tvTitle.setText(((BannerBean) bean.getContentList().get(0)).getAssistantName());

        viewHolder.tvSubTitle.setText(((BannerBean) bean.getContentList().get(0)).getContentName());

        // Both branches set every styled property, so a reused holder never keeps the checked
        // state, typeface or background of another row.
        if (selectPosition == position) {
            viewHolder.tvTitle.setChecked(true);
            viewHolder.tvSubTitle.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.tvSubTitle.setChecked(true);
            viewHolder.llMain.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_home_tag_light_green));
        } else {
            viewHolder.tvTitle.setChecked(false);
            viewHolder.tvSubTitle.setTypeface(Typeface.DEFAULT);
            viewHolder.tvSubTitle.setChecked(false);
            viewHolder.llMain.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        // The divider is hidden on the last row only, for example at position 4 of 5 items.
        // INVISIBLE keeps its space so the row heights stay equal.
        if (getItemCount() - 1 == position) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // The selection is updated and redrawn before the listener runs. The position is the one
        // captured when the row was bound.
        viewHolder.itemView.setOnClickListener(view -> {
            selectPosition = position;
            notifyDataSetChanged();

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);

            }

        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        MaterialButton tvTitle;
        @BindView(R.id.tv_subTitle)
        MaterialButton tvSubTitle;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.vLine)
        View vLine;

        RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional. When it is null, a tap still moves the selection.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
