package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.cart.bean.CartTipsBean;
import cn.com.belrofen.dwcheck.cart.bean.DiscountInfoBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.coupon.bean.ConfirmOrderCouponListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The live order review (live/show/order/reviewOrder). It has the fields of
 * LiveConfirmOrderBeanTest, into which LiveShoppingActivity converts it, but its cart package is the
 * live cart, whose groups send cartAmount as a number.
 */
public class LiveConfirmOrderBean implements Serializable {
    private String memberName;
    private String mobile;
    private String address;
    private String consigneeProvince;  //省
    private String consigneeCity;  //市
    private String consigneeArea;  //区县
    private String consigneeAreaCode; //区县code
    private String consigneeStreet;   //街道
    private String consigneeStreetCode;  //街道code
    private String consigneeAddress;  //详细地址
    private LiveCartPrentBean cartResultPackageVo;  //包邮购物车对象
    private Integer cartCount;
    private Integer checkedCartCount;
    private Integer totalGoodsNum;
    private Integer checkedGoodsNum;
    private Double cartAmount;
    private List<LiveShoppingCartResultNewTest.ValidCart> validCartList;
    private List<GoodNewBean> invalidCartList;
    private ConfirmOrderCouponListBean couponList;
    private CartTipsBean cartTips;
    private Boolean isSpecial;
    private DiscountInfoBean discountInfo;
    private List<String> freightPopupTips;
    private String auditFlag;

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public LiveCartPrentBean getCartResultPackageVo() {
        return cartResultPackageVo;
    }
}
