/*
 * Shows each entry of a String array as one text row in a RecyclerView, inflating the string_item
 * layout.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.Holder> {
    private Context mContext;
    private String[] strings;

    public StringAdapter(Context context, String[] strings) {
        this.mContext = context;
        this.strings = strings;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.string_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The row position indexes the array directly, so it must stay below strings.length, which
        // getItemCount keeps true.
        holder.name.setText(strings[position]);
    }

    @Override
    public int getItemCount() {
        // A null array shows no rows instead of throwing.
        return strings != null ? strings.length : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_tv);
        }
    }

}
