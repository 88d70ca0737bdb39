/*
 * Fills the eleven view fields of a drug list row holder from its inflated item view at
 * construction, and nulls all of them on unbind. The constructor must run against a view inflated
 * from the row layout, because every lookup is required. Unbind may be called only once, since it
 * clears the stored target before clearing the fields.
 */
package cn.com.belrofen.dwcheck.drugs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SearchDrugsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDrugsAdapter.ViewHolder target;

  public SearchDrugsAdapter$ViewHolder_ViewBinding(SearchDrugsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the item view or the view
    // is not of the requested class, so a layout change shows up here rather than later in
    // onBindViewHolder.
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_findnum = Utils.findRequiredViewAsType(source, R.id.tv_findnum, "field 'tv_findnum'", TextView.class);
    target.tv_producaiotn = Utils.findRequiredViewAsType(source, R.id.tv_producaiotn, "field 'tv_producaiotn'", TextView.class);
    target.tv_attrname = Utils.findRequiredViewAsType(source, R.id.tv_attrname, "field 'tv_attrname'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_replyMessage = Utils.findRequiredViewAsType(source, R.id.tv_replyMessage, "field 'tv_replyMessage'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mLinearLayout_time = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_time, "field 'mLinearLayout_time'", LinearLayout.class);
    target.mLinearLayout_01 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_01, "field 'mLinearLayout_01'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDrugsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a repeated call throws instead of quietly
    // succeeding.
    this.target = null;

    target.tv_goodsname = null;
    target.tv_findnum = null;
    target.tv_producaiotn = null;
    target.tv_attrname = null;
    target.tv_remark = null;
    target.tv_replyMessage = null;
    target.ll_img = null;
    target.iv_img = null;
    target.tv_time = null;
    target.mLinearLayout_time = null;
    target.mLinearLayout_01 = null;
  }
}
