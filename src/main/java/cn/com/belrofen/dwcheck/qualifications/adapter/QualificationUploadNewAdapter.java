/*
 * RecyclerView adapter that shows licence entries as cards, each with the qualification name, the
 * end-date string and a picture. setList replaces the data and clear swaps in an empty list, and
 * both refresh the whole view. onBindViewHolder chooses the picture source from the picUrl value.
 * It sets the upload marker, the delete icon and the green status to hidden on every bind, so
 * these rows are display-only.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class QualificationUploadNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setList or clear is called. getItemCount treats null as zero rows.
     */
    private List<LicenseBean.ListDTO> list;

    public void setList(List<LicenseBean.ListDTO> list) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // after the next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // Assigns a new empty list instead of emptying the current one, so a list passed earlier
        // to setList is left unchanged.
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qualifications_upload_item, parent, false);
        return new QHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QHolder qHolder = (QHolder) holder;
        qHolder.itemView.getContext();
        LicenseBean.ListDTO listDTO = this.list.get(position);
        qHolder.title.setText(listDTO.customerQualificationName);
        qHolder.tv_date.setText(listDTO.endDateStr);

        //展示图片 本地或者网络
        if (!TextUtils.isEmpty(listDTO.picUrl)) {
            if (listDTO.picUrl.startsWith("http") || listDTO.picUrl.startsWith("https")) {
                GlideEngine.fullPathImg(qHolder.bg, listDTO.picUrl, R.mipmap.qualification_bg);
            } else {
                GlideEngine.defaultImg(qHolder.bg, listDTO.picUrl, R.mipmap.qualification_bg);
            }
        } else {
            qHolder.bg.setImageResource(R.mipmap.invoice_holder);
        }
        // Set on every bind because holders are recycled. INVISIBLE keeps the delete icon's space
        // in the layout, while GONE removes the upload marker and the green status entirely.
        qHolder.delete.setVisibility(View.INVISIBLE);

        qHolder.show.setVisibility(View.GONE);
        qHolder.tv_green_status.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the card's child views once per inflated row, so binding does not repeat the
     * findViewById lookups.
     */
    public class QHolder extends RecyclerView.ViewHolder {


        private TextView show;
        private ImageView bg;
        private RelativeLayout rl;
        private ImageView delete;
        private TextView title;
        private ImageView passImage;
        private TextView tv_red_status;
        private TextView tv_green_status;
        private TextView tv_date;


        public QHolder(View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.upload);
            bg = itemView.findViewById(R.id.bg);
            rl = itemView.findViewById(R.id.rl);
            delete = itemView.findViewById(R.id.delete);
            title = itemView.findViewById(R.id.title_tv);
            passImage = itemView.findViewById(R.id.pass_iv);
            tv_red_status = itemView.findViewById(R.id.tv_red_status);
            tv_green_status = itemView.findViewById(R.id.tv_green_status);
            tv_date = itemView.findViewById(R.id.title_date);
            // The date view is made visible once, when the holder is created. Binding never hides
            // it, so it stays shown across recycling.
            tv_date.setVisibility(View.VISIBLE);
        }
    }
}
