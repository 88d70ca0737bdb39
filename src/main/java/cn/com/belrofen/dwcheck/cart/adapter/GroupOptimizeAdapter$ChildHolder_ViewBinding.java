/*
 * Wires the view fields of the cart adapter's child row holder to the views of an inflated row,
 * and later clears them. The constructor looks up each field's id under the given root view, casts
 * the view to the field's type and assigns it straight into the holder. unbind first drops the
 * holder reference and then nulls every field. One instance serves one holder: unbind may run
 * once, and a second call throws because the reference is already gone.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class GroupOptimizeAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private GroupOptimizeAdapter.ChildHolder target;

  public GroupOptimizeAdapter$ChildHolder_ViewBinding(GroupOptimizeAdapter.ChildHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the quoted field name goes into that error message. The assignments run in field
    // order, so a failure part way leaves earlier fields set and later ones untouched.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    target.priceTwoTv = Utils.findRequiredViewAsType(source, R.id.price_two_tv, "field 'priceTwoTv'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.jzlTv = Utils.findRequiredViewAsType(source, R.id.jzl_tv, "field 'jzlTv'", TextView.class);
    target.kcTv = Utils.findRequiredViewAsType(source, R.id.kc_tv, "field 'kcTv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv, "field 'sub_iv'", ImageView.class);
    // This EditText field is bound to the number_tv id, not an id named after the field, so the
    // layout must keep an EditText under that id.
    target.number_et = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_et'", EditText.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.messageOneRl = Utils.findRequiredViewAsType(source, R.id.message_show_one_rl, "field 'messageOneRl'", RelativeLayout.class);
    target.messageTwoRl = Utils.findRequiredViewAsType(source, R.id.message_show_two_rl, "field 'messageTwoRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.message_show_one_tv, "field 'tipTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.mLinearLayout_goods = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_goods, "field 'mLinearLayout_goods'", LinearLayout.class);
    target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.gift_price_tv = Utils.findRequiredViewAsType(source, R.id.gift_price_tv, "field 'gift_price_tv'", TextView.class);
    target.gift_num_tv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'gift_num_tv'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.gift_iv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'gift_iv'", ImageView.class);
    target.mLinearLayout_gift = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_gift, "field 'mLinearLayout_gift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the reference is cleared, so the fields below can
    // still be nulled after this instance forgets the holder.
    GroupOptimizeAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view lets the holder outlive its views without keeping them reachable. After
    // this, any bind code that touches these fields sees null.
    target.check = null;
    target.img = null;
    target.nameTv = null;
    target.timeTv = null;
    target.companyTv = null;
    target.priceOneTv = null;
    target.priceTwoTv = null;
    target.item = null;
    target.tjTv = null;
    target.xgTv = null;
    target.promptTv = null;
    target.jzlTv = null;
    target.kcTv = null;
    target.sub_iv = null;
    target.number_et = null;
    target.add_iv = null;
    target.tv_nearly = null;
    target.messageOneRl = null;
    target.messageTwoRl = null;
    target.tipTv = null;
    target.couponTv = null;
    target.mLinearLayout_goods = null;
    target.active_tv = null;
    target.content_tv = null;
    target.gift_price_tv = null;
    target.gift_num_tv = null;
    target.zero = null;
    target.gift_iv = null;
    target.mLinearLayout_gift = null;
  }
}
