/*
 * Binds each batch record to one row of the bottom dialog list, showing its batch, overdue date
 * and stock count, and marks checked rows by colour.
 */
package com.fennenix.customer.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.fennenix.customer.R;
import com.fennenix.customer.data.BatchNumberBean;

public class BottomDialogAdapter extends BaseQuickAdapter<BatchNumberBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.dialog_bottom_content, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, BatchNumberBean data) {
        // The checkbox gets no listener here; it only mirrors the bean's checkBox flag, which
        // BottomDialog toggles on item click.
        CheckBox ck_ph = quickViewHolder.getView(R.id.ck_ph);
        TextView tv_pihao = quickViewHolder.getView(R.id.tv_pihao);
        TextView tv_number = quickViewHolder.getView(R.id.tv_number);
        TextView tv_date = quickViewHolder.getView(R.id.tv_date);
        // String.format with %s turns a null value into the text "null" rather than failing.
        tv_pihao.setText(String.format("%s",data.getProductionBatch()));
        tv_date.setText(String.format("%s",data.getOverdueDate()));
        tv_number.setText(String.format("%s",data.getStockCount()));
        ck_ph.setChecked(data.isCheckBox());
        // All three texts switch together, to c_3768f5 when checked and c_3 otherwise; both
        // branches set a colour because recycled rows would otherwise keep the previous one.
        if(data.isCheckBox()){
            tv_pihao.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3768f5));
            tv_number.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3768f5));
            tv_date.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3768f5));
        }else {
            tv_pihao.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3));
            tv_number.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3));
            tv_date.setTextColor(ContextCompat.getColor(getContext(), R.color.c_3));
        }
    }
}
