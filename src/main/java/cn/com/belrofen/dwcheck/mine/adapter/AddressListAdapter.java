/*
 * Fills item_address rows from AddressResult records and marks the default address, with an
 * optional selection mark on the first row. Taps on the default toggle and on the address block
 * are registered as child clicks. The hosting screen handles them through the adapter's item-child
 * click listener.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressListAdapter extends BaseQuickAdapter<AddressResult, BaseViewHolder> {

    /**
     * False unless the one-argument constructor sets it, so the no-argument constructor never
     * shows the selection mark.
     */
    private boolean isShowSelectBtn = false;

    public AddressListAdapter() {
        super(R.layout.item_address);
    }

    public AddressListAdapter(boolean isShowSelectBtn) {
        super(R.layout.item_address);
        this.isShowSelectBtn = isShowSelectBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResult item) {
        helper.addOnClickListener(R.id.ll_default);
        helper.addOnClickListener(R.id.ll_address);

        ImageView imgSelected = helper.getView(R.id.img_selected);
        ImageView imgCheckBox = helper.getView(R.id.img_default);
        TextView tvDefault = helper.getView(R.id.tv_default);
        // Only a defaultFlag of exactly 1 counts as default. Any other value gets the unchecked
        // icon, grey text and the plain label.
        imgCheckBox.setImageResource(item.getDefaultFlag() == 1 ?
                R.mipmap.selected_button : R.mipmap.normal_button);
        tvDefault.setTextColor(ContextCompat.getColor(imgCheckBox.getContext(),
                item.getDefaultFlag() == 1 ? R.color.green00 : R.color.ff999999));
        tvDefault.setText(item.getDefaultFlag() == 1 ? "已设默认" : "默认");
        helper.setText(R.id.tv_name_phone, item.getConsigneePerson() + "  "
                + item.getConsigneePhone());
        helper.setText(R.id.tv_address, item.getConsigneeAddress());

        // Both branches set visibility, so a recycled holder never keeps the mark from an earlier
        // row.
        if(isShowSelectBtn && helper.getAbsoluteAdapterPosition() == 0){
            imgSelected.setVisibility(View.VISIBLE);
        }else{
            imgSelected.setVisibility(View.GONE);
        }
    }
}
