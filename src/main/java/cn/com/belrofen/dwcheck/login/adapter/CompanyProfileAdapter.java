/*
 * Feeds CompanyProfileBean pages to a youth Banner. The list goes to BannerAdapter's constructor,
 * onCreateHolder inflates item_company_profile, and onBindView writes each bean's title and text
 * into that page's two text views. The adapter keeps no state of its own.
 */
package cn.com.belrofen.dwcheck.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.login.bean.CompanyProfileBean;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the company introduction: heading and text of each CompanyProfileBean.
 */
public class CompanyProfileAdapter extends BannerAdapter<CompanyProfileBean, CompanyProfileAdapter.Holder> {

    public CompanyProfileAdapter(List<CompanyProfileBean> datas) {
        super(datas);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_profile, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindView(Holder holder, CompanyProfileBean data, int position, int size) {
        holder.titleTv.setText(data.getTitle());
        holder.textTv.setText(data.getText());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView textTv;

        /**
         * Both text views are found once per holder, so binding only sets text and does no
         * lookups.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_profile_title);
            textTv = itemView.findViewById(R.id.tv_profile_text);
        }
    }
}
