/*
 * Renders the home tab strip, one item per HomeTabBean, and tracks the single selected tab.
 * updClick moves the click flag from the old selection to the new one and redraws all rows.
 * convert then enlarges the selected icon, shows its pointer and colours its text from the item's
 * PageValueBean. Both methods write the selected index and storey type as shared state, and the
 * selected storey type decides which icon getter every tab uses.
 */
package cn.com.belrofen.dwcheck.home.tab.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;
import cn.com.belrofen.dwcheck.home.listener.factory.PageValueServicesFactory;
import cn.com.belrofen.dwcheck.view.ResizingImg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTabAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    //记录当前位置
    private int currentI = -1;
    /**
     * Holds the storey type of the selected tab. It stays null until a tab is selected, and while
     * null every tab takes the home icon.
     */
    private String storeyType;

    public HomeTabAdapter() {
        super(R.layout.item_home_tab);
    }

    /**
     * Returns early when position is already selected, which avoids a full redraw. Example: with
     * tab 2 selected, updClick(4) clears tab 2, flags tab 4, stores its storey type, and then
     * notifyDataSetChanged rebinds every tab.
     */
    public void updClick(int position) {
        if (currentI == position) {
            return;
        }
        if (currentI != -1) {
            mData.get(currentI).setClick(false);
        }
        mData.get(position).setClick(true);
        currentI = position;
        storeyType = mData.get(position).getStoreyType();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeTabBean item) {
        TextView tvTabName = baseViewHolder.getView(R.id.tv_tab_name);
        ImageView imgTabPointer = baseViewHolder.getView(R.id.img_tab_pointer);
        ImageView ivTabImg = baseViewHolder.getView(R.id.img_tab_icon);
        tvTabName.setText(item.getStoreyDesc());
        PageValueBean pageValueBean = PageValueServicesFactory.getMedalService(item.getStoreyType()).showMedal();
        // Binding a flagged item also resyncs currentI and storeyType, so a selection already set
        // in the data before any updClick is picked up here.
        if (item.isClick()) {
            currentI = baseViewHolder.getBindingAdapterPosition();
            storeyType = item.getStoreyType();
            // Selected icons are sized with 48 and unselected ones with 40 through ResizingImg.
            ResizingImg.setImageSizeType3(mContext, ivTabImg, 48);
            imgTabPointer.setVisibility(View.VISIBLE);
            tvTabName.setTextColor(ContextCompat.getColor(mContext, pageValueBean.getTabColor()));
        } else {
            ResizingImg.setImageSizeType3(mContext, ivTabImg, 40);
            imgTabPointer.setVisibility(View.INVISIBLE);
            tvTabName.setTextColor(ContextCompat.getColor(mContext, R.color.ff444444));
        }
        // The icon getter is chosen by the selected tab's storeyType, not this item's own, while
        // the getter is called on this item's PageValueBean. Items bound before the selected one
        // in a pass use the storeyType stored earlier.
        if (TextUtils.isEmpty(storeyType)) {
            ivTabImg.setImageResource(pageValueBean.getHomeTabIcon());
        } else {
            switch (storeyType) {
                case "CN_MEDICINE_MALL":
                    ivTabImg.setImageResource(pageValueBean.getZyTabIcon());
                    break;
                case "INSTRUMENT_MALL":
                    ivTabImg.setImageResource(pageValueBean.getQxTabIcon());
                    break;
                case "CONTROL_MALL":
                    ivTabImg.setImageResource(pageValueBean.getKxTabIcon());
                    break;
                case "HEALTH_REJION_MALL":
                    ivTabImg.setImageResource(pageValueBean.getBjTabIcon());
                    break;
                // Unknown storey types fall back to the home icon, the same as an empty one.
                default:
                    ivTabImg.setImageResource(pageValueBean.getHomeTabIcon());
                    break;
            }
        }

    }
}
