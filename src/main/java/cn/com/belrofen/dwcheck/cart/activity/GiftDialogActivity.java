/*
 * Shows a half-height bottom sheet that explains a product's promotion: rule text rows, gift rows,
 * coupon text, or a discount breakdown with an expandable goods list. Everything comes from Intent
 * extras read in initData. The "type" extra picks the rule, gift_detail or discountsDetail view;
 * when it is empty, the rows come from the cart goods label or, failing that, the CartGoodsLabel
 * extra. Rows are inflated from item layouts and appended to gift_ll in the order the branches
 * run, so several sources can stack in one sheet. The two discount breakdowns flatten grouped
 * goods into goodList or goodNewList and share the mark click counter to switch between an empty
 * and a full list. The close button, back press and onDestroy all set result code 1.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.adapter.DiscountsDetailAdapter;
import cn.com.belrofen.dwcheck.cart.adapter.DiscountsDetailForCartAdapter;
import cn.com.belrofen.dwcheck.cart.bean.DiscountInfo;
import cn.com.belrofen.dwcheck.cart.bean.GiftBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.GiftDialogContract;
import cn.com.belrofen.dwcheck.cart.presenter.GiftDialogPresenter;
import cn.com.belrofen.dwcheck.home.bean.Good;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the view side of GiftDialogContract typed on ApiResponse; its GiftDialogPresenter is
 * supplied through injectPresenter.
 */
public class GiftDialogActivity extends BaseActivity<GiftDialogPresenter> implements GiftDialogContract.View<ApiResponse> {

    /**
     * Full display height in pixels as read in initView; the window itself gets half of this
     * value.
     */
    int HeightPx;
    @BindView(R.id.activty_rule)
    TextView activty_rule;

    @BindView(R.id.gift_ll)
    LinearLayout gift_ll;

    @BindView(R.id.close_iv)
    ImageView close_iv;

    @BindView(R.id.coupon_ll)
    LinearLayout coupon_ll;

    @BindView(R.id.tvCouponContent)
    TextView tvCouponContent;

    private List<GoodNewBean> goodNewList;
    private List<Good> goodList;

    /**
     * Both are filled from Intent extras of the same names in initData.
     */
    String labelType;
    String promotionId;
    // 订单详情中N优惠商品的数量
    private int size = 0;
    // 存放每组N优惠最后一个商品的索引号
    private List<Integer> sizeList = new ArrayList<>();
    // 定义一个变量，存放点击的次数
    int mark;
    // 定义变量，存放shoppingCartResultNew对象
    private ShoppingCartResultNew mShoppingCartResult;

    /**
     * Cart goods passed as a Serializable extra; its goodsVo label list feeds rule rows both in
     * the rule branch and when no type is given.
     */
    private GoodNewBean goodsNewBean;

    /**
     * Parsed from the beanProduct JSON extra; when set, the rule branch adds rows from giftDesc
     * and from the first label's gifts.
     */
    private GoodsDetailV2Bean beanProduct;

    /**
     * Fallback label, used only when the type extra is empty and goodsNewBean yields no label
     * description.
     */
    private LabelV2 CartGoodsLabel;

    /**
     * Order detail whose discount groups are flattened into goodList for the discountsDetail view.
     */
    private OrderInfoDetailBean orderInfoDetailBean;

    /**
     * Asks the activity component from BaseActivity to inject this activity, which supplies the
     * GiftDialogPresenter.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_dialog_aty;
    }

    /**
     * The visible heading does not come from here: initView calls setTitle(null), and initData
     * writes the heading into activty_rule per type.
     */
    @Override
    public String getTitleName() {
        return "活动规则";
    }

