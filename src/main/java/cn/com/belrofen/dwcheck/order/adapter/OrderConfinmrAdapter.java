/*
 * Lays out a confirmation list with one header row, one content row per string in mData, and one
 * footer row, each type inflated from its own layout. getItemViewType maps positions onto these
 * three types using the header and footer counts, and onCreateViewHolder picks the holder class by
 * type. The bind step writes nothing, so rows show only what their layouts contain.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

import java.util.List;

public class OrderConfinmrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;
    /**
     * Header and footer row counts, both fixed at one. getItemCount and getItemViewType both read
     * them, so the row count and the type boundaries stay consistent.
     */
    private int mHeader = 1;
    private int mFoot = 1;
    private Context mContext;
    private List<String> mData;
    private  final LayoutInflater mLayoutInflater;

    public OrderConfinmrAdapter(Context context, List<String> list){
       this.mContext =context;
       this.mData =list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            View mView = mLayoutInflater.inflate(R.layout.list_2_item, parent, false);
            return new ViewHolder(mView);
        } else if (viewType == ITEM_HEADER) {
            View mView = mLayoutInflater.inflate(R.layout.order_confirm_heder, parent, false);
            return new HeaderViewHolder(mView);
        } else if (viewType == ITEM_FOOT) {
            View mView = mLayoutInflater.inflate(R.layout.order_confirm_feder1, parent, false);
            return new FooterViewHolder(mView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // For example, three strings give 3 + 1 + 1 = 5 rows.
        return mData.size() +mHeader+mFoot;
    }

    @Override
    public int getItemViewType(int position) {
        // With three strings, position 0 is the header, positions 1 to 3 are content, and position
        // 4, being at least 3 + 1, is the footer.
        if (mHeader != 0 && position < mHeader) {
            return ITEM_HEADER;
        } else if (mFoot != 0 && position >= (mData.size() +mHeader)) {
            return ITEM_FOOT;
        }
        return ITEM_CONTENT;
    }
    /**
     * Content row holder; it keeps the item layout found by id.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout item;
        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
        }
    }

    /**
     * The header and footer holders hold no views of their own.
     */
    class  HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }



    class  FooterViewHolder extends RecyclerView.ViewHolder{

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
