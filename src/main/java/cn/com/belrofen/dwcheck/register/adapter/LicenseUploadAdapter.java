/*
 * Shows one upload slot per LicenseType, titled with its column name. A slot with a non-empty
 * value shows that image with a delete button, and a slot without one shows a placeholder and an
 * upload prompt. Taps on the slot and on its delete button are passed to an optional
 * UploadItemListener, together with that slot's LicenseType. The listener is set separately from
 * the constructor. The list starts empty, setData replaces it whole, and getList exposes it so
 * callers can change entries before the next refresh.
 */
package cn.com.belrofen.dwcheck.register.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.listener.UploadItemListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class LicenseUploadAdapter extends RecyclerView.Adapter<LicenseUploadAdapter.Holder> {

    private Context mContext;
    /**
     * Starts as an empty list so binding works before any data arrives. setData may later put null
     * here, which getItemCount treats as zero rows.
     */
    private List<LicenseType> list = new ArrayList<>();
    private UploadItemListener mUploadItemListener;

    public LicenseUploadAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear the next time rows are
     * bound.
     */
    public List<LicenseType> getList() {
        return list;
    }

    public void setData(List<LicenseType> data) {

        this.list = data;
        notifyDataSetChanged();
    }

    public void setUploadItemListener(UploadItemListener uploadItemListener) {
        this.mUploadItemListener = uploadItemListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the RecyclerView's
        // layout params while leaving the RecyclerView to add the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.qualifications_upload_item, viewGroup, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(list.get(position).getColumnName() + "");
        // Reset on every bind because a recycled holder keeps the view state of the row it showed
        // before.
        holder.rl.setEnabled(true);
        // A non-empty value means the slot already has an image; null or "" falls to the
        // placeholder branch.
        if (!TextUtils.isEmpty(list.get(position).getValue())) {

            // The value is passed to GlideEngine.defaultImg with qualification_bg as the fallback
            // image.
            GlideEngine.defaultImg(holder.bg, list.get(position).getValue(), R.mipmap.qualification_bg);

            holder.delete.setVisibility(View.VISIBLE);
            holder.show.setVisibility(View.GONE);
        } else {
            holder.bg.setImageResource(R.mipmap.qualification_bg);
            // INVISIBLE rather than GONE keeps the delete button's space, so the layout does not
            // shift when the button appears.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.show.setVisibility(View.VISIBLE);
        }
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUploadItemListener != null) {
                    // The position captured at bind time indexes whatever list is current when the
                    // tap happens.
                    mUploadItemListener.clickItem(list.get(position));
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUploadItemListener != null) {
                    mUploadItemListener.deleteItem(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows.
        return list != null?list.size():0;
    }

    /**
     * Looks up the five item views once, when the holder is created, so binding does not repeat
     * the searches.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private ImageView bg;
        private ImageView delete;
        private TextView show;
        private TextView title;

        public Holder(View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.upload);
            bg = itemView.findViewById(R.id.bg);
            rl = itemView.findViewById(R.id.rl);
            delete = itemView.findViewById(R.id.delete);
            title = itemView.findViewById(R.id.title_tv);
        }
    }


}
