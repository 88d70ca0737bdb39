/*
 * Lists categories as checkable text items, with the item at index checked.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.widget.CheckedTextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SALETabAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    private int index = 0;

    public SALETabAdapter() {
        super(R.layout.adapter_page_radio_botton_item);
    }

    /**
     * Only stores the index and does not notify, so the change shows when rows are next bound.
     */
    public void setCheckID(int index) {
        this.index = index;

    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {

        if (helper.getAdapterPosition()==index){
            ((CheckedTextView)helper.getView(R.id.text_item)).setChecked(true);
        }else {
            ((CheckedTextView)helper.getView(R.id.text_item)).setChecked(false);
        }
        // An empty category name falls back to a fixed placeholder text.
        helper.setText(R.id.text_item, StringUtils.isEmpty(item.getCategoryName()) ? "示例商城" : item.getCategoryName());

    }
}
