/*
 * Lists each string of the given array as one text row inflated from fullreductiondialog_item. The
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
 * 满减弹框adapter
 */
public class FullReductionDialogAdapter extends RecyclerView.Adapter<FullReductionDialogAdapter.Holder>{

    private Context mContext;

    private String[] mList;

    public FullReductionDialogAdapter(Context context, String[] list) {
        mContext = context;
        mList = list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fullreductiondialog_item, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // Positions are bounded by getItemCount, so i indexes a valid element.
        holder.name.setText(mList[i]);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return mList != null ? mList.length : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;

        public Holder(View view) {
            super(view);
            // The holder finds name_tv once per inflated row and reuses it on every bind.
            name = view.findViewById(R.id.name_tv);
        }
    }
}
