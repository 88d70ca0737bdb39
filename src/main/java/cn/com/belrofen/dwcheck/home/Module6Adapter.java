/*
 * Binds each FloorInfoBean to a card with a title, a background image, an accent background and a
 * nested vertical list. The first content item supplies the background image, the title text and
 * whether the title shows. The child list feeds an inner HomeSingleAdapter that always shows two
 * rows, padded with null entries or cut to the first two. The title color and fallback gradient
 * are chosen by the holder's adapter position. A floor with no content clears the card and stops
 * there.
 */
package cn.com.belrofen.dwcheck.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Module6Adapter extends BaseQuickAdapter<FloorInfoBean, BaseViewHolder> {

    public Module6Adapter() {
        super(R.layout.item_home_module6);
    }

    @Override
    protected void convert(BaseViewHolder holder, FloorInfoBean item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView img_bg = holder.getView(R.id.img_bg);
        ImageView img_ap = holder.getView(R.id.img_ap);
        RecyclerView rv_area_content = holder.getView(R.id.rv_area_content);
        // A new layout manager and inner adapter are made on every bind, so a recycled row does
        // not keep the previous floor's inner adapter.
        rv_area_content.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSingleAdapter adapter = new HomeSingleAdapter();
        adapter.setPageType("MODULE6");
        // With no content, the inner list, title, image and accent are all reset, because the
        // recycled holder may still show another floor.
        if (item.getContentList() == null || item.getContentList().isEmpty()) {
            rv_area_content.setAdapter(null);
            tv_title.setVisibility(View.INVISIBLE);
            img_bg.setImageDrawable(null);
            img_ap.setBackgroundResource(0);
            return;
        }
        List<BannerBean> contentList = item.getContentList();
        // Only the first content item is read for the background, title and title visibility.
        boolean isBackgroundEmpty = TextUtils.isEmpty(contentList.get(0).getMobileBackgroundImage());
        if (!isBackgroundEmpty) {
            GlideEngine.bannerLoad(item.getContentList().get(0).getMobileBackgroundImage(), img_bg, 8, 0);
        } else {
            img_bg.setImageDrawable(null);
        }

        if (item.getChildList() != null && !item.getChildList().isEmpty()) {
            // A single child is padded with a null entry, so the inner list has two rows: [a]
            // becomes [a, null].
            if (item.getChildList().size() < 2) {
                item.getChildList().add(null);
            }
            // The result of subList is a view backed by the child list and caps it at two rows:
            // five children show only the first two.
            adapter.setNewData(item.getChildList().subList(0, Math.min(item.getChildList().size(), 2)));
        } else {
            // With no children, two null placeholders still give the inner list its two rows.
            List<CommentBean.GoodsBean> goodsBeanList = new ArrayList<>();
            goodsBeanList.add(null);
            goodsBeanList.add(null);
            adapter.setNewData(goodsBeanList);
        }
        rv_area_content.setAdapter(adapter);

        // getContentNameShow returns a Boolean that may be null. The null check prevents unboxing
        // null, and null counts as hidden.
        if (item.getContentList().get(0).getContentNameShow() != null && item.getContentList().get(0).getContentNameShow()) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getContentList().get(0).getContentName());
        } else {
            tv_title.setVisibility(View.INVISIBLE);
        }
        int tvColor;
        int imgBg;
        // Position 1 gets c_00be5c, position 2 gets c_8b6cfd, and every other position, including
        // 0, gets c_ff9900, each with its own gradient.
        if (holder.getBindingAdapterPosition() == 1) {
            tvColor = R.color.c_00be5c;
            imgBg = R.drawable.bg_radius8_srart_d7ffb5_end_fefefe;
        } else if (holder.getBindingAdapterPosition() == 2) {
            tvColor = R.color.c_8b6cfd;
            imgBg = R.drawable.bg_radius8_srart_e6dfff_end_fefefe;
        } else {
            tvColor = R.color.c_ff9900;
            imgBg = R.drawable.bg_radius8_srart_c4f0ff_end_fefefe;
        }
        // The gradient backs img_ap only when there is no background image. Otherwise, resource 0
        // clears any gradient left from an earlier bind.
        img_ap.setBackgroundResource(isBackgroundEmpty ? imgBg : 0);
        // ContextCompat turns the color resource id into a color int. Passing the raw id to
        // setTextColor would be read as a color value.
        tv_title.setTextColor(ContextCompat.getColor(mContext, tvColor));

    }
}
