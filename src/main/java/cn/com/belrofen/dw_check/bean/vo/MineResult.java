/*
 * Holds a profile summary: two panda link and name strings, a nested Shop record, a cart count, an
 * int invoice value and a list of integers. All members are plain get/set pairs with no logic.
 * Shop is an inner, non-static class, so creating one needs an enclosing MineResult, as in
 * outer.new Shop(). Shop repeats pandaLink and pandaName, and those copies are independent of the
 * outer fields with the same names.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

/**
 * Unlike the other result classes it does not implement Serializable, and neither does Shop.
 */
public class MineResult {
    private String pandaLink;
    private String pandaName;
    private Shop shop;
    /**
     * cartCount and invoice are primitive ints, so both read as 0 until set.
     */
    private int cartCount;
    private int invoice;
    /**
     * Holds boxed Integers, so elements may be null, and unboxing a null element throws
     * NullPointerException.
     */
    private List<Integer> numList;

    public String getPandaLink() {
        return pandaLink;
    }

    public void setPandaLink(String pandaLink) {
        this.pandaLink = pandaLink;
    }

    public String getPandaName() {
        return pandaName;
    }

    public void setPandaName(String pandaName) {
        this.pandaName = pandaName;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public List<Integer> getNumList() {
        return numList;
    }

    public void setNumList(List<Integer> numList) {
        this.numList = numList;
    }

    /**
     * Because Shop is not static, each instance keeps a hidden reference to the MineResult that
     * created it and cannot be made without one.
     */
    public class Shop {
        private int shopId;
        private String headImage;
        private String userName;
        private String shopName;
        private String mobile;
        private String memberName;
        private String shopAddress;
        /**
         * A String rather than a number, so any arithmetic on the balance needs parsing first, and
         * an unset value is null.
         */
        private String balanceAmount;
        private String status;
        private String shopType;
        private String confirmRejectReason;
        /**
         * Separate from MineResult.pandaLink and pandaName; setting the outer values does not
         * update these, or the reverse.
         */
        private String pandaLink;
        private String pandaName;

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopType() {
            return shopType;
        }

        public void setConfirmRejectReason(String confirmRejectReason) {
            this.confirmRejectReason = confirmRejectReason;
        }

        public String getConfirmRejectReason() {
            return confirmRejectReason;
        }

        public String getPandaLink() {
            return pandaLink;
        }

        public void setPandaLink(String pandaLink) {
            this.pandaLink = pandaLink;
        }

        public String getPandaName() {
            return pandaName;
        }

        public void setPandaName(String pandaName) {
            this.pandaName = pandaName;
        }
    }
}
