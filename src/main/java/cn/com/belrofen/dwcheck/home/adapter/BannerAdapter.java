/*
 * Supplies banner pages by inflating banner_item for each index and loading that entry's child
 * image into its rounded image view through GlideEngine. setData must run before any page is
 * requested, because setView reads the list stored there.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.banner.BannerPagerAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.RoundImageView;

import java.util.List;

public class BannerAdapter extends BannerPagerAdapter {
    private Context mContext;

    public BannerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Holds the same list given to the parent, treated as BannerBean entries.
     */
    private List<BannerBean> data;//自定义集合

    @Override
    public void setData(List data) {
        super.setData(data);
        this.data = data;
    }

    @Override
    public View setView(int i) {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_item, null);

        GlideEngine.defaultImg((RoundImageView) view.findViewById(R.id.iv), data.get(i).getChildImg());
        return view;
    }
}
