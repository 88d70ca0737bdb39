/*
 * Shows a list of strings as tappable text rows and passes the tapped string to a
 * SearchOneItemClickListener. setData replaces the whole list and redraws every row, and a null
 * list shows no rows.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.SearchOneItemClickListener;

import java.util.List;

public class AttrAdapter extends RecyclerView.Adapter<AttrAdapter.Holder> {
    /**
     * The list passed to setData is kept by reference, not copied.
     */
    private List<String> mList;
    private Context mContext;
    private SearchOneItemClickListener mSearchOneItemClickListener;

    public AttrAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> list) {
        mList=list;
        notifyDataSetChanged();
    }

    public void setSearchOneItemClickListener(SearchOneItemClickListener searchOneItemClickListener) {
        mSearchOneItemClickListener=searchOneItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.attr_item, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // Concatenating with "" turns a null entry into the text "null" instead of failing.
        holder.name.setText(""+mList.get(i));
        // The click reads the entry at the bound index from mList when the tap happens. The
        // listener is checked only then, so it can be set after rows are bound.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchOneItemClickListener!=null) {
                    mSearchOneItemClickListener.click(""+mList.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