    @Override
    protected void initView() {
        StatusBarUtil.hideBottomUIMenu(this);
        Window win = this.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Anchoring at the bottom, together with the size set below, makes the activity sit like a
        // bottom sheet over the screen.
        winParams.gravity = Gravity.BOTTOM;
        win.setAttributes(winParams);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width and half the display height; for example, a 1080×2340 display gives a
        // 1080×1170 window.
        this.getWindow().setLayout(dm.widthPixels, dm.heightPixels / 2);
        this.HeightPx = dm.heightPixels;
        setTitle(null);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        // TextUtils.isEmpty treats null as empty, so a missing coupon_ll extra leaves the coupon
        // row at its layout visibility.
        String coupon_ll = intent.getStringExtra("coupon_ll");
        try {
            if (!TextUtils.isEmpty(coupon_ll)) {
                tvCouponContent.setText(coupon_ll);
                // this.coupon_ll is the bound layout; inside initData the plain name coupon_ll
                // means the local String read from the extra.
                this.coupon_ll.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }
        labelType = intent.getStringExtra("labelType");
        promotionId = intent.getStringExtra("promotionId");
        String total_money = intent.getStringExtra("total_money");
        String total = intent.getStringExtra("total");
        String pay_money = intent.getStringExtra("pay_money");
        //商品的活动内容
        String giftDesc = intent.getStringExtra("giftDesc");//获取赠品规则文字解释--有多个规则的sku，通过','隔开，需要截取multipleRuleSku
        // Starts empty so the loops over it add no rows when giftDesc is null or empty; a value of
        // "a,b,c" gives three rows.
        String[] multipleRuleSku = new String[0];//获取赠品规则--[+499.00赠, -¥30, 享满减]
        if (!TextUtils.isEmpty(giftDesc)) {//判断赠品规则文字解释不为空
            multipleRuleSku = giftDesc.split(",");//根据字符‘，’，把数据分割成数组
        }
        String GoodsLabel = intent.getStringExtra("GoodsLabel");//获取标签对象-赠品
        // Gson returns null for a null JSON string, so labelV2 is null when GoodsLabel is absent,
        // and the gift loop below checks for that.
        LabelV2 labelV2 = new Gson().fromJson(GoodsLabel, LabelV2.class);

        String isType = intent.getStringExtra("isType");//活动类型


        // One catch covers all five reads, so a failed cast or parse skips the reads after it and
        // leaves those fields null.
        try {
            mShoppingCartResult = (ShoppingCartResultNew) intent.getSerializableExtra("shoppingCartResult");//购物车返回参数
            goodsNewBean = (GoodNewBean) intent.getSerializableExtra("goodsNewBean");//购物车商品信息


            String beanProduct = intent.getStringExtra("beanProduct");//商品详情信息的json串
            // The local String is scoped to this try block, so later references to beanProduct
            // mean this parsed field.
            this.beanProduct = new Gson().fromJson(beanProduct, GoodsDetailV2Bean.class);//商品详情
            orderInfoDetailBean = (OrderInfoDetailBean) intent.getSerializableExtra("orderBeans");//订单详情
            CartGoodsLabel = (LabelV2) intent.getSerializableExtra("CartGoodsLabel");//商品标签信息
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        //订单详情商品展示（多优惠）
        DiscountsDetailAdapter adapter = new DiscountsDetailAdapter(this);
        //购物车商品展示（多优惠）
        DiscountsDetailForCartAdapter adapterForCart = new DiscountsDetailForCartAdapter(this);

        // view is reused for every inflated row, and each row is added to gift_ll before the
        // variable is overwritten.
        View view = null;
        List<String> giftSummaryList = null;
        //判断弹窗类型
        String type = getIntent().getStringExtra("type");
        // Only the three listed types act; any other non-empty value adds no rows and sets no
        // heading.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "rule":
                    activty_rule.setText("活动规则");
                    try {
                        // If isType is null, equals throws and the empty catch skips both the
                        // REDUCE_PACKAGE and GIFT_PACKAGE rows, while the beanProduct and
                        // goodsNewBean blocks below still run.
                        if (isType.equals("REDUCE_PACKAGE")) {//判断活动类型是否是购物车满减
                            //满减
                            giftSummaryList = Arrays.asList(multipleRuleSku);
                            for (int i = 0; i < giftSummaryList.size(); i++) {//-----遍历给每个标签添加对应的值-----
                                view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);//从layout文件中获取需要显示的子控件视图
                                // INVISIBLE rather than GONE keeps the tag's space, so every rule
                                // text lines up under the first one.
                                if (i == 0) {//第一条规则显示活动标签
                                    ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(giftSummaryList.get(i));
                                    ((TextView) view.findViewById(R.id.active_tv)).setText("满减");
                                } else {//其余规则隐藏活动标签
                                    ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(giftSummaryList.get(i));
                                    ((TextView) view.findViewById(R.id.active_tv)).setVisibility(View.INVISIBLE);
                                }
                                gift_ll.addView(view);
                            }
                        } else if (isType.equals("GIFT_PACKAGE")) {//满赠
                            giftSummaryList = Arrays.asList(multipleRuleSku);
                            // Same rule rows as the REDUCE_PACKAGE case with the gift tag,
                            // followed by one gift row per entry in labelV2.
                            for (int i = 0; i < giftSummaryList.size(); i++) {
                                view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);
                                if (i == 0) {
                                    ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(giftSummaryList.get(i));
                                    ((TextView) view.findViewById(R.id.active_tv)).setText("满赠");
                                } else {
                                    ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(giftSummaryList.get(i));
                                    ((TextView) view.findViewById(R.id.active_tv)).setVisibility(View.INVISIBLE);
                                }
                                gift_ll.addView(view);
                            }
                            //显示赠品列表
                            if (labelV2 != null && labelV2.getGiftList() != null) {//判断赠品是否为空
                                // Each gift from the GoodsLabel extra becomes a row with its
                                // image, name, ¥ price and stock count.
                                for (int i = 0; i < labelV2.getGiftList().size(); i++) {
                                    view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_gift, null);
                                    GlideEngine.defaultImg(((ImageView) view.findViewById(R.id.gift_iv)), labelV2.getGiftList().get(i).getGiftImage());
                                    ((TextView) view.findViewById(R.id.content_tv)).setText(labelV2.getGiftList().get(i).getGiftName());
                                    ((TextView) view.findViewById(R.id.gift_price_tv)).setText("¥" + labelV2.getGiftList().get(i).getSalePrice());
                                    ((TextView) view.findViewById(R.id.stockNum_tv)).setText("库存：" + labelV2.getGiftList().get(i).getStockNum());
                                    View view2 = new View(this);
                                    view2.setBackgroundResource(R.color.window_background);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.height = 24;
                                    view2.setLayoutParams(params);
                                    gift_ll.addView(view);
                                }

                            }

                        }
                    } catch (Exception e) {

                    }
                    //添加活动规则(包括：满赠、满减、秒杀、换购、神券)---商品不为空时
                    if (beanProduct != null) {
                        giftSummaryList = Arrays.asList(multipleRuleSku);
                        for (int i = 0; i < giftSummaryList.size(); i++) {
                            view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);
                            ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(giftSummaryList.get(i));
                            //活动标题名的修改
                            try {
                                // Only the first row gets the exchange tag; every other row, and
                                // every row when isType is not EXCHANGE, hides it. A null isType
                                // lands in the catch and leaves the tag as inflated.
                                if (isType.equals("EXCHANGE") && i == 0) {
                                    ((TextView) view.findViewById(R.id.active_tv)).setText("换购");
                                } else {
                                    ((TextView) view.findViewById(R.id.active_tv)).setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {

                            }
                            gift_ll.addView(view);
                        }
                        //显示赠品列表
                        if (beanProduct.getLabelList() != null && beanProduct.getLabelList().size() > 0) {//标签不为空
                            // Only the first label's gifts are listed, and only when the label
                            // list is non-empty.
                            if (beanProduct.getLabelList().get(0).getGiftList() != null) {//标签里的赠品不为空
                                for (int i = 0; i < beanProduct.getLabelList().get(0).getGiftList().size(); i++) {
                                    view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_gift, null);
                                    GlideEngine.defaultImg(((ImageView) view.findViewById(R.id.gift_iv)), beanProduct.getLabelList().get(0).getGiftList().get(i).getGiftImage());
                                    ((TextView) view.findViewById(R.id.content_tv)).setText(beanProduct.getLabelList().get(0).getGiftList().get(i).getGiftName());
                                    ((TextView) view.findViewById(R.id.gift_price_tv)).setText("￥" + beanProduct.getLabelList().get(0).getGiftList().get(i).getSalePrice());
                                    ((TextView) view.findViewById(R.id.stockNum_tv)).setText("库存：" + beanProduct.getLabelList().get(0).getGiftList().get(i).getStockNum());
                                    try {
                                        // Any exception from the tag lookup is ignored, so the
                                        // gift row is still added below.
                                        if (isType.equals("EXCHANGE")) {
                                            ((TextView) view.findViewById(R.id.active_tv)).setText("换购");
                                        }
                                    } catch (Exception e) {

                                    }
                                    gift_ll.addView(view);
                                }
                            }
                        }
                    }
                    //遍历list，给标签添加对应的文字描述---购物车商品不为空时
                    if (goodsNewBean != null && goodsNewBean.getGoodsVo().getLabelList() != null && goodsNewBean.getGoodsVo().getLabelList().size() > 0) {
                        String s = goodsNewBean.getGoodsVo().getLabelList().get(0).getLabelDesc();
                        // The description is wrapped whole, so this loop adds exactly one row
                        // carrying the full labelDesc text.
                        List<String> ss = Arrays.asList(s);
                        for (int i = 0; i < ss.size(); i++) {

                            view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);

                            ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(ss.get(i));
                            TextView show = view.findViewById(R.id.active_tv);
                            //标签内容的选择
                            if (goodsNewBean.getGoodsVo().getLabelType().equals("REDUCE_SINGLE") || goodsNewBean.getGoodsVo().getLabelType().equals("REDUCE_PACKAGE")) {//普通满减、或者组合满减
                                show.setText("满减");
                            }
                            if (goodsNewBean.getGoodsVo().getLabelType().equals("GIFT_SINGLE") || goodsNewBean.getGoodsVo().getLabelType().equals("GIFT_PACKAGE")) {//普通满赠、组合满赠
                                show.setText("满赠");
                            }
                            if (goodsNewBean.getGoodsVo().getLabelType().equals("SECKILL") || goodsNewBean.getGoodsVo().getLabelType().equals("SUPER_SECKILL")) {//普通秒杀、超级秒杀
                                show.setText("秒杀");
                            }
                            if (goodsNewBean.getGoodsVo().getLabelType().equals("DIVINE_COUPON")) {//神券
                                show.setText("神劵");
                            }

                            if (i != 0) {
                                show.setVisibility(View.INVISIBLE);
                            }

                            gift_ll.addView(view);
                        }
                        //显示赠品列表
                        if (goodsNewBean.getGoodsVo().getLabelList() != null && goodsNewBean.getGoodsVo().getLabelList().size() > 0) {//标签不为空
                            if (goodsNewBean.getGoodsVo().getLabelList().get(0).getGiftList() != null) {//标签里的赠品不为空
                                // Price and stock are set as returned, without the ¥ and stock
                                // prefixes used in the other gift lists.
                                for (GiftBean giftListX : goodsNewBean.getGoodsVo().getLabelList().get(0).getGiftList()) {
                                    //显示赠品列表
                                    view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_gift, null);
                                    GlideEngine.defaultImg(((ImageView) view.findViewById(R.id.gift_iv)), giftListX.getGiftImage());//赠品图片
                                    ((TextView) view.findViewById(R.id.content_tv)).setText(giftListX.getGiftName());//赠品标题
                                    ((TextView) view.findViewById(R.id.gift_price_tv)).setText(giftListX.getSalePrice());//赠品价格
                                    ((TextView) view.findViewById(R.id.stockNum_tv)).setText(giftListX.getStockNum());//赠品库存
                                    gift_ll.addView(view);
                                }

                            }
                        }
                    }
                    break;
                case "gift_detail":
                    // Sets only the heading; gift_detail adds no rows.
                    activty_rule.setText("赠品明细");
                    break;
                case "discountsDetail":
                    activty_rule.setText("优惠明细");

                    // 订单详情商品 -多个优惠信息
                    if (orderInfoDetailBean != null) {
                        // The three totals come straight from the total_money, total and pay_money
                        // extras; only the discount gets a -¥ prefix.
                        view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_discounts, null);
                        //给支付信息栏控件id赋值
                        ((TextView) view.findViewById(R.id.total_price_tv)).setText(total_money);
                        ((TextView) view.findViewById(R.id.discounts_price_tv)).setText("-¥" + total);
                        ((TextView) view.findViewById(R.id.count_price_tv)).setText(pay_money);
                        //声明一个list变量
                        goodList = new ArrayList<>();
                        // A goods entry with an empty label list makes get(0) throw; the catch
                        // logs it and goodList keeps only the goods gathered before that entry.
                        try {
                            //收集所有优惠组合下的商品，并统计N优惠商品
                            for (int i = 0; i < orderInfoDetailBean.getDiscountDetailsList().size(); i++) {//遍历所有商品，获取商品组合后的活动信息
                                // 判断多个活动商品的信息
                                for (int j = 0; j < orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().size(); j++) {//遍历该组合下的商品
                                    //如果该活动存在类型判断
                                    if (!TextUtils.isEmpty(orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().get(j).getLabelList().get(0).getLabelType())) {
                                        //如果判定该商品为多优惠，数量+1
                                        if (orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().get(j).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE") || orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().get(j).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {
                                            //size是N优惠的个数，不是集合的索引号
                                            size++;
                                            // 把索引号加放到sizeList中
                                            if (j == orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().size() - 1) {
                                                // Entries are package-goods counts minus one,
                                                // recorded only when a group's last goods is package
                                                // type. Groups of 2 package, 1 single and 3 package
                                                // goods give size 5 and sizeList [1, 4], while those
                                                // group ends sit at goodList positions 1 and 5.
                                                sizeList.add(size - 1);
                                            }
                                        }
                                    }
                                    //把信息都添加到list中
                                    goodList.add(orderInfoDetailBean.getDiscountDetailsList().get(i).getGoodsList().get(j));
                                }
                            }
                        } catch (Exception e) {
                            Log.e("Error", e.getMessage());
                        }
                        //初始不展示商品
                        adapter.setData(goodList.subList(0, 0), sizeList);
                        //关联控件
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        // The RecyclerView needs a layout manager before the adapter's rows can be
                        // laid out.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapter);
                        //点击查看更多事件
                        TextView discountsTv = view.findViewById(R.id.discounts_price_tv);
                        discountsTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mark is shared with the cart listener below: odd counts expand
                                // with an up arrow, even counts collapse with a down arrow.
                                mark++;
                                if (mark % 2 != 0) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                                    // setCompoundDrawables draws with the drawable's current
                                    // bounds, so they must be set to its size or the arrow would
                                    // not show.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    discountsTv.setCompoundDrawables(null, null, drawable, null);
                                    try {
                                        // Expands to every collected goods entry, with the same
                                        // sizeList group ends.
                                        adapter.setData(goodList, sizeList);

                                    } catch (Exception e) {
                                        Log.e("Error", e.getMessage());
                                    }

                                } else {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    discountsTv.setCompoundDrawables(null, null, drawable, null);
                                    try {
                                        adapter.setData(goodList.subList(0, 0), sizeList);

                                    } catch (Exception e) {
                                        Log.e("Error", e.getMessage());
                                    }
                                }
                            }
                        });
                        //加载该view到页面中
                        gift_ll.addView(view);
                    }
                    //购物车商品 - 多优惠
                    if (mShoppingCartResult != null) {
                        // Amounts come from the cart result's cartAmount: the total discount gets
                        // -¥, and the goods total and cart total get ¥.
                        View vc = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_discounts, null);
                        ((TextView) vc.findViewById(R.id.discounts_price_tv)).setText("-¥" + mShoppingCartResult.getCartAmount().getTotalDiscountAmount());
                        ((TextView) vc.findViewById(R.id.total_price_tv)).setText("¥" + mShoppingCartResult.getCartAmount().getTotalGoodsAmount());
                        ((TextView) vc.findViewById(R.id.count_price_tv)).setText("¥" + mShoppingCartResult.getCartAmount().getTotalCartAmount());
                        //给商品信息赋值
                        // 声明一个list变量
                        goodNewList = new ArrayList<>();//展示所有的商品信息

                        //获取集合中每个商品的信息
                        for (DiscountInfo x : mShoppingCartResult.getDiscountInfo().getDiscountList()) {//遍历商品组合优惠信息
                            // Goods are appended in group order, so each group's goods stay
                            // contiguous in goodNewList.
                            for (GoodNewBean y : x.getGoodsList()) {//遍历每个组合下的商品信息
                                // A single-goods group writes the amount onto that goods. A group
                                // of three with discount 30 writes "30" onto the third goods on
                                // each of the three passes and leaves the first two unchanged. An
                                // empty group adds nothing.
                                if (x.getGoodsList().size() == 1) {//如果组合下N优惠只有一个，说明是独立商品
                                    y.getGoodsVo().setDiscountAmount(String.valueOf(x.getDiscountAmount()));//设置对应商品的优惠金额
                                } else if (x.getGoodsList().size() > 1) {//如果该组合下有一个以上商品
                                    //优惠金额只设置在该组最后一个商品上
                                    x.getGoodsList().get(x.getGoodsList().size() - 1).getGoodsVo().setDiscountAmount(String.valueOf(x.getDiscountAmount()));//设置对应商品的优惠（享满减）金额
                                }
                                //将该集合中的商品信息添加到新的list中
                                goodNewList.add(y);
                            }
                        }
                        // Opens collapsed through the one-argument setData; the click listener
                        // switches to the overload that also takes size.
                        adapterForCart.setData(goodNewList.subList(0,0));//初始不展示商品
                        //关联控件
                        RecyclerView recyclerView = vc.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapterForCart);

                        TextView discountsTv = vc.findViewById(R.id.discounts_price_tv);
                        discountsTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mark++;
                                if (mark % 2 != 0) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    discountsTv.setCompoundDrawables(null, null, drawable, null);
                                    try {
                                        // size is the package-goods count from the order branch
                                        // above, and it stays 0 when no order bean was passed.
                                        adapterForCart.setData(goodNewList,size);

                                    } catch (Exception e) {
                                        Log.e("Error", e.getMessage());
                                    }

                                } else {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    discountsTv.setCompoundDrawables(null, null, drawable, null);
                                    try {
                                        // 为adapterForCart对象填充数据
                                        adapterForCart.setData(goodNewList.subList(0, 0), size);

                                    } catch (Exception e) {
                                        Log.e("Error", e.getMessage());
                                    }
                                }
                            }
                        });
                        // Added after the order breakdown, so both breakdowns appear when both
                        // extras are present.
                        gift_ll.addView(vc);
                    }
                    break;
            }
        } else {
            // Unlike the "rule" branch, labelDesc is split on commas here, one row per piece.
            // StringUtils.isEmpty accepts null, and the label list is checked before get(0).
            if (goodsNewBean != null && goodsNewBean.getGoodsVo().getLabelList() != null && goodsNewBean.getGoodsVo().getLabelList().size() > 0 && !StringUtils.isEmpty(goodsNewBean.getGoodsVo().getLabelList().get(0).getLabelDesc())) {
                String s = goodsNewBean.getGoodsVo().getLabelList().get(0).getLabelDesc();
                List<String> ss = Arrays.asList(s.split(","));
                for (int i = 0; i < ss.size(); i++) {

                    view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);

                    ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(ss.get(i));
                    TextView show = view.findViewById(R.id.active_tv);
                    // Each label type maps to one tag word, with EXCHANGE mapped here as well;
                    // unmatched types keep the inflated tag text.
                    if (goodsNewBean.getGoodsVo().getLabelType().equals("REDUCE_SINGLE") || goodsNewBean.getGoodsVo().getLabelType().equals("REDUCE_PACKAGE")) {
                        show.setText("满减");
                    }
                    if (goodsNewBean.getGoodsVo().getLabelType().equals("GIFT_SINGLE") || goodsNewBean.getGoodsVo().getLabelType().equals("GIFT_PACKAGE")) {
                        show.setText("满赠");
                    }
                    if (goodsNewBean.getGoodsVo().getLabelType().equals("SECKILL") || goodsNewBean.getGoodsVo().getLabelType().equals("SUPER_SECKILL")) {
                        show.setText("秒杀");
                    }
                    if (goodsNewBean.getGoodsVo().getLabelType().equals("EXCHANGE")) {
                        show.setText("换购");
                    }
                    if (goodsNewBean.getGoodsVo().getLabelType().equals("DIVINE_COUPON")) {
                        show.setText("神劵");
                    }

                    if (i != 0) {
                        show.setVisibility(View.INVISIBLE);
                    }

                    gift_ll.addView(view);
                }
            } else {
                // Used only when no goodsNewBean was passed, it has no labels, or its first label has no description.
                // Both the type and the rule text must be non-empty.
                if (CartGoodsLabel != null && !StringUtils.isEmpty(CartGoodsLabel.getLabelType()) && !StringUtils.isEmpty(CartGoodsLabel.getRuleDesc())) {
                    String s = CartGoodsLabel.getRuleDesc();
                    // A ruleDesc of "x,y" gives two rows, with the tag shown only on the first.
                    List<String> ss = Arrays.asList(s.split(","));
                    for (int i = 0; i < ss.size(); i++) {

                        view = LayoutInflater.from(this).inflate(R.layout.item_cart_dialog_summary, null);

                        ((TextView) view.findViewById(R.id.gift_summary_tv)).setText(ss.get(i));
                        TextView show = view.findViewById(R.id.active_tv);
                        if (CartGoodsLabel.getLabelType().equals("REDUCE_SINGLE") || CartGoodsLabel.getLabelType().equals("REDUCE_PACKAGE")) {
                            show.setText("满减");
                        }
                        if (CartGoodsLabel.getLabelType().equals("GIFT_SINGLE") || CartGoodsLabel.getLabelType().equals("GIFT_PACKAGE")) {
                            show.setText("满赠");
                        }
                        if (CartGoodsLabel.getLabelType().equals("SECKILL") || CartGoodsLabel.getLabelType().equals("SUPER_SECKILL")) {
                            show.setText("秒杀");
                        }
                        if (CartGoodsLabel.getLabelType().equals("EXCHANGE")) {
                            show.setText("换购");
                        }
                        if (CartGoodsLabel.getLabelType().equals("DIVINE_COUPON")) {
                            show.setText("神劵");
                        }

                        if (i != 0) {
                            show.setVisibility(View.INVISIBLE);
                        }

                        gift_ll.addView(view);
                    }
                }
            }
        }

        // Runs after every branch: the coupon row is hidden only when its text equals this exact
        // zero-amount message, so any other wording keeps it visible.
        if (tvCouponContent.getText().toString().equals("购买该商品 每(盒/件/个)可抵扣0元优惠券")){
            this.coupon_ll.setVisibility(View.GONE);
        }


    }


    @OnClick({R.id.close_iv})
    void viewClick(View view) {
        if (view.getId() == R.id.close_iv) {
            setResult(1);
            finish();
            // Called after finish so the exit uses the push-bottom animations instead of the
            // default transition.
            GiftDialogActivity.this.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        }
    }


    @Override
    public void onBackPressed() {
        // Result 1 is set before super finishes the activity, matching the close button.
        setResult(1);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Sets the same result code 1 on teardown.
        setResult(1);
        super.onDestroy();
    }

    /**
     * Returns the default display height in pixels through the window service; it accepts any
     * Context and keeps no state.
     */
    public static int getScreenHeight(Context context) //获取屏幕高
    {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

}
