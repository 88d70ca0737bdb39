/*
 * Holds one page of goods rows, plus the package data nested inside them, as plain mutable beans.
 * The only behaviour beyond accessors is one clone and one toString. The outer CommentBean carries
 * a text total, a head image, an activity name and a PageInfo. PageInfo carries the GoodsBean rows
 * of that page, an integer total and a next-page flag. Each GoodsBean reports an item type, ITEM
 * unless changed, for a multi-type adapter, and it may point to a nested GoodsBean, child rows and
 * a PagePackageInfo whose goodsList holds GoodInfoBase entries. No method validates or derives a
 * value, so callers own every null check and conversion.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.bean.LiveShowTipBean;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.ExpireTimeInfoBean;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDiscount;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsNumBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level result object whose four fields all start null; a caller walking down to
 * getPageInfo().getList() has to check both levels for null before touching the rows.
 */
public class CommentBean implements Serializable {

    /**
     * Kept as a String, while PageInfo keeps its own total as an Integer; the two are independent
     * fields and nothing here keeps them equal, so numeric use of this one needs a parse that
     * copes with null or non-numeric text.
     */
    private String total;
    private PageInfo pageInfo;
    private String headImage;
    private String activityName;


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns null until setPageInfo is called, since the field has no initializer.
     */
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Pairs the rows of one page with a count and a more-pages flag; both of those are boxed
     * types, so an unset value reads as null rather than 0 or false.
     */
    public static class PageInfo implements Serializable {
        /**
         * Stored and returned by reference with no copy, so adding to or clearing the list
         * obtained from getList changes what this bean holds, and vice versa for the list passed
         * to setList.
         */
        private List<GoodsBean> list;
        private Integer total;
        /**
         * Boxed Boolean: if it was never set, using getHasNextPage() directly as an if condition
         * unboxes null and throws NullPointerException, whereas
         * Boolean.TRUE.equals(getHasNextPage()) treats a missing value as false.
         */
        private Boolean hasNextPage;

        public List<GoodsBean> getList() {
            return list;
        }

        public void setList(List<GoodsBean> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }
    }

    /**
     * One member entry of a package, held in PagePackageInfo.goodsList. Several fields share names
     * with GoodsBean fields but not their types: salePrice, promotionPrice, attrName, goodsCode
     * and expireTime are Object here but typed in GoodsBean, and crossedPrice is Double here but
     * String there, so moving values between the two classes needs explicit conversion.
     */
    public static class GoodInfoBase implements Serializable {
        private Integer packageGoodsId;
        private Integer packageId;
        /**
         * Declared as Object, so whatever was stored comes back unchanged; a reader must test the
         * runtime type with instanceof before casting, or a ClassCastException results.
         */
        private Object packageStatus;
        private Integer goodsId;
        private Integer sort;
        private Integer goodsNum;
        /**
         * Boxed, so null means not set; unboxing it in arithmetic while null throws
         * NullPointerException.
         */
        private Double packagePrice;
        private String goodsName;
        private Object goodsCode;
        private Object attrName;
        /**
         * Object here, while GoodsBean.salePrice is a primitive double; copying one into the other
         * needs a type check and then a cast or a parse.
         */
        private Object salePrice;
        private Object promotionPrice;
        private Integer stockNum;
        private Object showStatus;
        private Object expireTime;
        private Object promotionStatus;
        private Object productionName;
        private Object categoryId;
        /**
         * Object here, whereas GoodsBean splits the same idea into an Integer middlePackage and a
         * Boolean isMiddlePackage.
         */
        private Object middlePackage;
        private String goodsImage;
        /**
         * Boxed Double, where GoodsBean holds crossedPrice as a String.
         */
        private Double crossedPrice;
        /**
         * Not included in toString below, so a logged GoodInfoBase does not show whether its price
         * is hidden.
         */
        private Boolean hasHiddenPrice;

        /**
         * Also left out of toString; the nested tip object is held by reference, not copied.
         */
        private LiveShowTipBean liveShowTips;

        public LiveShowTipBean getLiveShowTips() {
            return liveShowTips;
        }

        public void setLiveShowTips(LiveShowTipBean liveShowTips) {
            this.liveShowTips = liveShowTips;
        }

        public Integer getPackageGoodsId() {
            return packageGoodsId;
        }

        public void setPackageGoodsId(Integer packageGoodsId) {
            this.packageGoodsId = packageGoodsId;
        }

        public Integer getPackageId() {
            return packageId;
        }

        public void setPackageId(Integer packageId) {
            this.packageId = packageId;
        }

        public Object getPackageStatus() {
            return packageStatus;
        }

