/*
 * Lists hot search words from HotGoodsBean items as clickable text rows and reports the clicked
 * bean to a HotGoodsListener. setData replaces the list and refreshes every row. The holder's text
 * view is bound through ButterKnife when each holder is created.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;

import java.util.List;

public class HotGoodsAdapter extends RecyclerView.Adapter<HotGoodsAdapter.Holder> {

    private Context mContext;
    private List<HotGoodsBean> mList;
    private HotGoodsListener hotGoodsListener;

    public HotGoodsAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<HotGoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setHotGoodsListener(HotGoodsListener hotGoodsListener) {
        this.hotGoodsListener = hotGoodsListener;
    }

    public interface HotGoodsListener{
        void onItemClick(HotGoodsBean hotGoodsBean);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_lishi, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The row text is the bean's hot word name. The list must be set before rows are bound.
        holder.mTextView.setText(mList.get(position).getHotWordName());
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hotGoodsListener!=null){
                    // Looks the bean up at click time by absolute position, so it reflects the
                    // current list. No callback fires when no listener is set.
                    hotGoodsListener.onItemClick(mList.get(holder.getAbsoluteAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, shows zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mTextView;

        public Holder(View itemView) {
            super(itemView);
            // Fills mTextView from the item view. Without this call, the field stays null and
            // binding throws.
            ButterKnife.bind(this,itemView);
        }
    }
}
