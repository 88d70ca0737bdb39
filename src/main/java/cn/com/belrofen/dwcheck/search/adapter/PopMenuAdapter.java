/*
 * Shows a single-choice text menu. The row at mCurrentIndex is tinted green, the others use the
 * title colour, and the last row hides its divider. setData supplies the entries, and
 * setCurrentIndex moves the highlight and refreshes. A row click records the new index and passes
 * the row's text and index to the listener. mCurrentIndex starts at 0, so the first row is
 * highlighted until it is changed.
 */
package cn.com.belrofen.dwcheck.search.adapter;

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

import java.util.List;

public class PopMenuAdapter extends RecyclerView.Adapter<PopMenuAdapter.Holder>{
    private Context mContext;
    private List<String> mList;
    private PopItemClickListener popItemClickListener;
    private int mCurrentIndex;
    private String mCurrentContent;

    public PopMenuAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Calls mList.get(index) first, so an index outside the list throws IndexOutOfBoundsException
     * and a null list throws NullPointerException. A null entry leaves the highlight where it was.
     */
    public void setCurrentIndex(int index) {
        if (mList.get(index) != null) {
            this.mCurrentIndex = index;
            notifyDataSetChanged();
        }
    }

    public void setPopItemClickListener(PopItemClickListener popItemClickListener) {
        this.popItemClickListener = popItemClickListener;
    }

    public interface PopItemClickListener {
        void onItemclick(String content, int sortPos);
    }

    @Override
    public PopMenuAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_pop_menu, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final PopMenuAdapter.Holder holder, final int index) {
        // The bound position is the index passed to this bind. The click listener captures this
        // value.
        final int position = index;
        holder.mTextView_1.setText(mList.get(position));
        // Hides the divider only on the final row, for example row 2 of a 3-item list. It sets
        // visibility both ways so recycled rows are restored.
        if (position == mList.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        // Compares against the stored index on every bind. Rows change colour only when they are
        // rebound.
        if (mCurrentIndex == position) {
            holder.mTextView_1.setTextColor(mContext.getResources().getColor(R.color.green00));
        } else {
            holder.mTextView_1.setTextColor(mContext.getResources().getColor(R.color.color_title));
        }
        holder.mLinearLayout_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the new index without notifying, so the green tint moves only after
                // setCurrentIndex, setData or another rebind.
                mCurrentIndex = position;
                if (popItemClickListener != null) {
                    popItemClickListener.onItemclick(mList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextView_1)
        TextView mTextView_1;
        @BindView(R.id.mLinearLayout_menu)
        LinearLayout mLinearLayout_menu;
        @BindView(R.id.mImageView_1)
        ImageView mImageView_1;
        @BindView(R.id.v_line)
        View v_line;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
