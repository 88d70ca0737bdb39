/*
 * Shows a list of SortModel entries in customer_item rows and maps between list positions and
 * first-letter sections for index navigation. The adapter keeps the list it was given and swaps it
 * whole in updateList, which redraws every row. Positions passed to the listener and to the
 * helpers index into whichever list is current.
 */
package cn.com.belrofen.dwcheck.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private List<SortModel> mData;
    private Context mContext;

    public SortAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.customer_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        viewholder.tvName = (TextView) view.findViewById(R.id.name);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //获取序列的首字母生成的ASCII码
        getSectionForPosition(position);
        // The row click is wired only if a listener was set before this row was bound; a listener
        // set later reaches a row only once it is rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        holder.tvName.setText(this.mData.get(position).getName());
        // The name view has its own click handler that shows the name as a toast, so touches on
        // the name go here rather than to the row's handler.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, mData.get(position).getName(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void updateList(List<SortModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTag;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public Object getItem(int position) {
        return mData.get(position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Returns the character code of the stored first letter, so letters "Beijing" gives 66; an
     * empty letters string throws.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * A linear scan that returns the first index whose upper-cased first letter equals section, so
     * 66 matches "b..." or "B..."; it returns -1 when nothing matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
