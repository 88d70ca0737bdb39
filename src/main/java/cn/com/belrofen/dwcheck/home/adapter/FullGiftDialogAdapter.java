/*
 * Shows each string of the given array as one text row inflated from fullgiftdialog_item. The
 * constructor stores the array reference it is given.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

/**
 * 满赠弹框adapter
 */
public class FullGiftDialogAdapter extends RecyclerView.Adapter<FullGiftDialogAdapter.Holder> {

    private Context mContext;

    private String[] mList;

    public FullGiftDialogAdapter(Context context, String[] list) {
        mContext = context;
        mList = list;
    }


    @Override
    public FullGiftDialogAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fullgiftdialog_item, viewGroup, false);
        return new FullGiftDialogAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(FullGiftDialogAdapter.Holder holder, int i) {
        // RecyclerView only binds positions below getItemCount, so i stays within the array.
        holder.name.setText(mList[i]);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an error.
        return mList != null ? mList.length : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;

        public Holder(View view) {
            super(view);
            // The row layout must contain name_tv. The holder looks it up once, so binding only
            // sets text.
            name = view.findViewById(R.id.name_tv);
        }
    }
}
