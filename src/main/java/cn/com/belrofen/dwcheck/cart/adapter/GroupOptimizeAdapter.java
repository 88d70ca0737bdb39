/*
 * Shows a shopping cart as groups of goods: each group is a promotion bucket with an optional
 * summary header and a list of child rows. The base grouped adapter calls the create and bind
 * overrides, and group binding fills the header from the group's label. Child binding first copies
 * the group's promotion fields onto each item, then picks either the normal goods block or the
 * gift block of one shared row layout. Clicks and quantity edits go to two listeners set after
 * construction, while promotion, gift and product screens are started directly from the adapter's
 * context. Because rows are recycled, each bind resets the visibility, text and listeners it may
 * have changed earlier.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.listener.AddsubItemClickListener;
import cn.com.belrofen.dwcheck.cart.listener.ShoppingCartItemListener;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import com.blankj.utilcode.util.StringUtils;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;

import java.util.List;

public class GroupOptimizeAdapter extends GroupRecyclerAdapter<ShoppingCartResultNew.ValidCart, GroupOptimizeAdapter.GroupHolder
        , GroupOptimizeAdapter.ChildHolder> {

    /**
     * Used to build intents and start screens. The group header click also casts it to the main
     * activity.
     */
    Context context;
    List<ShoppingCartResultNew.ValidCart> validCartList;
    private final int TYPE_NORMAL = 0;
    private final int TYPE_GIFT = 1;
    /**
     * Both listeners are optional: each callback checks for null, so clicks do nothing until the
     * matching setter has run.
     */
    private ShoppingCartItemListener mShoppingCartItemListener;
    private AddsubItemClickListener mAddsubItemClickListener;

    /**
     * The same list object goes to the base class and to the field that the bind methods read.
     */
    public GroupOptimizeAdapter(List<ShoppingCartResultNew.ValidCart> validCartList, Context context) {
        super(validCartList);
        this.context = context;
        this.validCartList = validCartList;
    }

    public void setShoppingCartItemListener(ShoppingCartItemListener shoppingCartItemListener) {
        this.mShoppingCartItemListener = shoppingCartItemListener;
    }

    public void setAddsubItemClickListener(AddsubItemClickListener addsubItemClickListener) {
        this.mAddsubItemClickListener = addsubItemClickListener;
    }


    /**
     * A page number of 1 or less makes the field point at the given list. Later pages append the
     * given items in place to the current list, so page 2 with 10 items grows a 20-item list to
     * 30. The whole adapter is then redrawn.
     */
    public void setData(List<ShoppingCartResultNew.ValidCart> list, int pageNum) {
        if (pageNum <= 1) {
            this.validCartList = list;
        } else {
            this.validCartList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected GroupHolder onCreateGroupViewHolder(ViewGroup parent) {
        // Group headers and child rows use separate layouts. Inflating with the parent but without
        // attaching lets the parent's layout params apply.
        return new GroupHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_cart_group, parent, false));
    }

    @Override
    protected ChildHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ChildHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.shopping_cart_item_optimize, parent, false));
    }

    @Override
    protected void onBindGroupViewHolder(GroupHolder holder, int groupPosition) {
        final ShoppingCartResultNew.ValidCart validCart = validCartList.get(groupPosition);
        // For an empty label, the summary block is both hidden and collapsed by new params with
        // zero height.
        if (TextUtils.isEmpty(validCart.getLabelType())) {
            LinearLayout.LayoutParams giftParam_R = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            giftParam_R.weight = 0;
            giftParam_R.height = 0;
            holder.gift_summary_ll.setLayoutParams(giftParam_R);
            holder.gift_summary_ll.setVisibility(View.GONE);
        } else {
            // A recycled holder may still carry the zero height set above, so a labeled group
            // restores wrap-content height before showing the block.
            ViewGroup.LayoutParams summaryParam = holder.gift_summary_ll.getLayoutParams();
            summaryParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.gift_summary_ll.setLayoutParams(summaryParam);
            holder.gift_summary_ll.setVisibility(View.VISIBLE);
            // Reduce labels show 满减, gift labels show 满赠 and exchange shows 换购. Any other label
            // leaves the block visible with whatever texts and listeners it last had.
            switch (validCart.getLabelType()) {
                case "REDUCE_SINGLE":
                case "REDUCE_PACKAGE":
                    initGroupSummary(holder, validCart, "满减");
                    break;
                case "GIFT_SINGLE":
                case "GIFT_PACKAGE":
                    initGroupSummary(holder, validCart, "满赠");
                    break;
                case "EXCHANGE":
                    initGroupSummary(holder, validCart, "换购");
                    break;
            }
        }
    }

    @Override
    protected void onBindChildViewHolder(ChildHolder holder, int groupPosition, int childPosition) {
        // The group's promotion id, label type and amounts are written onto each item before
        // drawing, so the bean later handed to the listeners carries its group's promotion
        // context.
        GoodNewBean bean = validCartList.get(groupPosition).getGoodsList().get(childPosition);
        bean.getGoodsVo().setRuleId(validCartList.get(groupPosition).getPromotionId());
        bean.getGoodsVo().setLabelType(validCartList.get(groupPosition).getLabelType());
        bean.getGoodsVo().setCartAmount(validCartList.get(groupPosition).getCartAmount());
        bean.getGoodsVo().setDiscountAmount(validCartList.get(groupPosition).getDiscountAmount());
        bean.getGoodsVo().setCheckedAmount(validCartList.get(groupPosition).getCheckedAmount());
        // The goods type picks one of the two blocks in the shared row. A type outside the three
        // cases leaves both blocks as they were.
        switch (bean.getGoodsType()) {
            case "NORMAL_GOODS":
                holder.mLinearLayout_gift.setVisibility(View.GONE);
                holder.mLinearLayout_goods.setVisibility(View.VISIBLE);
                initItemData(holder, bean, childPosition);
                break;
            case "GIFT_GOODS":
                holder.mLinearLayout_gift.setVisibility(View.VISIBLE);
                holder.mLinearLayout_goods.setVisibility(View.GONE);
                // The label read here is the group's label copied a few lines above. A gift item
                // under an exchange or other label gets its block shown but not filled.
                if (validCartList.get(groupPosition).getGoodsList().get(childPosition).getGoodsVo().getLabelType().equals("REDUCE_SINGLE") ||
                        validCartList.get(groupPosition).getGoodsList().get(childPosition).getGoodsVo().getLabelType().equals("REDUCE_PACKAGE")) {
                    initGiftItemData(holder, bean, "满减");
                } else if (validCartList.get(groupPosition).getGoodsList().get(childPosition).getGoodsVo().getLabelType().equals("GIFT_SINGLE") ||
                        validCartList.get(groupPosition).getGoodsList().get(childPosition).getGoodsVo().getLabelType().equals("GIFT_PACKAGE")) {
                    initGiftItemData(holder, bean, "满赠");
                }

                break;
            case "EXCHANGE_GOODS":
                holder.mLinearLayout_gift.setVisibility(View.VISIBLE);
                holder.mLinearLayout_goods.setVisibility(View.GONE);
                initGiftItemData(holder, bean, "换购");
                break;
        }
    }

    @Override
    protected int getChildCount(ShoppingCartResultNew.ValidCart group) {
        // A group with no goods list counts as having no children.
        return group.getGoodsList() == null ? 0 : group.getGoodsList().size();
    }



    /**
     * Fills a labeled group's header with the activity word, the merge button and the label
     * description, and sets the header click.
     */
    private void initGroupSummary(GroupHolder holder, final ShoppingCartResultNew.ValidCart validCart, String active) {
        holder.mTv_active.setText(active);
        // A null merge flag counts as false. Text and listener are cleared so that a recycled
        // header does not keep an earlier group's button.
        if (validCart.getCartGoodsLabel().getShowMerge() == null || !validCart.getCartGoodsLabel().getShowMerge()) {
            holder.mTv_right.setText("");
            holder.mTv_right.setOnClickListener(null);
        } else {
            holder.mTv_right.setText("去凑单");
            holder.mTv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button opens the promotion list with the same fixed type extras,
                    // whatever the group's label.
                    Intent intent = new Intent(context, FullReductionActivity.class);
                    intent.putExtra("type", "FULL_REDUCE");
                    intent.putExtra("type_v2", "REDUCE_SINGLE");
                    context.startActivity(intent);
                }
            });
        }
        holder.gift_summary_tv.setText(validCart.getCartGoodsLabel().getLabelDesc());
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift dialog opens only when both label type and promotion id are non-empty.
                // The slide transition is applied either way and requires the context to be the
                // main activity.
                if (!TextUtils.isEmpty(validCart.getLabelType()) && !TextUtils.isEmpty(validCart.getPromotionId())) {
                    Intent addintent = new Intent(context, GiftDialogActivity.class);
                    addintent.putExtra("labelType", validCart.getLabelType());
                    addintent.putExtra("promotionId", validCart.getPromotionId());
                    context.startActivity(addintent);
                }
                ((MainNewActivity)context).overridePendingTransition(R.anim.push_bottom_in,R.anim.push_bottom_out);
            }
        });
    }


    /**
     * Fills the normal goods block: text fields, prices, tags, stock, check state, price tips, and
     * the click, quantity and check listeners, each listener capturing this bean and position.
     */
    private void initItemData(final ChildHolder holder, final GoodNewBean bean, final int position) {

        // All spaces are removed from the goods name, so "Vitamin C 100" shows as "VitaminC100".
        holder.nameTv.setText((bean.getGoodsVo().getGoodsName() + "".trim()).replaceAll(" ", ""));
        holder.timeTv.setText(bean.getGoodsVo().getExpireTime() + "".trim());
        holder.companyTv.setText(bean.getGoodsVo().getProductionName() + "".trim());
        holder.priceOneTv.setText(ThinBoldSpan.getDeafultSpanString(context, "¥" + bean.getGoodsVo().getSalePrice() + "".trim()));
        holder.priceTwoTv.setText("¥" + bean.getGoodsVo().getCrossedPrice() + "".trim());
        // The crossed price replaces the text set just above. Empty shows nothing; a nonzero
        // number such as 12.50 shows ¥12.50 struck through; zero, including 0.00, clears the text
        // and the strike flag.
        if (TextUtils.isEmpty(bean.getGoodsVo().getCrossedPrice())) {
            holder.priceTwoTv.setText("");
        } else if (Double.parseDouble(bean.getGoodsVo().getCrossedPrice()) != 0) {
            holder.priceTwoTv.setText("¥" + bean.getGoodsVo().getCrossedPrice());
            holder.priceTwoTv.setPaintFlags(holder.priceTwoTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.priceTwoTv.setPaintFlags(holder.priceTwoTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTwoTv.setText("");
        }
        // Only the exact string true shows the near-expiry tag. Empty or any other value hides it.
        if (!TextUtils.isEmpty(bean.getGoodsVo().getTimeNearExpired())) {
            if (bean.getGoodsVo().getTimeNearExpired().equals("true")) {
                holder.tv_nearly.setVisibility(View.VISIBLE);
            } else {
                holder.tv_nearly.setVisibility(View.GONE);
            }
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

        holder.priceTwoTv.setPaintFlags(holder.priceTwoTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideEngine.defaultImg(holder.img, bean.getGoodsVo().getGoodsImage());
        holder.number_et.setText(bean.getCartNum() + "");
        holder.jzlTv.setText(bean.getGoodsVo().getMiddlePackage() + "");
        // A null stock counts as 0. Stock above 1000 shows 充裕 instead of a number, so 1001 shows
        // 充裕 and 1000 shows 1000.
        Integer sumNum = bean.getGoodsVo().getStockNum() == null ? 0 : bean.getGoodsVo().getStockNum();
        int s = sumNum.intValue();
        if (s > 1000) {
            holder.kcTv.setText("充裕");
        } else {
            holder.kcTv.setText(s + "");
        }


        String tjLabel = bean.getGoodsVo().getPromotionLabel();
        // The promotion views are hidden unless one of the two known labels applies. The two
        // known labels both write their notes into the same prompt view.
        if (!TextUtils.isEmpty(tjLabel)) {
            // Hiding all three first keeps a recycled row from showing an earlier item's tags when
            // the label is some other value.
            holder.tjTv.setVisibility(View.GONE);
            holder.xgTv.setVisibility(View.GONE);
            holder.promptTv.setVisibility(View.GONE);
            if (tjLabel.equals("特价")) {
                holder.tjTv.setVisibility(View.VISIBLE);
                holder.promptTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getGoodsVo().getLabelNotes())) {
                    holder.promptTv.setText("");
                } else {
                    holder.promptTv.setText(bean.getGoodsVo().getLabelNotes() + "");
                }
            }
            if (tjLabel.equals("限购")) {
                holder.xgTv.setVisibility(View.VISIBLE);
                holder.promptTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getGoodsVo().getLabelNotes())) {
                    holder.promptTv.setText("");
                } else {
                    holder.promptTv.setText(bean.getGoodsVo().getLabelNotes() + "");
                }
            }
        } else {
            holder.tjTv.setVisibility(View.GONE);
            holder.xgTv.setVisibility(View.GONE);
            holder.promptTv.setVisibility(View.GONE);
        }

        // The near-expiry flag passed on is true only when the string reads as true ignoring case.
        // An empty value sends false.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShoppingCartItemListener != null) {
                    if (!StringUtils.isEmpty(bean.getGoodsVo().getTimeNearExpired())) {
                        mShoppingCartItemListener.itemClick(Integer.valueOf(bean.getGoodsVo().getGoodsId().intValue()), Boolean.valueOf(bean.getGoodsVo().getTimeNearExpired()));
                    } else {
                        mShoppingCartItemListener.itemClick(Integer.valueOf(bean.getGoodsVo().getGoodsId().intValue()), false);
                    }
                }
            }
        });

        // A null checked state counts as unchecked for the icon.
        Boolean status = bean.getCartChecked() == null ? false : bean.getCartChecked();

        if (status) {
            holder.check.setBackgroundResource(R.mipmap.selected);
        } else {
            holder.check.setBackgroundResource(R.mipmap.unselected);
        }
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read again at click time rather than taken from bind time, so a
                // bean changed after binding still routes to the right callback.
                Boolean status = bean.getCartChecked() == null ? false : bean.getCartChecked();
                if (status) {
                    if (mShoppingCartItemListener != null) {
                        L.show(position + "qqqqqqq");
                        // An empty cart id is sent as 0.
                        mShoppingCartItemListener.checkClickCancel(bean, Integer.valueOf(
                                TextUtils.isEmpty(bean.getGoodsVo().getCartId()) ? "0" : bean.getGoodsVo().getCartId()));

                    }
                } else {
                    if (mShoppingCartItemListener != null) {
                        L.show(position + "xxxxxxx");
                        mShoppingCartItemListener.checkClickAdd(bean, Integer.valueOf(TextUtils.isEmpty(bean.getGoodsVo().getCartId()) ? "0" : bean.getGoodsVo().getCartId()));

                    }
                }
            }
        });


        // The tip text is read from key-value storage on every bind. Empty shows the second
        // message row; otherwise the first row shows the stored text.
        String value = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(value)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
        } else {
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.tipTv.setText(value);
        }


        // Plus and minus only hand the bean to the listener; the adapter itself does not change
        // the count shown.
        holder.add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddsubItemClickListener != null) {
                    mAddsubItemClickListener.onAddNumberChange(bean);
                }
            }
        });
        holder.sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddsubItemClickListener != null) {
                    mAddsubItemClickListener.onDeleteNumberChange(bean, null);
                }
            }
        });
        holder.number_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up action notifies the listener, passing the bean and this
                // EditText.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (mAddsubItemClickListener != null) {
                        mAddsubItemClickListener.onInputNumberChange(null, bean, holder.number_et);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still takes focus
                // and places its cursor.
                return false;
            }
        });

    }

    /**
     * Fills the gift block with name, image, price, quantity and the activity word chosen by the
     * caller.
     */
    private void initGiftItemData(final ChildHolder holder, final GoodNewBean bean, String active) {
        holder.content_tv.setText(bean.getGoodsVo().getGoodsName());
        GlideEngine.defaultImg(holder.gift_iv, bean.getGoodsVo().getGoodsImage());
        holder.gift_price_tv.setText("¥" + bean.getGoodsVo().getSalePrice());
        holder.gift_num_tv.setText("x" + bean.getCartNum());
        holder.active_tv.setText(active);

        // A null stock counts as 0, and a stock of 0 or less shows the zero-stock marker.
        Integer sumNum = bean.getGoodsVo().getStockNum() == null ? 0 : bean.getGoodsVo().getStockNum();
        int s = sumNum.intValue();
        if (s <= 0) {
            holder.zero.setVisibility(View.VISIBLE);
        } else {
            holder.zero.setVisibility(View.GONE);
        }
        // The click is cleared first so a recycled row does not keep an exchange item's click.
        // Only exchange goods then get one, which opens product details with the goods id and a
        // fixed activity type.
        holder.mLinearLayout_gift.setOnClickListener(null);
        if(!TextUtils.isEmpty(bean.getGoodsType())){
            if(bean.getGoodsType().equals("EXCHANGE_GOODS")){
                holder.mLinearLayout_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context,ProductDetailsNewActivity.class);
                        intent.putExtra("goodsId",bean.getGoodsVo().getGoodsId());
                        intent.putExtra("activityType","NORMAL");
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Holds both the normal goods block and the gift block of one row layout. The binding class
     * fills these package-visible fields when the constructor calls bind.
     */
    public class ChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.price_one_tv)
        TextView priceOneTv;
        @BindView(R.id.price_two_tv)
        TextView priceTwoTv;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.prompt_tv)
        TextView promptTv;
        @BindView(R.id.jzl_tv)
        TextView jzlTv;
        @BindView(R.id.kc_tv)
        TextView kcTv;
        @BindView(R.id.sub_iv)
        ImageView sub_iv;
        @BindView(R.id.number_tv)
        EditText number_et;
        @BindView(R.id.add_iv)
        ImageView add_iv;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.mLinearLayout_goods)
        LinearLayout mLinearLayout_goods;

        @BindView(R.id.active_tv)
        TextView active_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.gift_price_tv)
        TextView gift_price_tv;
        @BindView(R.id.gift_num_tv)
        TextView gift_num_tv;
        @BindView(R.id.zero)
        TextView zero;
        @BindView(R.id.gift_iv)
        ImageView gift_iv;
        @BindView(R.id.mLinearLayout_gift)
        LinearLayout mLinearLayout_gift;

        public ChildHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder for a group, whose fields are filled the same way when it is constructed.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTv_active)
        TextView mTv_active;
        @BindView(R.id.gift_summary_tv)
        TextView gift_summary_tv;
        @BindView(R.id.mTv_right)
        TextView mTv_right;
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.gift_summary_ll)
        LinearLayout gift_summary_ll;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
