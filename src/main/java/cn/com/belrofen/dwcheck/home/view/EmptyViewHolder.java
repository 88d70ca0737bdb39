/*
 * RecyclerView holder for an empty-state row that exposes its image, message text and container so
 * an adapter can fill them.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;

    public ImageView getIvEmpty() {
        return ivEmpty;
    }

    public TextView getTvNoMessage() {
        return tvNoMessage;
    }

    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;

    public RelativeLayout getLlEmpty() {
        return llEmpty;
    }

    public EmptyViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the three @BindView fields here, and binding fails if itemView lacks
        // any of those ids.
        ButterKnife.bind(this, itemView);
    }

}
