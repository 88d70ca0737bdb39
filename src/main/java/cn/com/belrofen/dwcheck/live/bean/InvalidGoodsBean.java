/*
 * Carries one live-show goods entry shown as invalid in the cart. It holds ids, quantities,
 * descriptive text, prices and cart totals. Fields are private with plain getter and setter pairs
 * and no checks, so each value is exactly what was stored and stays null until set. The class
 * implements Serializable, and since every field is a String or a boxed number or Boolean, the
 * whole object can be serialized.
 */
package cn.com.belrofen.dwcheck.live.bean;

import java.io.Serializable;

/**
 * Mixed id and count types matter to callers: ids are Long, while counts such as cartNum,
 * middlePackage and liveResidueStockNum are Integer.
 */
public class InvalidGoodsBean implements Serializable {
    //直播商品表主键
    private Long liveGoodsId;
    //商品主键
    private Long goodsId;
    //直播显示id
    private Long liveShowId;
    //购物车主键id
    private Long cartId;
    //用户id
    private Long userId;
    //购物车商品数量
    private Integer cartNum;
    //商品是否加入购物车(0：未加入，1：已加入)
    private Boolean cartChecked;
    //直播商品图片
    private String goodsImage;
    //直播商品名称
    private String goodsName;
    //商品编码
    private String goodsCode;
    //商品规格
    private String attrName;
    //商品有效期
    private String expireTime;
    //小包装数量
    private String packageNum;
    //商品单位
    private String packageUnit;
    //商品生产企业名称
    private String productionName;
    //商品销售价
    private Double salePrice;
    //商品所含中包装数量
    private Integer middlePackage;
    //直播价格
    private Double livePrice;
    //直播库存数
    private Integer liveResidueStockNum;
    //商品所属分类名称
    private String classifyName;
    //已加入购物车商品总金额
    private Double checkedAmount;
    //未加入购物车商品总金额
    private Double cartAmount;
    //适应症
    private String stampType;

    /**
     * All five ids are Long, so comparing two of them needs equals rather than ==.
     */
    public Long getLiveGoodsId() {
        return liveGoodsId;
    }

    public void setLiveGoodsId(Long liveGoodsId) {
        this.liveGoodsId = liveGoodsId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getLiveShowId() {
        return liveShowId;
    }

    public void setLiveShowId(Long liveShowId) {
        this.liveShowId = liveShowId;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The quantity is a boxed Integer stored without a lower bound; zero, negative and null all
     * pass.
     */
    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    /**
     * The flag is a nullable Boolean, so unboxing it directly fails when the value was never set.
     */
    public Boolean getCartChecked() {
        return cartChecked;
    }

    public void setCartChecked(Boolean cartChecked) {
        this.cartChecked = cartChecked;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * The pack count is text while middlePackage is an Integer, so the two cannot be combined
     * without parsing this one.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    /**
     * Sale and live prices are separate nullable Doubles; neither getter falls back to the other
     * when one is missing.
     */
    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Integer getMiddlePackage() {
        return middlePackage;
    }

    public void setMiddlePackage(Integer middlePackage) {
        this.middlePackage = middlePackage;
    }

    public Double getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(Double livePrice) {
        this.livePrice = livePrice;
    }

    public Integer getLiveResidueStockNum() {
        return liveResidueStockNum;
    }

    public void setLiveResidueStockNum(Integer liveResidueStockNum) {
        this.liveResidueStockNum = liveResidueStockNum;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    /**
     * The two cart totals are stored as given and are not computed from the price and quantity
     * fields.
     */
    public Double getCheckedAmount() {
        return checkedAmount;
    }

    public void setCheckedAmount(Double checkedAmount) {
        this.checkedAmount = checkedAmount;
    }

    public Double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Double cartAmount) {
        this.cartAmount = cartAmount;
    }

    /**
     * Kept as plain text, with no parsing or lookup here.
     */
    public String getStampType() {
        return stampType;
    }

    public void setStampType(String stampType) {
        this.stampType = stampType;
    }
}
