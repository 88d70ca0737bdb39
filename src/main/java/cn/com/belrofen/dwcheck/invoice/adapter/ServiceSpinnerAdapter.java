/*
 * Supplies RankInfoBean entries to an AdapterView through BaseAdapter. It shows each shop name and
 * marks the entry whose info type equals the selected one with a highlight colour and a visible
 * check image. Views are reused through a ViewHolder kept in the row's tag, so findViewById runs
 * once per inflated row.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.bean.RankInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceSpinnerAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount works before setRankInfoBeans. The setter then keeps the given list
     * itself.
     */
    private List<RankInfoBean> rankInfoBeans = new ArrayList<>();
    private String infoType = "HEAD_SHOP";

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    /**
     * Does not notify observers, so the caller must refresh the widget for a new list to appear.
     */
    public void setRankInfoBeans(List<RankInfoBean> rankInfoBeans) {
        this.rankInfoBeans = rankInfoBeans;
    }

    @Override
    public int getCount() {
        return rankInfoBeans.size();
    }

    @Override
    public RankInfoBean getItem(int position) {
        return rankInfoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is offered. The holder is attached as
        // the tag so reuse skips the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.adapter_spinner_item_view, null);
            convertView.setTag(viewHolder);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.mImageView_1);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.sequence);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(rankInfoBeans.get(position).getShopName());
        // Both branches set the colour and the image visibility, so a reused row never keeps the
        // previous item's highlight.
        if (infoType.equals(rankInfoBeans.get(position).getInfoType())) {
            viewHolder.textView.setTextColor(Color.parseColor("#17B970"));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setTextColor(Color.parseColor("#666666"));
            viewHolder.imageView.setVisibility(View.GONE);

        }

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
