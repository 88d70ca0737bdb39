/*
 * Lists the available return-shipping options as rows with radio-style selection, and takes a
 * typed value from an EditText. clickId holds the selected row's adapter position and starts at 0.
 * convert marks that row as checked, and enables the text field only while position 0 is selected.
 * Typing into a row's field updates etNum, which getEtNum returns to the caller.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.SendWayBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AfterSenderAdapter extends BaseQuickAdapter<SendWayBean, BaseViewHolder> {

    /**
     * Last text seen by any row's watcher; it stays null until the user types.
     */
    private String etNum;
    /**
     * Adapter position of the chosen row; the default 0 makes the first row selected.
     */
    private int clickId = 0;

    public AfterSenderAdapter() {
        super(R.layout.adapter_after_sender_view);
    }

    public void setEtNum(String etNum) {
        this.etNum = etNum;
    }

    public int getClickId() {
        return clickId;
    }

    public void setClickId(int clickId) {
        // Rebinds all rows only when the selection really changes, so a repeat click on the chosen
        // row costs nothing.
        if (this.clickId!=clickId){
            this.clickId = clickId;
            notifyDataSetChanged();
        }
    }

    public String getEtNum() {
        return etNum;
    }

    @Override
    protected void convert(BaseViewHolder holder, SendWayBean item) {

        // The bound row is compared with clickId, so the previously chosen row is cleared on the
        // full refresh that setClickId triggers.
        if (clickId == holder.getBindingAdapterPosition()) {
            holder.getView(R.id.cl_item).setSelected(true);
            ((RadioButton)holder.getView(R.id.is_checked)).setChecked(true);
        } else {
            holder.getView(R.id.cl_item).setSelected(false);
            ((RadioButton)holder.getView(R.id.is_checked)).setChecked(false);
        }
        // This depends on clickId, not on the row, so while position 0 is chosen every bound row's
        // field is enabled. Any other choice disables them all.
        if (clickId ==0){
            holder.getView(R.id.editText).setSelected(true);
            holder.getView(R.id.editText).setEnabled(true);
        }else {
            holder.getView(R.id.editText).setSelected(false);
            holder.getView(R.id.editText).setEnabled(false);
        }
        holder.setText(R.id.tv_name,item.getTitle());
        // Only the CONSIGNMENT option shows its description line. getTitleType is called on the
        // value directly, so a row needs a non-null type.
        if (item.getTitleType().equals("CONSIGNMENT")){
            holder.getView(R.id.tv_des).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_des,item.getDes());
        }else {
            holder.getView(R.id.tv_des).setVisibility(View.GONE);
        }
        // The courier block shows only for options whose checked flag is set on the bean; radio
        // selection does not change that flag.
        if (item.getChecked()){
            holder.getView(R.id.cl_expressage).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.cl_expressage).setVisibility(View.GONE);
        }

        EditText editText  = (EditText) holder.getView(R.id.editText);
        // The previous watcher is kept in the view's tag under this id. It is removed first, so a
        // recycled field never holds several watchers writing etNum.
        Object oldWatcher = editText.getTag(R.id.editText);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full current text is read from the field itself rather than from the changed
                // range s.
                etNum = editText.getText().toString();
                setEtNum(etNum);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        // Stored so the next bind of this view can find and detach this watcher.
        editText.setTag(R.id.editText, watcher);
    }
}