        public void setPackageStatus(Object packageStatus) {
            this.packageStatus = packageStatus;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(Integer goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Double getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(Double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(Object goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Object getAttrName() {
            return attrName;
        }

        public void setAttrName(Object attrName) {
            this.attrName = attrName;
        }

        public Object getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Object salePrice) {
            this.salePrice = salePrice;
        }

        public Object getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(Object promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public Integer getStockNum() {
            return stockNum;
        }

        public void setStockNum(Integer stockNum) {
            this.stockNum = stockNum;
        }

        public Object getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(Object showStatus) {
            this.showStatus = showStatus;
        }

        public Object getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Object expireTime) {
            this.expireTime = expireTime;
        }

        public Object getPromotionStatus() {
            return promotionStatus;
        }

        public void setPromotionStatus(Object promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public Object getProductionName() {
            return productionName;
        }

        public void setProductionName(Object productionName) {
            this.productionName = productionName;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getMiddlePackage() {
            return middlePackage;
        }

        /**
         * The parameter differs from the field only in letter case, so this.middlePackage receives
         * the value exactly as passed, with no conversion to a number.
         */
        public void setMiddlePackage(Object MiddlePackage) {
            this.middlePackage = MiddlePackage;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public Double getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(Double crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public Boolean getHasHiddenPrice() {
            return hasHiddenPrice;
        }

        public void setHasHiddenPrice(Boolean hasHiddenPrice) {
            this.hasHiddenPrice = hasHiddenPrice;
        }

        /**
         * Builds a one-line dump of every field except hasHiddenPrice and liveShowTips, in
         * declaration order, for logging.
         */
        @Override
        public String toString() {
            // Only goodsName and goodsImage are wrapped in single quotes; a goodsName of "X"
            // prints as goodsName='X' and a null one as goodsName='null'. Object fields print
            // through their own toString, so their text depends on the runtime type that was
            // stored.
            return "GoodInfoBase{" +
                    "packageGoodsId=" + packageGoodsId +
                    ", packageId=" + packageId +
                    ", packageStatus=" + packageStatus +
                    ", goodsId=" + goodsId +
                    ", sort=" + sort +
                    ", goodsNum=" + goodsNum +
                    ", packagePrice=" + packagePrice +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsCode=" + goodsCode +
                    ", attrName=" + attrName +
                    ", salePrice=" + salePrice +
                    ", promotionPrice=" + promotionPrice +
                    ", stockNum=" + stockNum +
                    ", showStatus=" + showStatus +
                    ", expireTime=" + expireTime +
                    ", promotionStatus=" + promotionStatus +
                    ", productionName=" + productionName +
                    ", categoryId=" + categoryId +
                    ", middlePackage=" + middlePackage +
                    ", goodsImage='" + goodsImage + '\'' +
                    ", crossedPrice=" + crossedPrice +
                    '}';
        }
    }


    /**
     * Describes one package and the goods it contains; GoodsBean.packageInfo points to an
     * instance. totalGoods and totalGoodsNum are set independently and neither is derived from
     * goodsList.size(), so either can differ from the list's length.
     */
    public static class PagePackageInfo implements Serializable {
        private Integer packageId;
        private Integer goodsId;
        private Integer sort;
        private Integer totalGoods;
        private Integer totalGoodsNum;
        /**
         * Integer here, while GoodsBean keeps its own saleNum as a String.
         */
        private Integer saleNum;
        /**
         * Held by reference; a null list and an empty list are both possible, and readers have to
         * handle each separately.
         */
        private List<GoodInfoBase> goodsList;

        public Integer getPackageId() {
            return packageId;
        }

        public void setPackageId(Integer packageId) {
            this.packageId = packageId;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(Integer totalGoods) {
            this.totalGoods = totalGoods;
        }

        public Integer getTotalGoodsNum() {
            return totalGoodsNum;
        }

        public void setTotalGoodsNum(Integer totalGoodsNum) {
            this.totalGoodsNum = totalGoodsNum;
        }

        public Integer getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Integer saleNum) {
            this.saleNum = saleNum;
        }

        public List<GoodInfoBase> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodInfoBase> goodsList) {
            this.goodsList = goodsList;
        }
    }

    /**
     * One goods row, also reused for banner rows, header rows, cart rows and live-show rows. It
     * implements MultiItemEntity so a multi-type adapter can read getItemType, and Cloneable so
     * clone() can duplicate a row. Field initializers run before every constructor body, so
     * defaults such as itemType ITEM, liveId 0, isInvalid 0, IsEdit false, inPackages false,
     * supervisionCode false and the preset mImgUrl hold whichever constructor is used.
     */
    public static class GoodsBean implements Serializable, MultiItemEntity,Cloneable {
        /*组合分类 ：套装类组合*/
        public static final int IMG = 256;
        /*组合分类：单品，小分类*/
        public static final int ITEM = 512;


        /**
         * Primitive int defaulting to 0; besides setTotal, only the three-argument banner
         * constructor assigns it.
         */
        private int total;
        /**
         * Separate from itemType: the banner constructors set viewType, yet getItemType still
         * returns itemType, which stays ITEM unless setItemType is called as well.
         */
        private int viewType;

        private int liveGoodsId;

        /**
         * The explicit 0 matches the int default, so a fresh row reports liveId 0 until setLiveId
         * is called.
         */
        private int liveId = 0;

        /**
         * Primitive int, read by getLiveGroupGoodsId and written only by setLiveGroupGoodsId.
         */
        private int liveGroupGoodsId;

        private String groupGoodsName;

        private String popupImage;

        private int groupGoodsDetailsId;

        /**
         * Written by two setLivePrice overloads, one taking double and one taking int; an int such
         * as 15 is widened to 15.0 either way, so both store the same value.
         */
        private double livePrice;

        private int liveSort;

        private int liveStock;

        private int liveResidueStockNum;

        /**
         * Primitive, so a row with no live condition reads 0 rather than null.
         */
        private int liveBuyConditionNum;

        /**
         * 选品列表和列表的点赞与评论字段
         */
        private boolean hasUpDown;
        private boolean hasTop;
        private boolean hasRecommend;
        private String createTime;
        /**
         * Boxed, unlike the primitive flags hasUpDown, hasTop and hasRecommend declared just above
         * it, so it can be null.
         */
        private Integer couponNum;

        /**
         * 直播商品展示类型，直播间可见，不可见，占位
         * 0是不可见，1是可见，2是占位
         */
        private String liveShowType;
        /**
         * A separate field from hasUpDown: isUPDown/setUPDown and isHasUpDown/setHasUpDown read
         * and write different values.
         */
        private boolean isUPDown;

        /**
         * Set together with manjian and isHead by the three-argument header constructor; apart
         * from that, only setMjType writes it.
         */
        private int mjType;
        /**
         * The array is stored and returned by reference and never copied, so changing an element
         * through getManjian changes this row and any clone made from it.
         */
        private String[] manjian;
        private boolean isHead;

        /**
         * Four accessors reach this one field: getIsSpecial, getSpecial, setIsSpecial and
         * setSpecial; any getter sees what any of the setters stored.
         */
        private Boolean isSpecial;



        private String traceId;


        private String traceInfo;

        /**
         * Reached by getTrialSale, getIsTrialSale, setTrialSale and setIsTrialSale, all of which
         * act on this single field.
         */
        private Boolean isTrialSale;

        private String stampType;

        /**
         * An int rather than a boolean, so nothing stops values other than 0 or 1 from being
         * stored through setIsInvalid.
         */
        private int isInvalid = 0;  //0：有效，1失效

        /**
         * 直播商品展示类型，直播间可见，不可见，占位
         * 0是不可见，1是可见，2是占位
         */
        public String getLiveShowType() {
            // Returned as the raw string, so a caller matching "0", "1" or "2" must use equals and
            // handle null or any other text itself.
            return liveShowType;
        }
        public void setLiveShowType(String liveShowType) {
            this.liveShowType = liveShowType;
        }

        /**
         * 转发商品信息使用
         */
        private String mImgUrl = "https://static.example/GOODS/2020/10/22/16033509880468038.jpg?x-oss-process=style/GoodsImage4MIndex";

        /**
         * Returns a nested bean of this same class, so rows can form a chain; clone() copies this
         * reference and does not duplicate the nested bean.
         */
        public GoodsBean getGoodsVo() {
            return goodsVo;
        }

        /**
         * Null until setGoodsVo is called; no constructor fills it.
         */
        private GoodsBean goodsVo;

        /**
         * The only way to move a row off the ITEM default, for example to IMG (256); any int is
         * accepted without a check.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
        /**
         * Uses Object.clone, a shallow field-by-field copy. Primitives are copied and String
         * references are shared, which is harmless because strings are immutable, but goodsVo,
         * childList, manjian, packageInfo and the label, coupon and image lists stay shared with
         * the original. Because GoodsBean implements Cloneable, super.clone() does not throw here
         * despite the declared exception.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Initialized to ITEM (512), so a row built by any constructor reports ITEM until
         * setItemType changes it.
         */
        private int itemType = ITEM;



        /**
         * Returns itemType, not viewType, so the value the MultiItemEntity interface exposes is
         * the one set through setItemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }


        public boolean isInsertTop() {
            return isInsertTop;
        }

        public void setInsertTop(boolean insertTop) {
            isInsertTop = insertTop;
        }

        /**
         * Primitive, so it reads false on a fresh row.
         */
        private boolean isInsertTop;


        /**
         * Leaves every field at its initializer default, including the preset image address in
         * mImgUrl.
         */
        public GoodsBean(){

        }

        /**
         * Fills total, viewType and popupImage from the arguments and leaves everything else at
         * its default, so itemType stays ITEM; for example new GoodsBean(3, 1, url) gives getTotal
         * 3, getViewType 1 and getPopupImage url.
         */
        public GoodsBean(int totalSize, int bannerType, String bannerUrl){
            total = totalSize;
            viewType = bannerType;
            popupImage = bannerUrl;
        }

        /**
         * Same as the three-argument form, except total keeps its default of 0.
         */
        public GoodsBean(int bannerType, String bannerUrl){
            viewType = bannerType;
            popupImage = bannerUrl;
        }

        /**
         * Stores the manjian array exactly as passed, with no copy, next to the isHead flag and
         * mjType.
         */
        public GoodsBean(boolean isHead, String[] manjian, int mjType){
            this.isHead = isHead;
            this.manjian = manjian;
            this.mjType = mjType;
        }

        public String getProductionArea() {
            return productionArea;
        }

        public void setProductionArea(String productionArea) {
            this.productionArea = productionArea;
        }

        public String getLadderTip() {
            return ladderTip;
        }

        public void setLadderTip(String ladderTip) {
            this.ladderTip = ladderTip;
        }

        /**
         * mainProductInfoVo and benchmarkProductInfoVo share one type but are separate references,
         * each null until its own setter runs.
         */
        public MainProductInfoVo getMainProductInfoVo() {
            return mainProductInfoVo;
        }

        public void setMainProductInfoVo(MainProductInfoVo mainProductInfoVo) {
            this.mainProductInfoVo = mainProductInfoVo;
        }

        public MainProductInfoVo getBenchmarkProductInfoVo() {
            return benchmarkProductInfoVo;
        }

        public void setBenchmarkProductInfoVo(MainProductInfoVo benchmarkProductInfoVo) {
            this.benchmarkProductInfoVo = benchmarkProductInfoVo;
        }

        public String getDivineCouponGroupLink() {
            return divineCouponGroupLink;
        }

        public void setDivineCouponGroupLink(String divineCouponGroupLink) {
            this.divineCouponGroupLink = divineCouponGroupLink;
        }

        /**
         * Primitive, so an unset margin reads 0.0 and cannot be told apart from a real zero
         * margin.
         */
        private double grossMargin; //毛利率
        /**
         * Primitive double defaulting to 0.0, which is indistinguishable from a real zero price.
         */
        private double salePrice; // 售价
        /**
         * Text form kept beside the numeric salePrice; neither setter updates the other, so the
         * two can disagree.
         */
        private String salePriceStr;
        private String vipPrice; //拉新活动 免费领取价格
        private String maxDiscountPrice;
        /**
         * maxDiscountPrice and this field are plain text with no link to the numeric price fields.
         */
        private String maxPromotionPrice;
        private String productionArea;
        private String ladderTip;
        private MainProductInfoVo mainProductInfoVo;
        private MainProductInfoVo benchmarkProductInfoVo;
        private String divineCouponGroupLink;

        public String getSalePriceStr() {
            return salePriceStr;
        }

        public void setSalePriceStr(String salePriceStr) {
            this.salePriceStr = salePriceStr;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * 入参
         */
        private String secondaryName; //商品副名称
        /**
         * String here, whereas GoodInfoBase keeps showStatus as an Object.
         */
        private String showStatus; //上下架状态
        private String activityType;    //商品活动类型
        public String getActivityType() {
            return activityType;
        }
        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
        public String getSecondaryName() {
            return secondaryName;
        }
        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }
        public String getShowStatus() {
            return showStatus;
        }
        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        private String categoryName; //分类名
        public String getCategoryName() {
            return categoryName;
        }
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }


        private String areaLimit;
        private ExpireTimeInfoBean expireTimeInfo;
        public ExpireTimeInfoBean getExpireTimeInfo() {
            return expireTimeInfo;
        }

        public void setExpireTimeInfo(ExpireTimeInfoBean expireTimeInfo) {
            this.expireTimeInfo = expireTimeInfo;
        }

        /**
         * Boxed but initialized to false, so it reads false until setInPackages stores true or
         * null.
         */
        private Boolean inPackages = false; //是否已加入一键进货单
        public Boolean getInPackages() {
            return inPackages;
        }
        public void setInPackages(Boolean inPackages) {
            this.inPackages = inPackages;
        }

        public String getAreaLimit() {
            return areaLimit;
        }

        public void setAreaLimit(String areaLimit) {
            this.areaLimit = areaLimit;
        }

        /**
         * Boxed with a false initializer, so getSupervisionCode is non-null on a fresh row unless
         * null is set explicitly.
         */
        private Boolean supervisionCode = false;
        private String shelfLife; //产品保质期
        public String getShelfLife() {
            return shelfLife;
        }
        public void setShelfLife(String shelfLife) {
            this.shelfLife = shelfLife;
        }

        public Boolean getSupervisionCode() {
            return supervisionCode;
        }

        public void setSupervisionCode(Boolean supervisionCode) {
            this.supervisionCode = supervisionCode;
        }

        private GoodsDiscount goodsDiscount;
        public GoodsDiscount getGoodsDiscount() {
            return goodsDiscount;
        }

        public void setGoodsDiscount(GoodsDiscount goodsDiscount) {
            this.goodsDiscount = goodsDiscount;
        }

        private String qualityStandard; //质量标准
        public String getQualityStandard() {
            return qualityStandard;
        }
        public void setQualityStandard(String qualityStandard) {
            this.qualityStandard = qualityStandard;
        }

        /**
         * Returns the boxed field, null when unset; its setter, setMedicalInsuranceGrossMargin,
         * sits further down the class.
         */
        public Double getMedicalInsuranceGrossMargin() {
            return medicalInsuranceGrossMargin;
        }

        private Double medicalInsuranceGrossMargin; //医保毛利率Double
        private Double medicalRetailPrice; //医保零售价Double

        public Double getMedicalRetailPrice() {
            return medicalRetailPrice;
        }

        public void setMedicalRetailPrice(Double medicalRetailPrice) {
            this.medicalRetailPrice = medicalRetailPrice;
        }



        /**
         * Stored as text, so matching one of the codes in the field's note needs equals, not ==.
         */
        private String promotionType; //活动类型（222-满减、221-满赠、223-买赠）
        public String getPromotionType() {
            return promotionType;
        }
        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }
        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        private String discountAmount;//入参(优惠金额)
        /**
         * A String, so comparing against "0" or "2" needs equals, and a null value means the code
         * was not provided.
         */
        private String insuranceSchemeType; //是否医保商品 0：否 2：是
        public String getInsuranceSchemeType() {
            return insuranceSchemeType;
        }

        public void setInsuranceSchemeType(String insuranceSchemeType) {
            this.insuranceSchemeType = insuranceSchemeType;
        }

        /**
         * Boxed Integer, so a missing value stays null instead of becoming 0.
         */
        private Integer recommendedUsageDays;
        public Integer getRecommendedUsageDays() {
            return recommendedUsageDays;
        }

        public void setRecommendedUsageDays(Integer recommendedUsageDays) {
            this.recommendedUsageDays = recommendedUsageDays;
        }

        /**
         * An Integer flag rather than a Boolean; this class attaches no meaning to particular
         * values.
         */
        private Integer hasMedicalInsuranceCoverage;
        public Integer getHasMedicalInsuranceCoverage() {
            return hasMedicalInsuranceCoverage;
        }

        public void setHasMedicalInsuranceCoverage(Integer hasMedicalInsuranceCoverage) {
            this.hasMedicalInsuranceCoverage = hasMedicalInsuranceCoverage;
        }

        public Integer getSupportsChronicDiseaseReimbursement() {
            return supportsChronicDiseaseReimbursement;
        }

        public void setSupportsChronicDiseaseReimbursement(Integer supportsChronicDiseaseReimbursement) {
            this.supportsChronicDiseaseReimbursement = supportsChronicDiseaseReimbursement;
        }

        /**
         * Integer like hasMedicalInsuranceCoverage; the field is declared after its accessors,
         * which Java permits.
         */
        private Integer supportsChronicDiseaseReimbursement;
        private String goodsDetailDesc;
        public String getGoodsDetailDesc() {
            return goodsDetailDesc;
        }
        public void setGoodsDetailDesc(String goodsDetailDesc) {
            this.goodsDetailDesc = goodsDetailDesc;
        }

        /**
         * 购物车参数
         */
        private String cartId;
        /**
         * Returned as text; numeric use needs Integer.parseInt with a null check.
         */
        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        private String totalNum; //入参是购物车商品数量，也是商品总数量
        /**
         * Boxed, so a cart row whose checked state was never set yields null here, not false.
         */
        private Boolean cartChecked;//单个商品是否选中状态
        /**
         * getSoldOut and isSoldOut both return this one boxed value; because isSoldOut returns
         * Boolean, not boolean, using it directly in an if throws NullPointerException when the
         * value is unset.
         */
        private Boolean isSoldOut;
        /**
         * An int count with a default of 0.
         */
        private int invalidCartList;
        public int getInvalidCartList() {
            return invalidCartList;
        }
        public void setInvalidCartList(int invalidCartList) {
            this.invalidCartList = invalidCartList;
        }
        private String checkedAmount;
        public String getCheckedAmount() {
            return checkedAmount;
        }
        public void setCheckedAmount(String checkedAmount) {
            this.checkedAmount = checkedAmount;
        }
        private String cartAmount;
        public String getCartAmount() {
            return cartAmount;
        }
        public void setCartAmount(String cartAmount) {
            this.cartAmount = cartAmount;
        }
        private String productionName; //生产厂家
        private String categoryId;
        /**
         * An Integer count, separate from the Boolean isMiddlePackage; both have a
         * setMiddlePackage overload, and the argument's static type decides which field is
         * written.
         */
        private Integer middlePackage;
        private String groupId;

        /**
         * Returns labelType, which is declared further down the class; Java allows a method to use
         * a field declared after it.
         */
        public String getLabelType() {
            return labelType;
        }

        private String showCouponTips;
        /**
         * Primitive, so isSale reads false until setSale(true) is called.
         */
        private boolean isSale;
        private String mobileIcon; //右上角图标

        public String getMobileIcon() {
            return mobileIcon;
        }

        public void setMobileIcon(String mobileIcon) {
            this.mobileIcon = mobileIcon;
        }


        /**
         * Rows of this same class nested under this one; there is no depth limit and no parent
         * link, and clone shares this list with the original.
         */
        private List<GoodsBean> childList;
        public List<GoodsBean> getChildList() { return childList; }
        public void setChildList(List<GoodsBean> childList) { this.childList = childList; }
        private List<LabelV2> labelList;


        /**当同一个赠品在结算商品列表中，未满足赠品条件 && 该赠品可用时的商品id*/
        private String ruleId;

        /**
         * The accessors keep the lowercase m in their names: getmSaleNumber and setmSaleNumber.
         */
        private String mSaleNumber;

        public String getmSaleNumber() {
            return mSaleNumber;
        }


        public String getGroupId() {
            return groupId;
        }


        /**
         * getIsEdit and getEdit return the same field; setIsEdit and setEdit both write it.
         */
        public Boolean getIsEdit() {
            return IsEdit;
        }

        /**
         * Stores the given bean by reference; passing this row itself would create a self-loop,
         * which no check here prevents.
         */
        public void setGoodsVo(GoodsBean goodsVo) {
            this.goodsVo = goodsVo;
        }

        public void setIsEdit(Boolean edit) {
            IsEdit = edit;
        }

        public Boolean getEdit() {
            return IsEdit;
        }

        public void setEdit(Boolean edit) {
            IsEdit = edit;
        }

        public Boolean getSoldOut() {
            return isSoldOut;
        }

        public Boolean isSoldOut() {
            return isSoldOut;
        }

        public void setSoldOut(Boolean soldOut) {
            isSoldOut = soldOut;
        }



        /**
         * The field name is capitalized and it starts at false, so unlike most Boolean fields here
         * it is non-null on a fresh row.
         */
        private Boolean IsEdit = false;
        /**
         * setBreakage, setIsBreakage, getIsBreakage and getBreakage all act on this one field,
         * which is null until set.
         */
        private Boolean isBreakage;
        public void setBreakage(Boolean breakage) {
            isBreakage = breakage;
        }

        public Boolean getIsBreakage() {
            return isBreakage;
        }

        public void setIsBreakage(Boolean breakage) {
            isBreakage = breakage;
        }

        private String breakageType;

        public String getBreakageType() {
            return breakageType;
        }

        public void setBreakageType(String breakageType) {
            this.breakageType = breakageType;
        }


        /**
         * Writes hasHiddenPrice, the same field as setHasHiddenPrice, so setHasPrice(true) makes
         * getHasHiddenPrice and getHasPrice both return true.
         */
        public void setHasPrice(Boolean hasHiddenPrice) {
            this.hasHiddenPrice = hasHiddenPrice;
        }

        private Boolean hasSpecialPromotion;  //false-无特殊活动，true-有特殊活动

        /**
         * A Boolean kept apart from the Integer middlePackage; setMiddlePackage(Boolean),
         * setIsMiddlePackage and getIsMiddlePackage reach it. A bare null argument to
         * setMiddlePackage does not compile, because both overloads accept it and neither is more
         * specific.
         */
        private Boolean isMiddlePackage;  //是否是中包装
        private Boolean hasDrawGoods;  //商品是否含领取赠品标签
        private String drawGoodsTips;  //赠品文案提示语

        /**
         * A nested tip bean held by reference; GoodInfoBase has a field of the same name and type,
         * but nothing links the two.
         */
        private LiveShowTipBean liveShowTips;  //列表和详情 直播活动的标签

        private String originalPrice; //APP端专用字段（原价价格）
        public String getOriginalPrice() { return originalPrice; }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * The Boolean overload; a Boolean argument lands in isMiddlePackage, while an Integer
         * argument goes to the overload that writes middlePackage.
         */
        public void setMiddlePackage(Boolean middlePackage) {
            isMiddlePackage = middlePackage;
        }

        public void setMedicalInsuranceGrossMargin(Double medicalInsuranceGrossMargin) {
            this.medicalInsuranceGrossMargin = medicalInsuranceGrossMargin;
        }

        public Double getFacePrice() {
            return facePrice;
        }

        public void setFacePrice(Double facePrice) {
            this.facePrice = facePrice;
        }

        /**
         * Boxed Double, null when absent, next to the other optional medical price fields.
         */
        private Double facePrice;// 医保人员价格

        public void setActivityPackNum(Integer activityPackNum) {
            this.activityPackNum = activityPackNum;
        }

        public Integer getActivityPackNum() {
            return activityPackNum;
        }

        /**
         * Boxed count, separate from the text in activityGoodsBuyNum below; neither is derived
         * from the other.
         */
        private Integer activityPackNum;  //拼团商品列表的商品件数
        public String getActivityGoodsBuyNum() {
            return activityGoodsBuyNum;
        }

        public void setActivityGoodsBuyNum(String activityGoodsBuyNum) {
            this.activityGoodsBuyNum = activityGoodsBuyNum;
        }

        private String activityGoodsBuyNum; //拼团商品列表的文案（15件起+）

        public Boolean getActivityNormalGoods() {
            return activityNormalGoods;
        }

        public void setActivityNormalGoods(Boolean activityNormalGoods) {
            this.activityNormalGoods = activityNormalGoods;
        }

        private Boolean activityNormalGoods;//拼团-非拼团标

        public String getGroupGoodsName() {
            return groupGoodsName;
        }

        public void setGroupGoodsName(String groupGoodsName) {
            this.groupGoodsName = groupGoodsName;
        }

        /**
         * Boxed, so it stays null when unset, unlike the primitive minPurchaseNum further down,
         * which reads 0.
         */
        private Integer activityMinimumBuyNum;//最低购买数, 添加购物车使用
        /**
         * A list of a different bean type, GoodNewBean, held by reference and null until set.
         */
        private List<GoodNewBean> subsidiaryGoodsVos;

        /** 商品邮费说明 **/
        public String getGoodsDetails() {
            return goodsDetails;
        }
        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }
        private String goodsDetails;

        /**
         * Reached only through getEmpowerGoods and setEmpowerGoods; null until set.
         */
        private Boolean isEmpowerGoods; //是否盟采进货商品

        public Boolean getEmpowerGoods() {
            return isEmpowerGoods;
        }

        public void setEmpowerGoods(Boolean empowerGoods) {
            isEmpowerGoods = empowerGoods;
        }

        /**
         * Shared by four accessors: getHasHiddenPrice, setHasHiddenPrice, setHasPrice and
         * getHasPrice.
         */
        private Boolean hasHiddenPrice; //是否隐藏价格：true隐藏，false不隐藏

        public Boolean getHasHiddenPrice() {
            return hasHiddenPrice;
        }

        public void setHasHiddenPrice(Boolean hasHiddenPrice) {
            this.hasHiddenPrice = hasHiddenPrice;
        }

        public boolean isSale() {
            return isSale;
        }

        public void setSale(boolean sale) {
            isSale = sale;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }


        public void setmSaleNumber(String mSaleNumber) {
            this.mSaleNumber = mSaleNumber;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        /**
         * 购物车失效列表分组
         */
        public int getIsInvalid() {
            return isInvalid;
        }
        public void setIsInvalid(int invalid) {
            isInvalid = invalid;
        }
        /**
         * Boxed, so the result can be null and needs a check before being used as a boolean.
         */
        public Boolean getCartChecked() {
            return cartChecked;
        }

        public void setCartChecked(Boolean cartChecked) {
            this.cartChecked = cartChecked;
        }

        /**
         * Plain text; its getter sits near the cart fields above and its setter just below.
         */
        private String labelType;

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public boolean isExpired() {
            return isExpired;
        }

        /**
         * A primitive flag, separate from the String fields expireTime, expiredType,
         * timeNearExpired and licenseExpireType; no method here keeps them consistent.
         */
        private boolean isExpired;

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }


        public Boolean getBreakage() {
            return isBreakage;
        }

        /**
         * Returns the preset image address until setmImgUrl replaces it, so the value is non-null
         * on a fresh row.
         */
        public String getmImgUrl() {
            return mImgUrl;
        }

        public void setmImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
        }

        /**
         * GoodsInfoVo的字段
         **/
        private Integer goodsId;
        /**
         * A String here, as in GoodInfoBase, and null until set.
         */
        private String goodsName;

        private String ksoaPriceTypeName;

        public String getKsoaPriceTypeName() {
            return ksoaPriceTypeName;
        }
        public void setKsoaPriceTypeName(String ksoaPriceTypeName) {
            this.ksoaPriceTypeName = ksoaPriceTypeName;
        }

        private String minimumBuyNumTips;

        public String getMinimumBuyNumTips() {
            return minimumBuyNumTips;
        }

        public void setMinimumBuyNumTips(String minimumBuyNumTips) {
            this.minimumBuyNumTips = minimumBuyNumTips;
        }

        //拼团|秒杀|团购|钻石件等
        //团购返回选择数量和列表数据数据
        private GoodsNumBean goodsByNum;



        public GoodsNumBean getGoodsByNum() {
            return goodsByNum;
        }

        public void setGoodsByNum(GoodsNumBean goodsByNum) {
            this.goodsByNum = goodsByNum;
        }


        /**
         * 商品价格说明
         */
        public String getEveryonePricelimitTips() {
            return everyonePricelimitTips;
        }

        public void setEveryonePricelimitTips(String everyonePricelimitTips) {
            this.everyonePricelimitTips = everyonePricelimitTips;
        }

        private String everyonePricelimitTips;

        /**
         * Primitive, so it reads 0 when unset; it is separate from activityMinimumBuyNum.
         */
        private int minPurchaseNum;

        public int getMinPurchaseNum() {
            return minPurchaseNum;
        }

        public void setMinPurchaseNum(int minPurchaseNum) {
            this.minPurchaseNum = minPurchaseNum;
        }

        /**
         * Primitive, so a row without the label reads false rather than null.
         */
        private boolean hasLimitPromotion;  // 拼团 秒杀 商品标题后是否有 “限卖75件” 标签

        public boolean isHasLimitPromotion() {
            return hasLimitPromotion;
        }

        public void setHasLimitPromotion(boolean hasLimitPromotion) {
            this.hasLimitPromotion = hasLimitPromotion;
        }

        /**
         * Stored as text, so any arithmetic on it needs parsing first.
         */
        private String everyonePrice ;// 一人团拼团价

        public String getEveryonePrice() {
            return everyonePrice;
        }

        public void setEveryonePrice(String everyonePrice) {
            this.everyonePrice = everyonePrice;
        }


        /**
         * Text, while GoodInfoBase and the numeric price fields here hold their prices in other
         * types.
         */
        private String costPrice;//商品原价

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        private Integer percentageSaleNum;

        public Integer getPercentageSaleNum() {
            return percentageSaleNum;
        }

        public void setPercentageSaleNum(Integer percentageSaleNum) {
            this.percentageSaleNum = percentageSaleNum;
        }


        private String goodsCode;
        private String goodsImage;
        private String mnemonicCode;
        private String erpCode;
        /**
         * Text, separate from the primitive salePrice and from salePriceStr; nothing syncs the
         * three.
         */
        private String retailPrice; // 商品零售价   销售价
        /**
         * A String flag, so "0" and "1" must be compared with equals, and null means not given.
         */
        private String discountStatus; // 是否参加限时折扣 (0:否, 1:是)
        private String instructions; // 说明书下载地址
        private String goodsStatus; // 商品状态
        private String dosage; // 剂型
        private String packageUnit; //规格
        private String approvalNumber; //批准文号
        private String scopeId;
        /**
         * Text here, while PagePackageInfo keeps saleNum as an Integer.
         */
        private String saleNum;//商品销量
        /**
         * A String here, while GoodInfoBase.crossedPrice is a Double.
         */
        private String crossedPrice;
        /**
         * Boxed, so stock that was never set is null rather than 0.
         */
        private Integer stockNum;
        private String promotionPrice;
        private String promotionStatus;
        private String goodsType;

        private String headImage;
        private String pageTitle;
        /**
         * A single text value, separate from the couponList declared below; the two are set
         * independently.
         */
        private String coupon;  //优惠券

        /**
         * 价格：商品默认显示中包装的价格，点击切换后显示大包装
         * 0是中包装切换为大包装
         * 1是切换为中包装
         */
        public void setIsMiddlePackage(Boolean isMiddlePackage) {
            // Writes the same field as setMiddlePackage(Boolean), so either call changes what
            // getIsMiddlePackage returns.
            this.isMiddlePackage = isMiddlePackage;
        }

        /**
         * Returns the Boolean flag, not the Integer value returned by getMiddlePackage.
         */
        public Boolean getIsMiddlePackage() {
            return isMiddlePackage;
        }

        /**
         * Returns null when no value was set, which keeps "not set" apart from a real 0.0.
         */
        public Double getPercentage() {
            return percentage;
        }
        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }

        //判断是否有真实数据，计算销售额占比
        private Double percentage;

        private String timeNearExpired; //是否临期
        private String promotionLabel; //商品标签文案
        private String labelNotes; //商品标签备注
        /**
         * Text, so a caller comparing it with a quantity must parse it and handle null.
         */
        private String limitNum; //限购数量

        private List<BarginLabel> bargainLabelList;

        private String magicKey;
        public String getMagicKey() {
            return magicKey;
        }

        public void setMagicKey(String magicKey) {
            this.magicKey = magicKey;
        }

        /**
         * One of three separate quantity fields, alongside totalNum (String) and goodsOrderNum
         * (Integer); none is derived from the others.
         */
        private Integer cartNum;

        /**
         * Stored and returned by reference with no copy.
         */
        private List<String> imageList; //轮播图

        private List<CouponBean> couponList; //拉新活动 满赠券优惠券列表

        private String limitTips;  //购买限制说昵
        private String packageNum;  //组合包装数量
        /**
         * Stored as raw text; this class does not interpret it.
         */
        private String displayFields;  //字段为1时，不显示对应的字段
        private Boolean isCollectivePurchase;  //是否时集采商品

        public String getDisplayFields() {
            return displayFields;
        }
        public void setDisplayFields(String displayFields) {
            this.displayFields = displayFields;
        }

        private Boolean isColdChainGoods; //是否时冷链商品

        public Boolean getCollectivePurchase() {
            return isCollectivePurchase;
        }

        public void setCollectivePurchase(Boolean collectivePurchase) {
            isCollectivePurchase = collectivePurchase;
        }

        public Boolean getColdChainGoods() {
            return isColdChainGoods;
        }

        public void setColdChainGoods(Boolean coldChainGoods) {
            isColdChainGoods = coldChainGoods;
        }

        private Boolean isFavorite; //是否收藏 false-否，true-是
        /**
         * Read by both getIsChineseMedicine and getChineseMedicine and written only by
         * setChineseMedicine.
         */
        private Boolean isChineseMedicine; //是否中药材
        public Boolean getIsChineseMedicine() {
            return isChineseMedicine;
        }

        public Boolean getChineseMedicine() {
            return isChineseMedicine;
        }

        public void setChineseMedicine(Boolean chineseMedicine) {
            isChineseMedicine = chineseMedicine;
        }

        private String promotionId;

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public Boolean getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(Boolean special) {
            isSpecial = special;
        }

        public Boolean getFavorite() {
            return isFavorite;
        }

        public void setFavorite(Boolean favorite) {
            isFavorite = favorite;
        }

        /**
         * Returns the primitive margin, so 0.0 is returned both for a real zero and for a row
         * where it was never set.
         */
        public double getGrossMargin() {
            return grossMargin;
        }

        public void setGrossMargin(double grossMargin) {
            this.grossMargin = grossMargin;
        }

        public String getLimitTips() {
            return limitTips;
        }

        public void setLimitTips(String limitTips) {
            this.limitTips = limitTips;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        public Integer getCartNum() {
            return cartNum;
        }

        public void setCartNum(Integer cartNum) {
            this.cartNum = cartNum;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getLabelNotes() {
            return labelNotes;
        }

        public void setLabelNotes(String labelNotes) {
            this.labelNotes = labelNotes;
        }

        public String getPromotionLabel() {
            return promotionLabel;
        }

        public void setPromotionLabel(String promotionLabel) {
            this.promotionLabel = promotionLabel;
        }

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getScopeId() {
            return scopeId;
        }

        public void setScopeId(String scopeId) {
            this.scopeId = scopeId;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        /**
         * A String here, while GoodInfoBase keeps attrName as an Object; declared below its
         * accessors.
         */
        private String attrName;

        public String getAttrDescribe() {
            return attrDescribe;
        }

        public void setAttrDescribe(String attrDescribe) {
            this.attrDescribe = attrDescribe;
        }

        private String attrDescribe; //商品属

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        /**
         * Text here, while GoodInfoBase.expireTime is an Object.
         */
        private String expireTime;

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        private String expiredType;

        public String getExpiredType() {
            return expiredType;
        }

        public void setExpiredType(String expiredType) {
            this.expiredType = expiredType;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        /**
         * Primitive return, so a missing price comes back as 0.0, never null.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        /**
         * Returns the Integer field only; the Boolean flag of the similar name is read through
         * getIsMiddlePackage.
         */
        public Integer getMiddlePackage() {
            return middlePackage;
        }

        /**
         * The Integer overload, chosen when the argument's static type is Integer; it does not
         * touch isMiddlePackage.
         */
        public void setMiddlePackage(Integer MiddlePackage) {
            this.middlePackage = MiddlePackage;
        }

        public Integer getStockNum() {
            return stockNum;
        }

        public void setStockNum(Integer stockNum) {
            this.stockNum = stockNum;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getPromotionStatus() {
            return promotionStatus;
        }

        public void setPromotionStatus(String promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getMnemonicCode() {
            return mnemonicCode;
        }

        public void setMnemonicCode(String mnemonicCode) {
            this.mnemonicCode = mnemonicCode;
        }

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(String discountStatus) {
            this.discountStatus = discountStatus;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(String crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this row.
         */
        public List<LabelV2> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelV2> labelList) {
            this.labelList = labelList;
        }

        public List<BarginLabel> getBargainLabelList() {
            return bargainLabelList;
        }

        public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
            this.bargainLabelList = bargainLabelList;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<CouponBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponBean> couponList) {
            this.couponList = couponList;
        }

        public List<GoodNewBean> getSubsidiaryGoodsVos() {
            return subsidiaryGoodsVos;
        }

        public void setSubsidiaryGoodsVos(List<GoodNewBean> subsidiaryGoodsVos) {
            this.subsidiaryGoodsVos = subsidiaryGoodsVos;
        }

        public Integer getActivityMinimumBuyNum() {
            return activityMinimumBuyNum;
        }

        public void setActivityMinimumBuyNum(Integer activityMinimumBuyNum) {
            this.activityMinimumBuyNum = activityMinimumBuyNum;
        }

        public int getLiveBuyConditionNum() {
            return liveBuyConditionNum;
        }

        public void setLiveBuyConditionNum(int liveBuyConditionNum) {
            this.liveBuyConditionNum = liveBuyConditionNum;
        }

        public int getLiveStock() {
            return liveStock;
        }

        public void setLiveStock(int liveStock) {
            this.liveStock = liveStock;
        }

        public int getLiveResidueStockNum() {
            return liveResidueStockNum;
        }

        public void setLiveResidueStockNum(int liveResidueStockNum) {
            this.liveResidueStockNum = liveResidueStockNum;
        }

        /**
         * The double overload; setLivePrice(15.5) stores 15.5 exactly.
         */
        public void setLivePrice(double livePrice) {
            this.livePrice = livePrice;
        }

        public int getLiveSort() {
            return liveSort;
        }

        public void setLiveSort(int liveSort) {
            this.liveSort = liveSort;
        }

        public String getPopupImage() {
            return popupImage;
        }

        public void setPopupImage(String popupImage) {
            this.popupImage = popupImage;
        }

        /**
         * Reads 0 unless the banner constructor or setTotal assigned it.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns viewType, which the adapter-facing getItemType does not consult.
         */
        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getLiveGoodsId() {
            return liveGoodsId;
        }

        public int getLiveGroupGoodsId() {
            return liveGroupGoodsId;
        }

        public void setLiveGroupGoodsId(int liveGroupGoodsId) {
            this.liveGroupGoodsId = liveGroupGoodsId;
        }

        public void setLiveGoodsId(int liveGoodsId) {
            this.liveGoodsId = liveGoodsId;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getGroupGoodsDetailsId() {
            return groupGoodsDetailsId;
        }

        public void setGroupGoodsDetailsId(int groupGoodsDetailsId) {
            this.groupGoodsDetailsId = groupGoodsDetailsId;
        }

        public double getLivePrice() {
            return livePrice;
        }

        /**
         * The int overload; an int argument is widened to double on assignment, so
         * setLivePrice(15) stores 15.0, the same as the double overload.
         */
        public void setLivePrice(int livePrice) {
            this.livePrice = livePrice;
        }

        /**
         * Reads hasUpDown, not the separate isUPDown field.
         */
        public boolean isHasUpDown() {
            return hasUpDown;
        }

        public void setHasUpDown(boolean hasUpDown) {
            this.hasUpDown = hasUpDown;
        }

        public boolean isHasTop() {
            return hasTop;
        }

        public void setHasTop(boolean hasTop) {
            this.hasTop = hasTop;
        }

        public boolean isHasRecommend() {
            return hasRecommend;
        }

        public void setHasRecommend(boolean hasRecommend) {
            this.hasRecommend = hasRecommend;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(Integer couponNum) {
            this.couponNum = couponNum;
        }

        /**
         * Reads isUPDown, distinct from hasUpDown.
         */
        public boolean isUPDown() {
            return isUPDown;
        }

        public void setUPDown(boolean UPDown) {
            isUPDown = UPDown;
        }

        public int getMjType() {
            return mjType;
        }

        public void setMjType(int mjType) {
            this.mjType = mjType;
        }

        /**
         * Hands out the stored array itself, so element changes made by the caller show up in this
         * row.
         */
        public String[] getManjian() {
            return manjian;
        }

        public void setManjian(String[] manjian) {
            this.manjian = manjian;
        }

        /**
         * Set by the header constructor or setHead; false on rows built any other way.
         */
        public boolean isHead() {
            return isHead;
        }

        public void setHead(boolean head) {
            isHead = head;
        }

        /**
         * 是否是爆品(单品活动专用字段)
         */
        public Boolean getSpecial() {
            // Same field as getIsSpecial; both getters always agree.
            return isSpecial;
        }

        public void setSpecial(Boolean special) {
            isSpecial = special;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getTraceInfo() {
            return traceInfo;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

        /**
         * 是否有试销标签
         */
        public Boolean getTrialSale() {
            // Same field as getIsTrialSale; a null return means the flag was never set.
            return isTrialSale;
        }

        public void setTrialSale(Boolean trialSale) {
            isTrialSale = trialSale;
        }

        /**
         * 是否有试销红色标签
         */
        public String getStampType() {
            // Returned as raw text, so a caller must handle null and any unexpected value.
            return stampType;
        }

        public void setStampType(String stampType) {
            this.stampType = stampType;
        }

        public Boolean getIsTrialSale() {
            return isTrialSale;
        }

        public void setIsTrialSale(Boolean isTrialSale) {
            this.isTrialSale = isTrialSale;
        }

        /**
         * Null unless setPackageInfo was called; the package's members are reached through
         * getGoodsList on the returned object.
         */
        public PagePackageInfo getPackageInfo() {
            return packageInfo;
        }

        public void setPackageInfo(PagePackageInfo packageInfo) {
            this.packageInfo = packageInfo;
        }

        /**
         * Held by reference, so clone() leaves the original and the copy pointing at the same
         * package object.
         */
        private PagePackageInfo packageInfo;  //详情商品加购页套餐打包的商品自己

        public Integer getGoodsOrderNum() {
            return goodsOrderNum;
        }

        public void setGoodsOrderNum(Integer goodsOrderNum) {
            this.goodsOrderNum = goodsOrderNum;
        }

        /**
         * Boxed, so a missing quantity is null rather than 0.
         */
        private Integer goodsOrderNum; //商品详情购物车商品数量

        public String getLicenseExpireType() {
            return licenseExpireType;
        }

        public void setLicenseExpireType(String licenseExpireType) {
            this.licenseExpireType = licenseExpireType;
        }

        public Boolean getHasSpecialPromotion() {
            return hasSpecialPromotion;
        }

        public void setHasSpecialPromotion(Boolean hasSpecialPromotion) {
            this.hasSpecialPromotion = hasSpecialPromotion;
        }

        /**
         * Text, so its codes must be compared with equals; it is not derived from expireTime or
         * isExpired.
         */
        private String licenseExpireType; //是否超过临期时间  1- 非临期  2- 临期

        public String getMaxDiscountPrice() {
            return maxDiscountPrice;
        }

        public void setMaxDiscountPrice(String maxDiscountPrice) {
            this.maxDiscountPrice = maxDiscountPrice;
        }

        public String getMaxPromotionPrice() {
            return maxPromotionPrice;
        }

        public void setMaxPromotionPrice(String maxPromotionPrice) {
            this.maxPromotionPrice = maxPromotionPrice;
        }

        public Boolean getHasDrawGoods() {
            return hasDrawGoods;
        }

        public void setHasDrawGoods(Boolean hasDrawGoods) {
            this.hasDrawGoods = hasDrawGoods;
        }

        public String getDrawGoodsTips() {
            return drawGoodsTips;
        }

        public void setDrawGoodsTips(String drawGoodsTips) {
            this.drawGoodsTips = drawGoodsTips;
        }

        public LiveShowTipBean getLiveShowTips() {
            return liveShowTips;
        }

        public void setLiveShowTips(LiveShowTipBean liveShowTips) {
            this.liveShowTips = liveShowTips;
        }

        /**
         * Returns hasHiddenPrice unchanged, the same value as getHasHiddenPrice, so true here
         * means hidden per that field's note.
         */
        public Boolean getHasPrice() {
            return hasHiddenPrice;
        }

        /**
         * Primitive, so it reads false on a fresh row.
         */
        private boolean isSpecialControl;

        public boolean isSpecialControl() {
            return isSpecialControl;
        }

        public void setSpecialControl(boolean specialControl) {
            isSpecialControl = specialControl;
        }

        /**
         * medicineType and medicineLevel are plain text; this class gives them no meaning.
         */
        private String medicineType;
        private String medicineLevel;

        public String getMedicineType() {
            return medicineType;
        }

        public void setMedicineType(String medicineType) {
            this.medicineType = medicineType;
        }

        public String getMedicineLevel() {
            return medicineLevel;
        }

        public void setMedicineLevel(String medicineLevel) {
            this.medicineLevel = medicineLevel;
        }
    }






}
