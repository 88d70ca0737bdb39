/*
 * Shows a list of UserTypeResp entries as rows of label text in a RecyclerView and passes the
 * tapped entry to an ItemClickListener. The list comes from the constructor or a later setData
 * call, which replaces it and redraws every row. A null list gives zero rows instead of failing,
 * and a null listener makes taps do nothing.
 */
package cn.com.belrofen.dwcheck.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.UserTypeResp;
import cn.com.belrofen.dwcheck.register.listener.ItemClickListener;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.Holder> {

    private Context  mContext;
    /**
     * Held by reference, not copied, and may be null.
     */
    private List<UserTypeResp> data;
    private ItemClickListener mItemClickListener;

    public DialogAdapter(Context context, List<UserTypeResp> data, ItemClickListener itemClickListener) {
        this.data = data;
        this.mContext = context;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound because no
     * per-item change is worked out.
     */
    public void setData(List<UserTypeResp> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.dialog_list_item, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        if (data != null) {
            // Concatenating with "" turns a null label into the text "null" instead of throwing.
            holder.title.setText(data.get(position).getDictLabel() + "");
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The entry is looked up in the current list at click time, using the
                        // position captured when the row was bound.
                        mItemClickListener.click(data.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reporting zero rows for a null list stops RecyclerView from ever calling
        // onBindViewHolder against it.
        return data != null?data.size():0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout mLinearLayout;

        public Holder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            // Taps are taken on this inner layout (shop_type_rl), not on the whole item view.
            this.mLinearLayout = (LinearLayout) itemView.findViewById(R.id.shop_type_rl);
        }
    }
}
