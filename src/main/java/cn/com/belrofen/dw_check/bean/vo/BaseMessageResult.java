/*
 * Holds summary data built around a nested Shop record, together with a cart count, an invoice
 * count, a list of integer counts and two panda strings. Every accessor reads or writes a single
 * field with no checks, so unset objects and lists stay null while the int fields default to 0.
 * Shop is a non-static inner class, so each Shop instance belongs to an enclosing
 * BaseMessageResult.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

public class BaseMessageResult {
    /**
     * Because this class is not static, creating one with new needs an existing BaseMessageResult
     * instance, as in outer.new Shop().
     */
    public class Shop {
        /**
         * confirmRejectReason : string
         * shopId : 1
         * headImage : string
         * userName : string
         * shopName : string
         * mobile : string
         * memberName : string
         * shopAddress : string
         * balanceAmount : string
         * status : string
         * shopType : string
         */

        private String confirmRejectReason;
        /**
         * The only numeric field in Shop, so it reads 0 rather than null when unset.
         */
        private int shopId;
        private String headImage;
        private String userName;
        private String shopName;
        private String mobile;
        private String memberName;
        private String shopAddress;
        private String balanceAmount;
        private String status;
        private String shopType;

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
    }
    /**
     * Two plain strings with pass-through accessors and no link validation.
     */
    private String pandaLink,pandaName;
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
    /**
     * shop : {"confirmRejectReason":"string","shopId":1,"headImage":"string","userName":"string","shopName":"string","mobile":"string","memberName":"string","shopAddress":"string","balanceAmount":"string","status":"string","shopType":"string"}
     * cartCount : 0
     * invoice : 0
     * numList : [0,0,0,0]
     */

    private Shop shop;
    /**
     * Primitive ints, so an absent value and a real zero both read as 0.
     */
    private int cartCount;
    private int invoice;
    private List<Integer> numList;

    /**
     * Returns null until a Shop has been set.
     */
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

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<Integer> getNumList() {
        return numList;
    }

    public void setNumList(List<Integer> numList) {
        this.numList = numList;
    }


}
