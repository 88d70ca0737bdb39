/*
 * Binds one gift package row in a list: name, recent sale count, number of goods, package price,
 * crossed-out price and cart controls. It then fills a nested horizontal list with that package's
 * goods through BigSonItemAdapter. Two inputs decide the price display, checked in order. A
 * non-empty "priceTips" string read from BaseApplication's key-value store replaces the price.
 * Otherwise the item's hasPrice flag shows "?" instead of a figure. When a package holds more than
 * five goods, only five are listed and an added footer opens CombinedProductListActivity with the
 * package's id, count, price, title, stock and hasPrice flag.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;
import cn.com.belrofen.dwcheck.view.recyclerview.BetterRecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class BigItemAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {
    public BigItemAdapter() {
        super(R.layout.adapter_big_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {


        helper.setText(R.id.package_name, item.getGoodsName());
        // Row views are reused, so this is hidden first. It stays hidden when packageInfo or
        // saleNum is null and becomes visible only for a count above zero, e.g. saleNum 12 shows
        // "12".
        helper.getView(R.id.lay_prent).setVisibility(View.GONE);
        if (item.getPackageInfo() != null) {
            if (item.getPackageInfo().getSaleNum() != null) {
                //仅当销售数量大于0时 才展示
                if (item.getPackageInfo().getSaleNum() > 0) {
                    helper.getView(R.id.lay_prent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.recently_number, String.valueOf(item.getPackageInfo().getSaleNum()));
                } else {
                    helper.getView(R.id.lay_prent).setVisibility(View.GONE);
                }
            }
        }
        // True only for a non-null TRUE flag, so null counts as false. When true, price figures
        // are replaced by "?" and the crossed price is suppressed.
        boolean hasPrice = item.getHasPrice() != null && item.getHasPrice() ? true : false;
        //获取礼包数量
        helper.setText(R.id.number_products_tv, item.getPackageInfo() == null ? "" : String.valueOf(item.getPackageInfo().getTotalGoods()));
        if (!hasPrice) {
            helper.setText(R.id.price_tv, String.valueOf(item.getSalePrice()));
        } else {
            helper.setText(R.id.price_tv, "?");
        }


        // The crossed price is shown only when it is present, hasPrice is false and the sale price
        // is strictly lower. crossedPrice must parse as a double or parseDouble throws
        // NumberFormatException.
        if (StringUtils.isEmpty(item.getCrossedPrice())) {
            helper.setText(R.id.original_price_tv, "");
        } else {
            if (hasPrice || item.getSalePrice() >= Double.parseDouble(item.getCrossedPrice())) {
                helper.setText(R.id.original_price_tv, "");
            } else {
                // Reformatted to two decimals. For example, crossed "30" with sale price 25.0
                // shows "¥30.00", while a sale price of 30.0 leaves the text empty.
                helper.setText(R.id.original_price_tv, String.format("¥%s", new DecimalFormat("0.00").format(Double.valueOf(item.getCrossedPrice()))));
            }
        }

        ((TextView) helper.getView(R.id.original_price_tv)).getPaint().setAntiAlias(true);
        ((TextView) helper.getView(R.id.original_price_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        View addCartTV = helper.getView(R.id.add_cart_tv);
        View cartNumberTV = helper.getView(R.id.cart_number_tv);
        View outOfStockTV = helper.getView(R.id.out_of_stock);
        // A non-empty tip, or a sale price of zero or less, replaces the price text and hides the
        // currency and crossed-price views and the cart controls.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips) && item.getSalePrice() > 0) {
            helper.getView(R.id.textView4).setVisibility(View.VISIBLE);
            helper.getView(R.id.textView3).setVisibility(View.VISIBLE);
            if (!hasPrice) {
                helper.setText(R.id.price_tv, new DecimalFormat("0.00").format(item.getSalePrice()));
                helper.getView(R.id.original_price_tv).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.price_tv, "?");
                helper.getView(R.id.original_price_tv).setVisibility(View.GONE);
            }
            // A null stock counts as out of stock. With stock, the cart badge shows only for a
            // positive cart count, e.g. cartNum 3 shows "3".
            if (item.getStockNum() != null && item.getStockNum() > 0) {
                outOfStockTV.setVisibility(View.GONE);
                addCartTV.setVisibility(View.VISIBLE);
                //获取购物车数量
                if (item.getCartNum() != null && item.getCartNum() > 0) {
                    cartNumberTV.setVisibility(View.VISIBLE);
                    helper.setText(R.id.cart_number_tv, String.valueOf(item.getCartNum()));
                } else {
                    cartNumberTV.setVisibility(View.GONE);
                }
            } else {
                outOfStockTV.setVisibility(View.VISIBLE);
                // INVISIBLE hides the cart button but keeps its space in the layout, unlike the
                // GONE used for the badge.
                addCartTV.setVisibility(View.INVISIBLE);
                cartNumberTV.setVisibility(View.GONE);

            }
        } else {
            helper.getView(R.id.textView4).setVisibility(View.INVISIBLE);
            helper.getView(R.id.textView3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.original_price_tv).setVisibility(View.INVISIBLE);
            // Here price_tv shows the tip text. That text is empty when the tip is empty and only
            // the sale price (zero or less) sent control to this branch.
            helper.setText(R.id.price_tv, priceTips);
            outOfStockTV.setVisibility(View.GONE);
            addCartTV.setVisibility(View.INVISIBLE);
            cartNumberTV.setVisibility(View.GONE);

        }

        //商品
        BetterRecyclerView recyclerViewProducts = (BetterRecyclerView) helper.getView(R.id.recyclerview_products);
        // A new layout manager and BigSonItemAdapter are created on every bind, so the nested list
        // never keeps items from a recycled row. If packageInfo or totalGoods is null, the list
        // stays empty.
        recyclerViewProducts.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BigSonItemAdapter bigSonItemAdapter = new BigSonItemAdapter();
        recyclerViewProducts.setAdapter(bigSonItemAdapter);
        // The decoration belongs to the view, which survives recycling, so this check stops
        // spacing from stacking up on each bind. Five of the six arguments are 10dp converted to
        // pixels; the second is 0.
        if (recyclerViewProducts.getItemDecorationCount() == 0) {
            recyclerViewProducts.addItemDecoration(new CommonItemDecoration(DisplayUtil.dip2px(helper.itemView.getContext(), 10), 0, DisplayUtil.dip2px(helper.itemView.getContext(), 10), DisplayUtil.dip2px(helper.itemView.getContext(), 10), DisplayUtil.dip2px(helper.itemView.getContext(), 10), DisplayUtil.dip2px(helper.itemView.getContext(), 10)));
        }
        if (item.getPackageInfo() != null) {
            if (item.getPackageInfo().getTotalGoods() != null) {
                if (item.getPackageInfo().getTotalGoods() > 5) {

                    // Inflated against the row with attachToRoot false, so it gets layout params
                    // without being added to the row. setFooterView then places it after the goods
                    // in horizontal orientation.
                    View footViewGroup = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.big_rigth_view_footer, (ViewGroup) helper.itemView, false);
                    //尾布局

                    bigSonItemAdapter.setFooterView(footViewGroup, -1, LinearLayout.HORIZONTAL);
                    recyclerViewProducts.setAdapter(bigSonItemAdapter);
                    //只获得5条
                    List<CommentBean.GoodInfoBase> objectList = item.getPackageInfo().getGoodsList().subList(0, 5);
                    // subList(0, 5) expects goodsList to hold at least five entries; a shorter
                    // list throws IndexOutOfBoundsException. The sublist is a view backed by the
                    // bean's list.
                    bigSonItemAdapter.setNewData(objectList);
                    // The listener captures this item and the hasPrice computed above. StockNum is
                    // passed as an int, with null sent as 0, while the other numbers are passed as
                    // strings.
                    footViewGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(helper.itemView.getContext(), CombinedProductListActivity.class);

                            //跳转
                            intent.putExtra("packageId", String.valueOf(item.getGoodsId()));
                            intent.putExtra("numberOfProducts",String.valueOf(item.getPackageInfo().getTotalGoods()));
                            intent.putExtra("currentPrice", String.valueOf(item.getSalePrice()));
                            intent.putExtra("titleName", item.getGoodsName());
                            intent.putExtra("StockNum", item.getStockNum() == null ? 0 : item.getStockNum());
                            intent.putExtra("hasPrice",hasPrice);
                            helper.itemView.getContext().startActivity(intent);

                        }
                    });

                } else {
                    recyclerViewProducts.setAdapter(bigSonItemAdapter);
                    // With five goods or fewer, the whole goodsList is shown and no footer is
                    // added.
                    bigSonItemAdapter.setNewData(item.getPackageInfo().getGoodsList());
                }
            }
        }

        //判断是否降价
        if (StringUtils.isEmpty(item.getCrossedPrice())) {
            helper.getView(R.id.can_save_ll).setVisibility(View.GONE);

        } else {

            // can_save_ll is GONE on every branch of this check. A nonzero difference only writes
            // the saving text, e.g. crossed "20.00" minus sale 15.5 gives "4.50", since BigDecimal
            // keeps the larger scale. crossedPrice must be a valid decimal string or the
            // BigDecimal constructor throws.
            helper.getView(R.id.can_save_ll).setVisibility(View.GONE);
            //用划线价减去供货价格
            BigDecimal bigDecimal = new BigDecimal(item.getCrossedPrice()).subtract(new BigDecimal(String.valueOf(item.getSalePrice())));

            if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                ((TextView) helper.getView(R.id.can_save_paice)).setText(bigDecimal.toString());
            } else {
                helper.getView(R.id.can_save_ll).setVisibility(View.GONE);

            }
        }


        // Registering these ids routes taps on the cart button, the nested list and the top area
        // to the child-click listener set on this adapter, together with the row position.
        helper.addOnClickListener(R.id.add_cart_tv);
        helper.addOnClickListener(R.id.recyclerview_products);
        helper.addOnClickListener(R.id.rl_top_view);


    }


}
