/*
 * Holds one page of the prize list as a list of ListBean entries, each a flat record of strings
 * describing one prize. No field is parsed or checked here. list stays null until it is set, so
 * readers must check it before iterating.
 */
package cn.com.belrofen.dwcheck.mine.bean;

import java.util.List;

/**
 * 我的奖品的一页。
 */
public class ShowPrizeBean {

    /**
     * Null until set, so a missing list and an empty page are two different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一个奖品：drawPrizeType 为 COUPON_TYPE（优惠券）或 MATERIAL_OBJECT（实物）；优惠券的 jumpType 为
     * GO_GOODS_DETAIL 时 couponGoodsId 是商品 id，否则是活动 id。
     */
    public static class ListBean {

        private String name;
        private String strategy;
        /**
         * Held as a plain string; a value other than the two named above is kept unchanged.
         */
        private String drawPrizeType;
        private String drawPrizeImage;
        /**
         * Validity window kept as raw strings; no date format is enforced here.
         */
        private String expireStartTime;
        private String expireEndTime;
        private String jumpType;
        /**
         * Its meaning depends on jumpType as described above, so read jumpType first.
         */
        private String couponGoodsId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public String getDrawPrizeType() {
            return drawPrizeType;
        }

        public void setDrawPrizeType(String drawPrizeType) {
            this.drawPrizeType = drawPrizeType;
        }

        public String getDrawPrizeImage() {
            return drawPrizeImage;
        }

        public void setDrawPrizeImage(String drawPrizeImage) {
            this.drawPrizeImage = drawPrizeImage;
        }

        public String getExpireStartTime() {
            return expireStartTime;
        }

        public void setExpireStartTime(String expireStartTime) {
            this.expireStartTime = expireStartTime;
        }

        public String getExpireEndTime() {
            return expireEndTime;
        }

        public void setExpireEndTime(String expireEndTime) {
            this.expireEndTime = expireEndTime;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getCouponGoodsId() {
            return couponGoodsId;
        }

        public void setCouponGoodsId(String couponGoodsId) {
            this.couponGoodsId = couponGoodsId;
        }
    }
}
