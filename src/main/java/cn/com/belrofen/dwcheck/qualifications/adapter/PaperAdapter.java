/*
 * RecyclerView adapter that lists plain strings as numbered rows. setData swaps in a list and
 * refreshes the whole view. onCreateViewHolder inflates paper_item with the context given at
 * construction. onBindViewHolder writes the string and its one-based position into the holder's
 * two text views.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

import java.util.ArrayList;
import java.util.List;

public class PaperAdapter extends RecyclerView.Adapter<PaperAdapter.Holder> {

    private Context mContext;
    private List<String> list = new ArrayList<>();

    public PaperAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<String> getList() {
        return list;
    }

    public void setData(List<String> mList) {
        // Stores the caller's list reference without copying it. A null list is accepted, and
        // getItemCount then reports zero.
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.paper_item, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The empty-string concatenation turns a null entry into the text "null" instead of
        // throwing.
        holder.title.setText("" + list.get(position));
        // The number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.number.setText("" + (position + 1));

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;

        public Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_tv);
            number = (TextView) view.findViewById(R.id.number_tv);

        }
    }

}
