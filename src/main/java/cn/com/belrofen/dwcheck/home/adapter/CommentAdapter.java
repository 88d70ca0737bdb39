/*
 * Renders CommentBean.GoodsBean items in a RecyclerView as product cards, plus head rows
 * (HolderTop) that summarize full-reduction or full-gift rules. getItemViewType picks the row kind
 * from isHead and mjType, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills a product card and then calls helper methods in a fixed order, so later steps overwrite
 * views that earlier ones set. Taps go to AddSubListener or HomeListener, open NewPKDialog, or
 * rebuild a bottom ActivieDialog from a scroll view and a linear layout that the constructor
 * creates once and every row shares. mList holds the list given to setData; addData and
 * onItemChanged change it, and setVisible hides all rows by reporting a count of 0.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.MainProductInfoVo;
import cn.com.belrofen.dw_check.bean.vo.TagItem;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.dialog.FullGiftDialog;
import cn.com.belrofen.dwcheck.home.dialog.FullReductionDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.GradientBgHelper;
import cn.com.belrofen.dwcheck.utils.StrUtils;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;
import cn.com.belrofen.dwcheck.view.dialog.NewPKDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display mode. onBindViewHolder fills purchase_times only when this equals "offenBuy". With
     * any other value, including the default "def", that view keeps whatever state the layout or
     * an earlier bind left.
     */
    private String typeShow = "def";
    private Context mContext;
    /**
     * nestedScrollView and mActiveLinearLayout are single instances shared by every row. Each tap
     * on an activity row empties and refills them for a new ActivieDialog, so only one dialog's
     * content exists at a time.
     */
    private NestedScrollView nestedScrollView;
    private LinearLayout mActiveLinearLayout;
    private List<CommentBean.GoodsBean> mList;
    /**
     * Receives item taps as a goods id and an activity type. When it is null, taps on a row do
     * nothing.
     */
    private AddSubListener mAddSubListener;
    /**
     * Receives add-to-cart and restock-reminder requests. Every call site checks it for null
     * first.
     */
    private HomeListener homeListener;

    /**
     * View types returned by getItemViewType: 0 for a head row with mjType 1, 2 for any other head
     * row, and 1 for a product row.
     */
    private final int type_zero = 0;
    private final int type_one = 1;
    private final int type_two = 2;

    //是否能够展示数据
    private boolean isVisible = true;
    /**
     * Adapter-wide switch. The 慢病报销 label is added only when this is true and the item reports
     * both medical-insurance coverage and chronic-disease reimbursement as 1.
     */
    private boolean hasSupportsChronicDiseaseReimbursement;

    public void setHasSupportsChronicDiseaseReimbursement(boolean hasSupportsChronicDiseaseReimbursement) {
        this.hasSupportsChronicDiseaseReimbursement = hasSupportsChronicDiseaseReimbursement;
    }

    /**
     * Hiding makes getItemCount report 0 without discarding mList, so setVisible(true) brings back
     * the same rows.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later addData and onItemChanged calls
     * change that same list.
     */
    public void setData(List<CommentBean.GoodsBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }

    public String getTypeShow() {
        return typeShow;
    }

    /**
     * Takes effect at the next bind only; no refresh is triggered here.
     */
    public void setTypeShow(String typeShow) {
        this.typeShow = typeShow;
    }

    /**
     * A null or empty current list is replaced by a new ArrayList before appending, so an empty
     * list passed in earlier is left unmodified. A null argument makes addAll throw. The whole
     * list is redrawn, not only the appended range.
     */
    public void addData(List<CommentBean.GoodsBean> list) {
        if (mList==null||mList.isEmpty()){
            mList=new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    /**
     * Unlike setData, this does not notify the adapter, so the caller must refresh the view.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        mList = list;
    }

    /**
     * Builds the shared scroll view and vertical linear layout for the activity dialog once, so
     * binding a row never creates them.
     */
    public CommentAdapter(Context context) {
        super();
        mContext = context;
        nestedScrollView = new NestedScrollView(context);
        mActiveLinearLayout = new LinearLayout(context);
        mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // The height is then overridden to 200dp, which caps the scroll area inside the activity
        // dialog. The margins are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 20;
        params.rightMargin = 20;
        params.topMargin = 20;
        params.bottomMargin = 20;
        params.height = DisplayUtil.dip2px(context, 200f);
        nestedScrollView.setLayoutParams(params);
        // Both views share one LayoutParams instance, so a later change to it affects both views.
        mActiveLinearLayout.setLayoutParams(params);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both head types use HolderTop but with different layouts. Any view type other than 0 or
        // 2 gets a product-row Holder.
        if (viewType==type_zero){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_manjian_head, parent, false);
            return new HolderTop(view);
        }else if (viewType==type_two){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_head, parent, false);
            return new HolderTop(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.comment_item_new, parent, false);
            return new CommentAdapter.Holder(view);
        }
    }

    public class HolderTop extends RecyclerView.ViewHolder{
        @BindView(R.id.mTextView_1) TextView mTextView_1;
        @BindView(R.id.mTextView_2) TextView mTextView_2;
        @BindView(R.id.mTextView_lookMore) TextView mTextView_lookMore;
        public HolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * Shows the manjian rule strings of the item at position. Two or more rules show the first
         * two plus the "look more" link, one rule shows only the first, and none clears the text.
         * For example, three rules fill both text views and leave the third for the dialog. With a
         * null or empty list the views keep whatever an earlier bind left.
         */
        public void onItemChanged(int position){
            if (mList != null && !mList.isEmpty()) {
                // 确保position在有效范围内
                int validPosition = (position >= 0 && position < mList.size()) ? position : 0;
                // An out-of-range position falls back to index 0, so the header then shows item
                // 0's rules.
                CommentBean.GoodsBean bean = mList.get(validPosition);
                String[] manjian = bean.getManjian();
                if (manjian!=null&&manjian.length>0){
                    if (manjian.length>=2){
                        mTextView_lookMore.setVisibility(View.VISIBLE);
                        mTextView_2.setVisibility(View.VISIBLE);
                        mTextView_1.setText(manjian[0]);
                        mTextView_2.setText(manjian[1]);
                    }else {
                        mTextView_1.setText(manjian[0]);
                        mTextView_2.setVisibility(View.GONE);
                        mTextView_lookMore.setVisibility(View.GONE);
                    }
                }else {
                    mTextView_1.setText("");
                    mTextView_2.setVisibility(View.GONE);
                    mTextView_lookMore.setVisibility(View.GONE);
                }
                // The link passes the whole rule array to the dialog, not only the two rules
                // shown. mjType 1 opens FullReductionDialog and any other value opens
                // FullGiftDialog, matching the layout chosen in onCreateViewHolder. The listener
                // is replaced on every bind, so it always refers to the current bean.
                mTextView_lookMore.setOnClickListener(v->{
                    if (bean.getMjType()==1){
                        FullReductionDialog manjianDialog = new FullReductionDialog(mContext, manjian);
                        manjianDialog.show();
                    }else {
                        FullGiftDialog manjianDialog = new FullGiftDialog(mContext, manjian);
                        manjianDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Fields are left non-private because CommentAdapter$Holder_ViewBinding, in the same package,
     * assigns them directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.img_inster_top) ImageView img_inster_top;
        @BindView(R.id.mImageView_stock) ImageView mImageView_stock;
        @BindView(R.id.ivShopCar) ImageView ivShopCar;
        @BindView(R.id.name_tv) TextView name;
        @BindView(R.id.time_tv) TextView time;
        @BindView(R.id.company_tv) TextView company;
        @BindView(R.id.price_one_tv) TextView priceOne;
        @BindView(R.id.cart_rl) RelativeLayout cartRl;
        @BindView(R.id.cart_number_tv) TextView number;
        @BindView(R.id.item) LinearLayout item;
        @BindView(R.id.tj_tv) TextView tjTv;
        @BindView(R.id.xg_tv) TextView xgTv;
        @BindView(R.id.message_show_one_rl) RelativeLayout messageOneRl;
        @BindView(R.id.message_show_two_rl) RelativeLayout messageTwoRl;
        @BindView(R.id.message_show_one_tv) TextView tipTv;
        @BindView(R.id.coupon_tv) TextView couponTv;
        @BindView(R.id.tv_nearly) TextView tv_nearly;
        @BindView(R.id.img_jinxiao) ImageView img_jinxiao;
        @BindView(R.id.mTextView_specifications) TextView mTextView_specifications;
        @BindView(R.id.mTextView_type) TextView mTextView_type;
        @BindView(R.id.mTextView_gift) TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange) TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit) TextView mTextView_unit;
        @BindView(R.id.mTextView_retail) TextView mTextView_retail;
        @BindView(R.id.mRelativeLayout_activity) RelativeLayout mRelativeLayout_activity;
        @BindView(R.id.mTextView_labelDesc) TextView mTextView_labelDesc;
        @BindView(R.id.mTextView_bargainName) TextView mTextView_bargainName;
        @BindView(R.id.mImageView_shop) ImageView mImageView_shop;
        @BindView(R.id.mImageView_superSeckill) ImageView mImageView_superSeckill;
        @BindView(R.id.mTextView_special) TextView mTextView_special;
        @BindView(R.id.mImageView_seckill_tag) ImageView mImageView_seckill_tag;//秒杀标记
        @BindView(R.id.mTextView_crossPrice) TextView mTextView_crossPrice;
        @BindView(R.id.mTextView_special_text) TextView mTextView_special_text;
        @BindView(R.id.mButton_remind) TextView mButton_remind;//无货点击提醒
        @BindView(R.id.mTextView_coupon) TextView mTextView_coupon;
        @BindView(R.id.after_discount_ll) LinearLayout mAfterDiscountLl;//立减
        @BindView(R.id.after_price_tv) TextView mAfterPriceTv;
        @BindView(R.id.after_discount_tv) TextView mAfterDiscountTv;
        @BindView(R.id.img_return_ac) ImageView img_return_ac;//活动图片
        @BindView(R.id.purchase_times) TextView purchase_times;//采购次数
        @BindView(R.id.test_marketing) TextView test_marketing;//试销
        @BindView(R.id.have_been) TextView have_been;//已售几份
        @BindView(R.id.mTextView_prize) TextView mTextView_prize;
        @BindView(R.id.discount_label) TextView discount_label;//打折
        @BindView(R.id.linex_tv) TextView linex_tv; // 管制商品
        //视频直播
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        /** 赠品区域 */
        @BindView(R.id.fl_zengpin)
        FrameLayout fl_zengpin;
        @BindView(R.id.img_zeng)
        ImageView img_zeng;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        //PK
        @BindView(R.id.tv_pk_icon)
        TextView tv_pk_icon;
        @BindView(R.id.banner_product_tags)
        Banner banner_product_tags;
        @BindView(R.id.cl_baopin_icon)
        ConstraintLayout cl_baopin_icon;
        //底部pk
        @BindView(R.id.tv_pk)
        TextView tv_pk;
        @BindView(R.id.tv_pk_bottom_txt)
        TextView tv_pk_bottom_txt;
        @BindView(R.id.ll_goods)
        LinearLayout ll_goods;
        @BindView(R.id.ll_bottom_pk)
        ConstraintLayout ll_bottom_pk;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Head rows bind themselves. A product row is filled only for a non-null item within
        // range; otherwise its recycled views keep their old content.
        if (holder instanceof HolderTop){
            ((HolderTop) holder).onItemChanged(position);
        }else if (holder instanceof Holder){
            Holder mHolder = (Holder) holder;
            if (mList != null && position >= 0 && position < mList.size() && mList.get(position) != null) {
                CommentBean.GoodsBean commentBean = mList.get(position);
                //判断医保标
                if (!TextUtils.isEmpty(commentBean.getMedicineLevel())) {
                    // Example: name "X" with medicine level "甲" shows "X(甲)". A null name becomes
                    // "" here but is passed unchanged in the else branch.
                    mHolder.name.setText(String.format("%s(%s)", commentBean.getGoodsName() == null ? "" : commentBean.getGoodsName(), commentBean.getMedicineLevel()));
                } else {
                    mHolder.name.setText(commentBean.getGoodsName());
                }
                mHolder.time.setText(String.format("%s", commentBean.getExpireTime()));//有效期
                // A missing production name is shown as "/".
                mHolder.company.setText(commentBean.getProductionName() == null ? "/" : commentBean.getProductionName());//企业名称
                //是否需要登录后查看
                boolean hasPrice = commentBean.getHasPrice() != null && commentBean.getHasPrice();
                String price = "";
                //毛利率和零售价的词条文案
                String highlightText = "";
                // When hasPrice is true, the price text is TextViewUtils' placeholder and price
                // stays "". That empty price later suppresses the formatted price and the crossed
                // price. hasPrice also blocks the coupon text and the non-medical retail line.
                if (hasPrice) {
                    mHolder.priceOne.setText(TextViewUtils.formatWayString(mContext, 17));
                } else {
                    // The encrypted sale price is decoded with the item's key when both are
                    // present. If either is missing, or decryption throws, the code falls back to
                    // getSalePrice(). price then feeds the price text, the voucher override and
                    // the crossed-price check.
                    try {
                        if (!TextUtils.isEmpty(commentBean.getSalePriceStr()) && !TextUtils.isEmpty(commentBean.getMagicKey())) {
                            String salePriceStr = commentBean.getSalePriceStr();
                            String magicKey = commentBean.getMagicKey();
                            price = AESUtils.decrypt(salePriceStr, magicKey);
                        } else {
                            price = String.valueOf(commentBean.getSalePrice());
                        }
                    } catch (Exception e) {
                        price = String.valueOf(commentBean.getSalePrice());
                    }
                }
                mHolder.mTextView_specifications.setText(String.format("规格:%s", commentBean.getAttrName()));
                if (!TextUtils.isEmpty(commentBean.getGoodsImage())) {
                    GlideEngine.defaultImg(mHolder.img, commentBean.getGoodsImage());
                } else {
                    // A placeholder drawable is set explicitly so a recycled row does not keep the
                    // previous item's image.
                    mHolder.img.setImageResource(R.drawable.bg_radius8_f5);
                }
                MedicineViewHolder.addLabels(mHolder.llLabel, commentBean, true, false, true);
                // The chronic-disease label is appended after the labels from addLabels and before
                // the 减 voucher label added further down.
                if (hasSupportsChronicDiseaseReimbursement
                        && commentBean.getHasMedicalInsuranceCoverage() != null
                        && 1 == commentBean.getHasMedicalInsuranceCoverage()
                        && commentBean.getSupportsChronicDiseaseReimbursement() != null
                        && 1 == commentBean.getSupportsChronicDiseaseReimbursement()) {
                    mHolder.llLabel.setVisibility(View.VISIBLE);
                    MedicineViewHolder.addLabel(mHolder.llLabel, "慢病报销", MedicineViewHolder.LabelColor.GREEN);
                }
                //判断是否为营销活动
                if (commentBean.getHasSpecialPromotion() != null && commentBean.getHasSpecialPromotion()) {
                    // A special promotion shows the activity image and hides the seckill tag.
                    // setMiaoShaLableJiaGe, the live-show block and the main-product branch run
                    // later and may change both again, so the last of these decides the final
                    // state.
                    mHolder.img_return_ac.setVisibility(View.VISIBLE);
                    mHolder.mImageView_seckill_tag.setVisibility(View.GONE);
                } else {
                    mHolder.img_return_ac.setVisibility(View.GONE);
                }
                //是否是赠品
                boolean isGiftGoods = "GIFT_GOODS".equals(commentBean.getGoodsType());
                // Runs before price and stock handling. Gift goods never get a 3/5/8折 label
                // derived from the activity type.
                setZhekouLable(mHolder, position, isGiftGoods);
                //处理特价标签
                boolean sellOutFlag = false;//是否已经售完库存
                boolean ticketFlag = false;//是否显示抵用券
                try {
                    // A "特价" bargain label takes precedence over the regular first label for both
                    // the sold-out flag and the voucher flag. A null promotion label falls back
                    // to the regular first label.
                    if (commentBean.getBargainLabelList() != null && !commentBean.getBargainLabelList().isEmpty()
                            && "特价".equals(commentBean.getBargainLabelList().get(0).getPromotionLabel())) {
                        sellOutFlag = commentBean.getBargainLabelList().get(0).isSoldOut();
                        ticketFlag = commentBean.getBargainLabelList().get(0).getShowTicketPrice() != null && commentBean.getBargainLabelList().get(0).getShowTicketPrice();
                    } else if (commentBean.getLabelList() != null && !commentBean.getLabelList().isEmpty()) {
                        sellOutFlag = commentBean.getLabelList().get(0).isSoldOut();
                        ticketFlag = commentBean.getLabelList().get(0).getShowTicketPrice() != null && commentBean.getLabelList().get(0).getShowTicketPrice();
                    }
                    // A positive face price adds the orange 减 label whether or not ticketFlag is
                    // set. The face value replaces the displayed price only when ticketFlag is
                    // true; for example, sale price 20 and face price 15 with ticketFlag shows 15.
                    if (commentBean.getFacePrice() != null && commentBean.getFacePrice() > 0) {
                        if (ticketFlag) {
                            price = commentBean.getFacePrice() + "";
                        }
                        //是否拥有抵用券标签
                        mHolder.llLabel.setVisibility(View.VISIBLE);
                        MedicineViewHolder.addLabelFullOrange(mHolder.llLabel, "减", 0);
                    }
                    //处理销售价格
                    if (!hasPrice && !TextUtils.isEmpty(price)) {
                        // priceOne is written for a priced item only at this point, after any
                        // face-price override has been applied.
                        mHolder.priceOne.setText(TextViewUtils.formatPriceString(mContext, price, 17));
                    }
                } catch (Exception e) {
                    // On failure only sellOutFlag is reset. ticketFlag keeps whatever was read
                    // before the exception.
                    sellOutFlag = false;
                }
                // Each optional marker sets both states, so a recycled row cannot keep a stale
                // VISIBLE from an earlier item.
                if (commentBean.getIsTrialSale()!=null && commentBean.getIsTrialSale()){
                    mHolder.test_marketing.setVisibility(View.VISIBLE);
                }else {
                    mHolder.test_marketing.setVisibility(View.GONE);
                }
                if (commentBean.isSpecialControl()){
                    mHolder.linex_tv.setVisibility(View.VISIBLE);
                }else {
                    mHolder.linex_tv.setVisibility(View.GONE);
                }
                //item点击
                mHolder.item.setOnClickListener(v -> {
                    // Forwards the tap only when ButtonUtil.isFastClick() returns true and both a
                    // listener and a list exist. The bean captured at bind time is used, not the
                    // item currently at this position.
                    boolean fastClick = ButtonUtil.isFastClick();
                    if (fastClick && mAddSubListener != null && mList != null) {
                        mAddSubListener.ItemClick(commentBean.getGoodsId(), commentBean.getActivityType());
                    }
                });
                //判断购物车数量
                setCartNum(mHolder, position);
                //处理减符合并处理立刻减标签
                setJianZiLiabe(mHolder, position, hasPrice);
                //处理秒杀
                setMiaoShaLableJiaGe(mHolder, position, hasPrice, price);
                // A non-empty "priceTips" value in the application's key-value store replaces the
                // retail, stock and cart area of every row with that tip text.
                String priceTips = BaseApplication.getKV().decodeString("priceTips");
                if (TextUtils.isEmpty(priceTips)) {
                    //处理零售价格和毛利率
                    if (commentBean.getHasMedicalInsuranceCoverage() != null &&
                            commentBean.getHasMedicalInsuranceCoverage() == 1 &&
                            commentBean.getMedicalRetailPrice() != null) {
                        double medicalRetailPrice = commentBean.getMedicalRetailPrice() == null ? 0 : commentBean.getMedicalRetailPrice();
                        // The medical gross margin is truncated, so 0.356 gives (int) 35.6, that
                        // is 35%. medicalRetailPrice is a double, so 12 prints as "12.0".
                        int grossMargin = (int) ((commentBean.getMedicalInsuranceGrossMargin() == null ? 0.0 : commentBean.getMedicalInsuranceGrossMargin()) * 100);
                        mHolder.mTextView_retail.setText("零售价:¥" + medicalRetailPrice + "/毛利率:" + grossMargin + "%");
                        mHolder.mTextView_retail.setVisibility(View.VISIBLE);
                        //处理商品重点词条
                        highlightText = "毛利率 " + grossMargin + "%" + "\n零售价 ¥" + medicalRetailPrice;
                    } else {
                        // Retail price strings "0", "0.0" and "0.00" count as absent, but other
                        // zero spellings such as "0.000" pass this check.
                        if (!TextUtils.isEmpty(commentBean.getRetailPrice()) &&
                                !commentBean.getRetailPrice().equals("0") &&
                                !commentBean.getRetailPrice().equals("0.0") &&
                                !commentBean.getRetailPrice().equals("0.00") &&
                                !hasPrice) {
                            DecimalFormat decimalFormat = new DecimalFormat("0");
                            // DecimalFormat("0") rounds rather than truncates, so a margin of
                            // 0.356 shows 36% here, while the medical branch above shows 35%.
                            mHolder.mTextView_retail.setText("零售价:¥" + commentBean.getRetailPrice() + "/毛利率:" + decimalFormat.format(commentBean.getGrossMargin() * 100) + "%");
                            mHolder.mTextView_retail.setVisibility(View.VISIBLE);
                            //处理商品重点词条
                            highlightText = "毛利率 " + decimalFormat.format(commentBean.getGrossMargin() * 100) + "%" + "\n零售价 ¥" + commentBean.getRetailPrice();
                        } else {
                            mHolder.mTextView_retail.setVisibility(View.GONE);
                        }
                    }
                    mHolder.messageOneRl.setVisibility(View.GONE);
                    mHolder.messageTwoRl.setVisibility(View.VISIBLE);
                    // Example: stock 5 with sellOutFlag set shows the ic_sold_out drawable, while
                    // stock 0 with no flags shows the sold_out mipmap. In both cases the remind
                    // button appears, and controlled goods lose the cart entirely.
                    try {
                        //获取库存数量
                        int stockNum = commentBean.getStockNum() == null ? 0 : commentBean.getStockNum();
                        boolean soldOut = commentBean.isSoldOut() != null && commentBean.isSoldOut();
                        if (stockNum <= 0 || sellOutFlag || soldOut) {
                            if (sellOutFlag || soldOut) {
                                mHolder.mImageView_stock.setImageResource(R.drawable.ic_sold_out);
                            } else {
                                mHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                            }
                            mHolder.mButton_remind.setVisibility(View.VISIBLE);
                            //显示无货
                            mHolder.cartRl.setVisibility(View.VISIBLE);
                            mHolder.mButton_remind.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Returns early when ClickDoubleIntercept.isFastClick() is
                                    // true. Otherwise it hands the bound bean to
                                    // homeListener.addReceiveNotify.
                                    boolean fastClick = ClickDoubleIntercept.isFastClick();
                                    if (fastClick) {
                                        return;
                                    }
                                    if (homeListener != null) {
                                        homeListener.addReceiveNotify(commentBean);
                                    }
                                }
                            });
                            if (commentBean.isSpecialControl()) {
                                mHolder.cartRl.setVisibility(View.GONE);
                            } else {
                                mHolder.cartRl.setVisibility(View.VISIBLE);
                                mHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                                mHolder.cartRl.setOnClickListener(null);
                            }
                        } else {
                            // Listeners are cleared explicitly so a recycled in-stock row cannot
                            // fire a previous item's remind action.
                            mHolder.mButton_remind.setOnClickListener(null);
                            mHolder.mImageView_stock.setImageResource(0);
                            mHolder.mButton_remind.setVisibility(View.GONE);
                            if (commentBean.isSpecialControl()) {
                                mHolder.cartRl.setVisibility(View.GONE);
                            } else {
                                mHolder.cartRl.setVisibility(View.VISIBLE);
                                //判断是否是限购，如果是赠品不能加入购物车
                                if (isGiftGoods || mList.get(position).isHasLimitPromotion()) {
                                    // Gift goods and items with a limit promotion keep a visible
                                    // but inactive grey cart icon.
                                    mHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                                    mHolder.cartRl.setOnClickListener(null);
                                } else {
                                    mHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                                    // The click passes the bean, the position captured at bind
                                    // time and the cart view to homeListener.cart.
                                    mHolder.cartRl.setOnClickListener(v -> {
                                        if (homeListener != null) homeListener.cart(commentBean, position, mHolder.cartRl);
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during stock handling falls back to the sold-out image and
                        // the grey cart icon. Visibility and listeners keep whatever was set
                        // before the failure.
                        mHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                        mHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    }
                } else {
                    mHolder.mTextView_retail.setVisibility(View.GONE);
                    mHolder.messageOneRl.setVisibility(View.VISIBLE);
                    mHolder.messageTwoRl.setVisibility(View.GONE);
                    //处理提示语
                    mHolder.tipTv.setText(priceTips);
                }
                boolean isSpecial = false;
                if (commentBean.getIsSpecial() != null) {
                    isSpecial = commentBean.getIsSpecial();
                }
                try {
                    // The activity row shows when any rule exists. For the first label, only the
                    // part of its description before the first comma is tested, so
                    // "满100减10,满200减20" passes because "满100减10" is non-empty.
                    if (isSpecial
                            || !TextUtils.isEmpty(commentBean.getLimitTips())
                            || !TextUtils.isEmpty(commentBean.getEveryonePricelimitTips())
                            || (commentBean.getLabelList() != null && !commentBean.getLabelList().isEmpty()
                            && commentBean.getLabelList().get(0).getLabelDesc() != null && !TextUtils.isEmpty(commentBean.getLabelList().get(0).getLabelDesc().split(",")[0]))) {
                        mHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                    } else {
                        // Without any of those rules, a 特价 bargain label with notes puts its notes
                        // in bargainName, and a minimum-buy tip on its own only shows the row.
                        if (commentBean.getBargainLabelList() != null && !commentBean.getBargainLabelList().isEmpty() &&
                                !TextUtils.isEmpty(commentBean.getBargainLabelList().get(0).getPromotionLabel()) &&
                                commentBean.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                            if (!TextUtils.isEmpty(commentBean.getBargainLabelList().get(0).getLabelNotes())) {
                                mHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                                mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                                mHolder.mTextView_bargainName.setText(commentBean.getBargainLabelList().get(0).getLabelNotes());
                            } else {
                                mHolder.mRelativeLayout_activity.setVisibility(View.GONE);
                                mHolder.mTextView_bargainName.setVisibility(View.GONE);
                            }
                        } else if (!TextUtils.isEmpty(commentBean.getMinimumBuyNumTips())) {
                            mHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.mRelativeLayout_activity.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // A failure while evaluating these conditions hides the activity row.
                    mHolder.mRelativeLayout_activity.setVisibility(View.GONE);
                }
                try {
                    // bargainName text is written by several later steps, and the last one wins:
                    // limitTips or the first label's description, then minimumBuyNumTips, then
                    // everyonePricelimitTips, then a DIVINE_COUPON description in setCouponLable.
                    // For example, limitTips "限5" plus minimumBuyNumTips "10起" shows "10起".
                    // isSpecial hides bargainName first, but any of these steps shows it again.
                    if (isSpecial) {
                        //显示含特
                        mHolder.mTextView_special.setVisibility(View.VISIBLE);
                        mHolder.mTextView_special_text.setVisibility(View.VISIBLE);
                        mHolder.mTextView_bargainName.setVisibility(View.GONE);
                    } else {
                        mHolder.mTextView_special.setVisibility(View.GONE);
                        mHolder.mTextView_special_text.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(commentBean.getLimitTips())) {
                        mHolder.xgTv.setVisibility(View.VISIBLE);
                        mHolder.mTextView_bargainName.setText(commentBean.getLimitTips());
                        mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                    } else {
                        //标签
                        if (commentBean.getLabelList() != null && !commentBean.getLabelList().isEmpty()) {
                            // xgTv and bargainName are hidden here only when labels exist. With no
                            // limit tips and no labels, both keep their previous state until the
                            // tips below.
                            mHolder.xgTv.setVisibility(View.GONE);
                            mHolder.mTextView_bargainName.setVisibility(View.GONE);
                            //显示标签
                            try {
                                if (!TextUtils.isEmpty(commentBean.getLabelList().get(0).getLabelDesc())) {
                                    mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                                    mHolder.mTextView_bargainName.setText(commentBean.getLabelList().get(0).getLabelDesc());
                                } else {
                                    mHolder.mTextView_bargainName.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                mHolder.mTextView_bargainName.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(commentBean.getMinimumBuyNumTips())) {
                        mHolder.xgTv.setVisibility(View.VISIBLE);
                        mHolder.mTextView_bargainName.setText(commentBean.getMinimumBuyNumTips());
                        mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(commentBean.getEveryonePricelimitTips())) {
                        mHolder.mTextView_bargainName.setText(commentBean.getEveryonePricelimitTips());
                        mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                    }
                    /*视频直播*/
                    if (commentBean.getLiveShowTips().getHasLiveShowGoods() != null
                            && commentBean.getLiveShowTips().getHasLiveShowGoods()) {
                        // Runs after setMiaoShaLableJiaGe, so a live-show item ends with the
                        // activity image and the seckill tag hidden. If getLiveShowTips() returns
                        // null, the call throws, the catch below runs and setLableNormal is
                        // skipped.
                        mHolder.img_live_type.setImageResource(R.mipmap.ic_live);
                        mHolder.ll_live_type.setVisibility(View.VISIBLE);
                        mHolder.img_return_ac.setVisibility(View.GONE);
                        mHolder.mImageView_seckill_tag.setVisibility(View.GONE);
                    } else {
                        mHolder.ll_live_type.setVisibility(View.GONE);
                    }
                    //处理标签
                    setLableNormal(mHolder, position);
                } catch (Exception e) {
                    // Reached when any step in the try fails, including setLableNormal. Only these
                    // three label views are hidden here.
                    mHolder.mTextView_type.setVisibility(View.GONE);
                    mHolder.mTextView_exchange.setVisibility(View.GONE);
                    mHolder.mImageView_superSeckill.setVisibility(View.GONE);
                }
                //处理单位
                mHolder.mTextView_unit.setText(String.format("/%s", commentBean.getPackageUnit()));
                //处理有没有优惠券
                setCouponLable(mHolder, position);
                // Both values must pass DecimalUtils.compare. For example, a maximum discount of
                // 3.5 shows "立省3.5元" next to the promotion price.
                if (DecimalUtils.compare(commentBean.getMaxDiscountPrice()) && (DecimalUtils.compare(commentBean.getMaxPromotionPrice()))) {
                    mHolder.mAfterDiscountLl.setVisibility(View.VISIBLE);
                    mHolder.mAfterPriceTv.setText(String.format("%s", commentBean.getMaxPromotionPrice()));
                    mHolder.mAfterDiscountTv.setText(String.format("立省%s元", commentBean.getMaxDiscountPrice()));
                } else {
                    mHolder.mAfterDiscountLl.setVisibility(View.GONE);
                }
                /*活动规则*/
                setDialogListener(mHolder.mRelativeLayout_activity, commentBean);
                //活动图片加载
                GlideEngine.noCacheImg(mHolder.img_return_ac, "wyyyt-prod/123321.png");
                // Example: an order count of 4 shows "采购4次", with the 4 colored through
                // Html.fromHtml. A null or zero count hides the view.
                if (typeShow.equals("offenBuy")){
                    //采购次数
                    if (commentBean.getGoodsOrderNum() != null && commentBean.getGoodsOrderNum()>0) {
                        mHolder.purchase_times.setVisibility(View.VISIBLE);
                        mHolder.purchase_times.setText(Html.fromHtml(String.format("采购<font color='#17B970'>%s</font>次", commentBean.getGoodsOrderNum())));
                    } else {
                        mHolder.purchase_times.setVisibility(View.GONE);
                    }
                }
                // Example: sale number 12 with unit 盒 shows "已购 12 盒", with the number colored
                // green.
                if (DecimalUtils.compare(commentBean.getSaleNum())){
                    mHolder.have_been.setVisibility(View.VISIBLE);
                    mHolder.have_been.setText(Html.fromHtml(String.format("已购 <font color='#17B970'>%s</font> %s", commentBean.getSaleNum(), commentBean.getPackageUnit())));
                }else {
                    mHolder.have_been.setVisibility(View.GONE);
                }
                //判断是否展示有奖
                if (commentBean.getHasDrawGoods()!=null && commentBean.getHasDrawGoods()){
                    mHolder.mTextView_prize.setVisibility(View.VISIBLE);
                }else {
                    mHolder.mTextView_prize.setVisibility(View.GONE);
                }
                //如果对比商品
                if (commentBean.getBenchmarkProductInfoVo()!=null){
                    // A benchmark item is styled as the compared product. The top badge and tag
                    // banner are hidden, and the bottom PK bar appears only when a main product
                    // exists to compare against.
                    mHolder.ll_goods.setBackgroundResource(R.drawable.bg_radius8_shadow_ffffff);
                    mHolder.cl_baopin_icon.setVisibility(View.GONE);
                    mHolder.banner_product_tags.setVisibility(View.GONE);
                    if (commentBean.getMainProductInfoVo()!=null){
                        mHolder.ll_bottom_pk.setVisibility(View.VISIBLE);
                        mHolder.tv_pk_bottom_txt.setText(commentBean.getMainProductInfoVo().getGoodsName());
                        // The main product's id is read when the tap happens, not at bind time,
                        // and passed as a string with the bean.
                        mHolder.tv_pk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showNewPk(commentBean.getMainProductInfoVo().getGoodsId()+"",commentBean);
                            }
                        });
                    }else {
                        mHolder.ll_bottom_pk.setVisibility(View.GONE);
                    }
                }else {
                    if (commentBean.getMainProductInfoVo()!=null){
                        // A main product without a benchmark gets the badge, the tag banner and a
                        // gradient background, and loses the activity image. The banner is made
                        // visible here, and bottomProductHighlights hides it again when no tag has
                        // content.
                        mHolder.cl_baopin_icon.setVisibility(View.VISIBLE);
                        mHolder.ll_bottom_pk.setVisibility(View.GONE);
                        mHolder.img_return_ac.setVisibility(View.GONE);
                        mHolder.banner_product_tags.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(commentBean.getMainProductInfoVo().getPromotionLabel())){
                            mHolder.tv_pk_icon.setText(commentBean.getMainProductInfoVo().getPromotionLabel());
                        }else {
                            mHolder.cl_baopin_icon.setVisibility(View.GONE);
                        }
                        boolean medicalCoverage = commentBean.getHasMedicalInsuranceCoverage() != null && 1 == commentBean.getHasMedicalInsuranceCoverage();
                        // highlightText is non-empty only when no priceTips value is stored and a
                        // retail line was built above. Only then does the 毛利 page appear.
                        bottomProductHighlights(mHolder.banner_product_tags, commentBean.getMainProductInfoVo(), highlightText, medicalCoverage, commentBean.getInsuranceSchemeType());
                        GradientBgHelper.applyVerticalGradient(mHolder.ll_goods, 0xFFFEFBDC, DisplayUtil.dip2px(mContext,8),0xFFF4DE67,1,6);
                    }else {
                        // With neither a benchmark nor a main product, all PK views are hidden and
                        // the card gets the plain white background.
                        mHolder.cl_baopin_icon.setVisibility(View.GONE);
                        mHolder.ll_bottom_pk.setVisibility(View.GONE);
                        mHolder.banner_product_tags.setVisibility(View.GONE);
                        mHolder.ll_goods.setBackgroundResource(R.drawable.bg_radius8_ffffff);
                    }
                }

            }
        }
    }
    //pk弹框
    private void showNewPk(String goodId, CommentBean.GoodsBean commentBean) {
        // An empty id shows a toast and opens nothing. Otherwise the dialog receives the id and
        // bean, prepares its UI and is shown. Its window is then pinned to the bottom with zero
        // decor padding and full width and height; these attributes are applied after show().
        if (TextUtils.isEmpty(goodId)){
            ToastUtils.showShort("暂无pk内容");
            return;
        }
        NewPKDialog newPKDialog = new NewPKDialog(mContext);
        newPKDialog.setPKList(goodId,null,commentBean);
        newPKDialog.setUiBeforShow();
        newPKDialog.show();
        // The shopping-cart action opens ShoppingCartActivity. The detail action opens
        // ProductDetailsNewActivity with the goods id and source the dialog passes.
        newPKDialog.setPKDialogListener(new NewPKDialog.PKDialogListener() {
            @Override
            public void onShoppingCar() {
                mContext.startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }

            @Override
            public void onService() {

            }

            @Override
            public void onGoDetail(String goodsId, String source) {
                ProductDetailsNewActivity.jumpTo(mContext,goodsId,source,false);
            }
        });
        Window window = newPKDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
    /**
     * Builds the tag pages for the main product in a fixed order: 优势, 卖点, 毛利 (only when priceText
     * is non-empty), 渠道, 医保 (only with coverage), 主治, 成分, 科室. Tags whose text is empty are
     * dropped.
     */
    private void bottomProductHighlights(Banner vpTags, MainProductInfoVo vo
            , String priceText, boolean medicalCoverage, String scene) {
        List<TagItem> all = new ArrayList<>();
        String goodsName = vo.getCoreAdvantage();
        boolean bool = !TextUtils.isEmpty(vo.getCoreAdvantage());
        all.add(new TagItem("优势", goodsName, bool));
        goodsName = vo.getSellingPoint();
        bool = !TextUtils.isEmpty(vo.getSellingPoint());
        all.add(new TagItem("卖点", goodsName, bool));
        if (!TextUtils.isEmpty(priceText)) {
            all.add(new TagItem("毛利", priceText, true));
        }
        goodsName = vo.getChannelFeature();
        bool = !TextUtils.isEmpty(vo.getChannelFeature());
        all.add(new TagItem("渠道", goodsName, bool));
        if (medicalCoverage) {
            if (!TextUtils.isEmpty(scene)) {
                // Example: scene "甲类" already contains 类 and gives "医保甲类目录,可用医保统筹". Scene "乙" gets
                // 类 added and gives "医保乙类目录,可用医保统筹". An empty scene gives the generic text.
                if (scene.contains("类")) {
                    String show = String.format("医保%s目录,可用医保统筹", TextUtils.isEmpty(scene) ? "" : scene);
                    all.add(new TagItem("医保", show, true));
                } else {
                    String show = String.format("医保%s类目录,可用医保统筹", TextUtils.isEmpty(scene) ? "" : scene);
                    all.add(new TagItem("医保", show, true));
                }
            } else {
                all.add(new TagItem("医保", "医保,可用医保统筹", true));
            }
        }
        goodsName = vo.getMainFunction();
        bool = !TextUtils.isEmpty(vo.getMainFunction());
        all.add(new TagItem("主治", goodsName, bool));
        goodsName = vo.getIngredient();
        bool = !TextUtils.isEmpty(vo.getIngredient());
        all.add(new TagItem("成分", goodsName, bool));
        goodsName = vo.getDepartment();
        bool = !TextUtils.isEmpty(vo.getDepartment());
        all.add(new TagItem("科室", goodsName, bool));
        List<TagItem> data = new ArrayList<>();
        for (TagItem item : all) {
            if (item.visible) {
                data.add(item);
            }
        }
        // With no tag left, the banner is hidden and the method returns before touching its
        // adapter.
        if (data.isEmpty()) {
            vpTags.setVisibility(View.GONE);
            return;
        }
        // Visible tags are grouped three per page by BannerTagAdapter.groupTags. A new adapter and
        // indicator are set on every bind, so a recycled banner shows the current item's pages.
        List<List<TagItem>> pages = BannerTagAdapter.groupTags(data, 3);
        BannerTagAdapter adapter = new BannerTagAdapter(pages);
        vpTags.setAdapter(adapter);
        vpTags.setIndicator(new RectangleIndicator(mContext));
        vpTags.start();
    }
    /**
     * Resets all promotion-type views, then shows the one that matches the first label's type
     * only. SECKILL does nothing here because the seckill tag is handled in setMiaoShaLableJiaGe.
     */
    private void setLableNormal(Holder mHolder, int position) {
        mHolder.fl_zengpin.setVisibility(View.GONE);
        mHolder.mTextView_type.setVisibility(View.GONE);
        mHolder.mTextView_gift.setVisibility(View.GONE);
        mHolder.mTextView_exchange.setVisibility(View.GONE);
        mHolder.mImageView_superSeckill.setVisibility(View.GONE);
        if (mList != null && !mList.isEmpty() && mList.get(position) != null) {
            if (mList.get(position).getLabelList() != null && !mList.get(position).getLabelList().isEmpty()) {
                if (!TextUtils.isEmpty(mList.get(position).getLabelList().get(0).getLabelType())) {
                    switch (mList.get(position).getLabelList().get(0).getLabelType()) {
                        case "REDUCE_SINGLE":
                        case "REDUCE_PACKAGE":
                            //满减
                            mHolder.mTextView_type.setVisibility(View.VISIBLE);
                            break;
                        case "SUPER_SECKILL":
                            mHolder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                            break;
                        case "GIFT_SINGLE":
                        case "GIFT_PACKAGE":
                            //满赠
                            mHolder.mTextView_gift.setVisibility(View.VISIBLE);
                            break;
                        case "EXCHANGE":
                        case "EXCHANGE_GIFT":
                            //换购
                            mHolder.mTextView_exchange.setVisibility(View.VISIBLE);
                            // Requires the first label to carry a non-empty gift list. A null or
                            // empty list throws, and the exception reaches the catch in
                            // onBindViewHolder.
                            if (!TextUtils.isEmpty(mList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage())) {
                                mHolder.fl_zengpin.setVisibility(View.VISIBLE);
                                MedicineViewHolder.loadImage(mHolder.img_zeng, mList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage(), 10);
                            }
                            break;
                        case "SECKILL":
                            break;
                    }
                }
            }
        }
    }

    private void setCartNum(Holder mHolder, int position) {
        mHolder.number.setVisibility(View.GONE);
        if (StrUtils.IsEmpty(mList) && mList.get(position).getCartNum() != null && mList.get(position).getCartNum() > 0) {
            //购物车的
            if (mList.get(position).getCartNum() > 9999) {
                // Counts above 9999 are capped: 12000 shows "9999+", while 42 shows "42".
                mHolder.number.setText("9999+");
            } else {
                mHolder.number.setText(String.format("%s", mList.get(position).getCartNum()));
            }
            mHolder.number.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two independent sources feed discount_label. An empty activity type returns early after
     * img_jinxiao is hidden.
     */
    private void setZhekouLable(Holder mHolder, int position, boolean isGiftGoods) {
        // Both discount views are reset first, so a recycled row shows neither unless a case below
        // turns it on.
        mHolder.discount_label.setVisibility(View.GONE);
        mHolder.img_jinxiao.setVisibility(View.GONE);
        //处理打折
        if (TextUtils.isEmpty(mList.get(position).getActivityType())) {
            return;
        }
        //断货直销/临期直销
        if (mList.get(position).getActivityType().equals("NORMAL") || mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
            // Example: activity type EXPIRED_DISCOUNT with breakage type FIVE_DISCOUNT shows
            // img_jinxiao and "5折起". An unknown breakage type hides the label again.
            mHolder.img_jinxiao.setVisibility(View.GONE);
            //临期折扣
            if (mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                mHolder.img_jinxiao.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mList.get(position).getBreakageType())) {
                mHolder.discount_label.setVisibility(View.VISIBLE);
                switch (mList.get(position).getBreakageType()) {
                    case "THREE_DISCOUNT":
                        mHolder.discount_label.setText("3折起");
                        break;
                    case "FIVE_DISCOUNT":
                        mHolder.discount_label.setText("5折起");
                        break;
                    case "EIGHT_DISCOUNT":
                        mHolder.discount_label.setText("8折起");
                        break;
                    default:
                        mHolder.discount_label.setVisibility(View.GONE);
                        break;
                }
            }
        }
        // This switch matches the activity type itself, so NORMAL and EXPIRED_DISCOUNT reach the
        // default case and keep the breakage label set above. Gift goods skip the switch.
        if (!isGiftGoods) {
            //普通商品
            switch (mList.get(position).getActivityType()) {
                case "THREE_DISCOUNT":
                    mHolder.discount_label.setVisibility(View.VISIBLE);
                    mHolder.discount_label.setText("3折");
                    break;
                case "FIVE_DISCOUNT":
                    mHolder.discount_label.setVisibility(View.VISIBLE);
                    mHolder.discount_label.setText("5折");
                    break;
                case "EIGHT_DISCOUNT":
                    mHolder.discount_label.setVisibility(View.VISIBLE);
                    mHolder.discount_label.setText("8折");
                    break;
                default:
                    break;
            }
        }
    }

    //处理只显示活动名称
    private void setCouponLable(Holder mHolder, int position) {
        // Returns when StrUtils.IsEmpty is false (nothing in it) for the list or for the item's coupons.
        if (!StrUtils.IsEmpty(mList) || !StrUtils.IsEmpty(mList.get(position).getCouponList())) {
            return;
        }
        // Each DIVINE_COUPON shows the activity row. A coupon with a description also hides the
        // special text and writes that description into bargainName, so among several coupons the
        // last one with a description wins. This runs after the bargainName steps in
        // onBindViewHolder and overrides them.
        for (CouponBean couponBean : mList.get(position).getCouponList()) {
            if (TextUtils.isEmpty(couponBean.getCouponType())) {
                continue;
            }
            if (couponBean.getCouponType().equals("DIVINE_COUPON")) {
                mHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(couponBean.getCouponDesc())) {
                    mHolder.mTextView_special_text.setVisibility(View.GONE);
                    mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                    mHolder.mTextView_bargainName.setText(couponBean.getCouponDesc());
                }
            }
        }
    }

    /**
     * Clears the cross price, its strike-through included, before deciding.
     */
    private void setMiaoShaLableJiaGe(Holder mHolder, int position, boolean hasPrice, String price) {
        // The seckill tag is reset together with the cross price, and it becomes visible again
        // only for seckill items below.
        mHolder.mImageView_seckill_tag.setVisibility(View.GONE);
        mHolder.mTextView_crossPrice.setVisibility(View.GONE);
        mHolder.mTextView_crossPrice.getPaint().setStrikeThruText(false);
        mHolder.mTextView_crossPrice.setText("");
        if (!StrUtils.IsEmpty(mList)) {
            return;
        }
        //判断是否是秒杀
        if (StrUtils.compareContains(mList.get(position).getLabelList(), "SECKILL")) {
            // Hiding couponTv here overrides what setJianZiLiabe showed, because onBindViewHolder
            // calls setJianZiLiabe just before this method.
            mHolder.couponTv.setVisibility(View.GONE);
            mHolder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
            try {
                // The struck price appears only for a non-empty price, hasPrice false, a crossed
                // price passing DecimalUtils.compare, and a crossed price different from price.
                // For example, price 12.5 with crossed 15 shows " ¥15" struck through, while an
                // equal crossed price shows nothing.
                if (!TextUtils.isEmpty(price)) {
                    if (hasPrice) {
                        return;
                    }
                    if (!DecimalUtils.compare(mList.get(position).getCrossedPrice())) {
                        return;
                    }
                    //和划线价一致，不显示
                    if (DecimalUtils.compareEq(price, mList.get(position).getCrossedPrice())) {
                        return;
                    }
                    mHolder.mTextView_crossPrice.setVisibility(View.VISIBLE);
                    mHolder.mTextView_crossPrice.setText(String.format(" ¥%s", mList.get(position).getCrossedPrice()));
                    //加划线
                    mHolder.mTextView_crossPrice.getPaint().setStrikeThruText(true);
                }
            } catch (Exception e) {

            }
        }
    }

    /*处理立减和减符合并*/
    private void setJianZiLiabe(Holder mHolder, int position, boolean hasPrice) {
        // couponTv starts hidden. A coupon value passing DecimalUtils.compare shows, for example,
        // "减:¥5"; otherwise a true showCouponTips shows a bare "减". Both cases require hasPrice to
        // be false.
        mHolder.couponTv.setVisibility(View.GONE);
        if (DecimalUtils.compare(mList.get(position).getCoupon()) && !hasPrice) {
            mHolder.couponTv.setText(String.format("减:¥%s", mList.get(position).getCoupon()));
            mHolder.couponTv.setVisibility(View.VISIBLE);
        } else {
            if (StrUtils.compareTrue(mList.get(position).getShowCouponTips()) && !hasPrice) {
                mHolder.couponTv.setText("减");
                mHolder.couponTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or an out-of-range position is treated as a product row rather than a head
        // row.
        if (mList != null && position >= 0 && position < mList.size() && mList.get(position) != null) {
            CommentBean.GoodsBean goodsBean = mList.get(position);
            if (goodsBean.isHead()){
                if (goodsBean.getMjType()==1){
                    return type_zero;
                }else {
                    return type_two;
                }
            }
        }
        return type_one;
    }

    @Override
    public int getItemCount() {
        if (!isVisible) {
            return 0;
        }
        // A null list counts as empty instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    public void onItemChanged(int productId, int addNum, int position) {
        for (int i = 0; i < mList.size(); i++) {
            // Only the first item with a matching goods id is updated. A null cart count counts as
            // 0, so a count of 3 with addNum -1 becomes 2. mList must be non-null here.
            if (mList.get(i).getGoodsId() != null && mList.get(i).getGoodsId().equals(productId)) {
                int num = mList.get(i).getCartNum() != null ? mList.get(i).getCartNum() : 0;
                int size=num + addNum;
                mList.get(i).setCartNum(size);
                notifyItemChanged(position);
                break;
            }
        }
    }


    /**
     * 活动详情
     */
    private void setDialogViewData(String title, int position) {
        // Adds one row, titled with title and showing the first label's description of the item at
        // position, to the shared linear layout. Any exception, such as a missing label, is
        // swallowed and no row is added.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
            TextView mTextView_label = view.findViewById(R.id.mTextView_label);
            TextView mTextView_labelDesc = view.findViewById(R.id.mTextView_labelDesc);
            mTextView_label.setText(title);
            mTextView_labelDesc.setText(mList.get(position).getLabelList().get(0).getLabelDesc());
            mActiveLinearLayout.addView(view);
        } catch (Exception e) {

        }
    }

    private void setDialogViewData(String title, String desc) {
        try {
            // A comma-separated description becomes one row per part. For example,
            // "满100减10,满200减30" gives two rows, and only the first shows the title.
            String[] split = new String[]{};
            if (!TextUtils.isEmpty(desc)) {
                split = desc.split(",");
            }
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    addLabelOther(title, split[i], false);
                } else {
                    addLabelOther(title, split[i], true);
                }
            }
            // After the rows are added, the shared linear layout is placed in the shared scroll
            // view that ActivieDialog receives. The try swallows any exception from this step.
            nestedScrollView.addView(mActiveLinearLayout);
        } catch (Exception e) {

        }

    }

    /**
     * 填充活动
     */
    private void addLabelOther(String label, String desc, Boolean isHide) {
        //显示填充标签
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
        TextView mTextView_label = view.findViewById(R.id.mTextView_label);
        TextView mTextView_labelDesc = view.findViewById(R.id.mTextView_labelDesc);
        mTextView_label.setText(label);
        mTextView_labelDesc.setText(desc);
        // INVISIBLE rather than GONE keeps the title's width, so continuation rows line their
        // descriptions up under the first one.
        if (isHide) {
            mTextView_label.setVisibility(View.INVISIBLE);
        }
        mActiveLinearLayout.addView(view);
    }

    /**
     * 活动布局点击弹框
     *
     * @param mRelativeLayout
     */
    private void setDialogListener(RelativeLayout mRelativeLayout, CommentBean.GoodsBean commentBean) {
        // Each tap rebuilds the dialog from the bean captured at bind time. Sections are added in
        // a fixed order: 含特, 起购, 限购, 热, 特价, 神劵, then the promotion labels.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared scroll view is detached from the previous dialog's view tree first,
                // because a view that already has a parent cannot be added to another ViewGroup.
                if (nestedScrollView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                    parent.removeView(mActiveLinearLayout);
                    parent.removeView(nestedScrollView);
                }
                // Rows from the previous tap are removed so the dialog lists only this item's
                // rules.
                if (mActiveLinearLayout.getChildCount() > 0) {
                    mActiveLinearLayout.removeAllViews();
                }
                if (commentBean.getIsSpecial() != null && commentBean.getIsSpecial()) {
                    setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                }
                if (!TextUtils.isEmpty(commentBean.getMinimumBuyNumTips())) {
                    setDialogViewData("起购", commentBean.getMinimumBuyNumTips());
                }
                if (!TextUtils.isEmpty(commentBean.getLimitTips())) {
                    setDialogViewData("限购", commentBean.getLimitTips());
                }
                //每人限购活动标签
                if (!TextUtils.isEmpty(commentBean.getEveryonePricelimitTips()) && !TextUtils.isEmpty(commentBean.getKsoaPriceTypeName())
                        && "EVERYONE_PRICE".equals(commentBean.getKsoaPriceTypeName())) {
                    // The 热 section appears only when the price type name is exactly
                    // "EVERYONE_PRICE".
                    setDialogViewData("热", commentBean.getEveryonePricelimitTips());
                }
                if (commentBean.getBargainLabelList() != null && !commentBean.getBargainLabelList().isEmpty() &&
                        !TextUtils.isEmpty(commentBean.getBargainLabelList().get(0).getPromotionLabel()) &&
                        commentBean.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                    if (!TextUtils.isEmpty(commentBean.getBargainLabelList().get(0).getLabelNotes())) {
                        setDialogViewData("特价", commentBean.getBargainLabelList().get(0).getLabelNotes());
                    }
                }
                if (commentBean.getCouponList() != null && !commentBean.getCouponList().isEmpty()) {
                    //判断如果有神劵
                    for (CouponBean couponBean : commentBean.getCouponList()) {
                        if (TextUtils.isEmpty(couponBean.getCouponType())) {
                            continue;
                        }
                        if (couponBean.getCouponType().equals("DIVINE_COUPON")) {
                            setDialogViewData("神劵", couponBean.getCouponDesc());
                        }
                    }
                }
                // The dialog lists every label, while the row itself only looks at the first. Any
                // type containing SECKILL, including SUPER_SECKILL, is titled 秒杀, and an
                // unrecognized type still lists its description under an empty title.
                if (commentBean.getLabelList() != null && !commentBean.getLabelList().isEmpty()) {
                    for (int i = 0; i < commentBean.getLabelList().size(); i++) {
                        if (TextUtils.isEmpty(commentBean.getLabelList().get(i).getLabelType())) {
                            continue;
                        }
                        String labelTitle = "";
                        if (commentBean.getLabelList().get(i).getLabelType().equals("REDUCE_SINGLE")
                                || commentBean.getLabelList().get(i).getLabelType().equals("REDUCE_PACKAGE")) {
                            labelTitle = "满减";
                        } else if (commentBean.getLabelList().get(i).getLabelType().equals("GIFT_SINGLE")
                                || commentBean.getLabelList().get(i).getLabelType().equals("GIFT_PACKAGE")) {
                            labelTitle = "满赠";
                        } else if (commentBean.getLabelList().get(i).getLabelType().equals("EXCHANGE")
                                || commentBean.getLabelList().get(i).getLabelType().equals("EXCHANGE_GIFT")) {
                            labelTitle = "换购";
                        } else if (commentBean.getLabelList().get(i).getLabelType().contains("SECKILL")) {
                            labelTitle = "秒杀";
                        }
                        String labelDesc = commentBean.getLabelList().get(i).getLabelDesc();
                        setDialogViewData(labelTitle, labelDesc);
                    }
                }
                // The dialog is built around the shared scroll view. After show(), its window is
                // moved to the bottom at full width and content height.
                ActivieDialog mActiveDialog = new ActivieDialog(mContext, nestedScrollView);
                mActiveDialog.show();
                Window window = mActiveDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                mActiveDialog.getWindow().setAttributes(lp);
            }
        });
    }
}
