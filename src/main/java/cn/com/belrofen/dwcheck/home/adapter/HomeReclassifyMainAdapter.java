/*
 * Renders one top-level drug category per row, each holding a 5-column grid of its child
 * categories. The storey type given at construction picks the row header style, and every row gets
 * the same style. A tap on a child builds a JumpToBean from that child's id and name and hands it
 * to the service the factory returns for "DRUG_CATEGORY".
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.view.CustomGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeReclassifyMainAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    /**
     * This value is fixed for the adapter's life and is switched on at every bind. It must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private String storeyType;

    public HomeReclassifyMainAdapter(String storeyType) {
        super(R.layout.home_reclassify_main);
        this.storeyType = storeyType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        ImageView img_top_bg = helper.getView(R.id.img_top_bg);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_subheading = helper.getView(R.id.tv_subheading);
        RelativeLayout ll_reclassify = helper.getView(R.id.ll_reclassify);
        LinearLayout ll_top_reclassify = helper.getView(R.id.ll_top_reclassify);
        tv_title.setText(item.getCategoryName());
        // The header image starts visible on every bind. Only the three plain storey types hide
        // it; a type matched by no case leaves the header as the layout defines it.
        img_top_bg.setVisibility(View.VISIBLE);
        switch (storeyType) {
            case "HOME":
            case "CN_MEDICINE_MALL":
            case "CONTROL_MALL":
                img_top_bg.setVisibility(View.GONE);
                ll_reclassify.setBackground(null);
                ll_top_reclassify.setVisibility(View.GONE);
                break;
            case "INSTRUMENT_MALL":
                // Artwork and subheading alternate by binding position: rows 0, 2 and 4 get the
                // first set, and rows 1 and 3 get the second.
                if (helper.getBindingAdapterPosition() % 2 == 0) {
                    img_top_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.qixie01));
                    tv_subheading.setBackground(ContextCompat.getDrawable(mContext, R.drawable.qixie03));
                    tv_subheading.setText("有备无患");
                } else {
                    img_top_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.qixie02));
                    tv_subheading.setBackground(ContextCompat.getDrawable(mContext, R.drawable.qixie04));
                    tv_subheading.setText("健康守护");
                }
                break;
            case "HEALTH_REJION_MALL":
                if (helper.getBindingAdapterPosition() % 2 == 0) {
                    img_top_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.baojian01));
                    tv_subheading.setBackground(ContextCompat.getDrawable(mContext, R.drawable.baojian03));
                    tv_subheading.setText("营养滋补");
                } else {
                    img_top_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.baojian02));
                    tv_subheading.setBackground(ContextCompat.getDrawable(mContext, R.drawable.baojian04));
                    tv_subheading.setText("提升自我");
                }
                break;
        }
        RecyclerView rv_reclassify = helper.getView(R.id.rv_reclassify);
        // A new child adapter and layout manager are created on every bind. Each one therefore
        // only ever holds the current item's children, and the click listener below always refers
        // to that same item.
        ReclassifyAdapter adapter = new ReclassifyAdapter();
        rv_reclassify.setLayoutManager(new CustomGridLayoutManager(mContext, 5));
        rv_reclassify.setAdapter(adapter);
        adapter.setNewData(item.getChildList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMedalService medalService = MedalServicesFactory.getMedalService("DRUG_CATEGORY");
                // position is the tapped index in the child grid, so it indexes the same child
                // list that was passed to setNewData.
                JumpToBean jumpBean = new JumpBuilder().addContentId(String.valueOf(item.getChildList().get(position).getCategoryId())).addTitle(item.getChildList().get(position).getCategoryName()).Builder();
                medalService.showMedal(mContext, jumpBean);
            }
        });
    }
}
