/*
 * Shows option labels as checkable text items, where the row whose position equals checkID is
 * drawn checked. Tapping a different row moves the check and reports the label to
 * PageClickListener, together with the areId set by the caller.
 */
package cn.com.belrofen.dwcheck.pageclass.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.pageclass.listener.PageClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PageRadioBottonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the checked row. 0 means the first row starts checked, and a value outside the
     * list leaves no row checked.
     */
    private int checkID = 0;
    /**
     * Passed unchanged to buttonClick, and stays -1 until setAreId is called.
     */
    private int areId = -1;
    private PageClickListener pageClickListener;

    public PageRadioBottonAdapter() {
        super(R.layout.adapter_page_radio_botton_item);
    }

    public void setPageClickListener(PageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    public int getAreId() {
        return areId;
    }

    public void setAreId(int areId) {
        this.areId = areId;
    }

    public void setCheckID(int checkID){this.checkID=checkID;}

    public int getCheckID(){return checkID;}

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition() == checkID){
            ((CheckedTextView)helper.getView(R.id.text_item)).setChecked(true);
        }else{
            ((CheckedTextView)helper.getView(R.id.text_item)).setChecked(false);
        }
        ((CheckedTextView)helper.getView(R.id.text_item)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already-checked row does nothing. Without a listener the
                        // selection also stays put, so the check mark moves only when the change
                        // is reported.
                        if(helper.getAdapterPosition()!=checkID) {
                            if (pageClickListener != null){
                                setCheckID(helper.getAdapterPosition());
                                // A full refresh is needed so the previously checked row is
                                // redrawn unchecked.
                                notifyDataSetChanged();
                                pageClickListener.buttonClick(areId,item);
                            }
                        }
                    }
                });

        // A null or empty label is shown as a fixed fallback text.
        helper.setText(R.id.text_item, StringUtils.isEmpty(item)?"示例商城":item);
    }
}
