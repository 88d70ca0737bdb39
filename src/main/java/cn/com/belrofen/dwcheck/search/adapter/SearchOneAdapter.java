/*
 * Lists plain strings as clickable rows, each passing its text to an optional
 * SearchOneItemClickListener. setData swaps in the whole list and refreshes every row, and until
 * it is called the adapter reports zero items.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.SearchOneItemClickListener;

import java.util.List;

public class SearchOneAdapter extends RecyclerView.Adapter<SearchOneAdapter.Holder> {

    private Context mContext;
    private List<String> mList;
    private SearchOneItemClickListener mSearchOneItemClickListener;

    public SearchOneAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, so changes made to it elsewhere appear only after another
     * notify.
     */
    public void setData(List<String> data) {
        this.mList = data;
        this.notifyDataSetChanged();
    }

    public void setSearchOneItemClickListener(SearchOneItemClickListener searchOneItemClickListener) {
        this.mSearchOneItemClickListener = searchOneItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_one_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // pos is captured at bind time, and the click closure reads mList at that index, so the
        // clicked text matches what the row showed when it was bound.
        final int pos = holder.getAbsoluteAdapterPosition();
        // Concatenating with "" turns a null element into the text "null" instead of throwing.
        holder.name.setText("" + mList.get(pos));
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing.
                if (mSearchOneItemClickListener != null) {
                    mSearchOneItemClickListener.click("" + mList.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before setData.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the row container and its text view once per holder, so binding does not search the
     * view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private LinearLayout ll;
        private TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_tv);
            ll = itemView.findViewById(R.id.ll);
        }

    }

}
