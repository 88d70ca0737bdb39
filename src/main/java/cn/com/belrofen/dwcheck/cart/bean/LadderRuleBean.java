/*
 * One ladder-price step: it pairs a minimum buy number with an activity price. minimumBuyNum
 * defaults to 0 and activityPrice to null.
 */
package cn.com.belrofen.dwcheck.cart.bean;

public class LadderRuleBean {

    //最小购买数量
    private  int minimumBuyNum;
    //活动价
    private Double activityPrice;

    public int getMinimumBuyNum() {
        return minimumBuyNum;
    }

    public void setMinimumBuyNum(int minimumBuyNum) {
        this.minimumBuyNum = minimumBuyNum;
    }

    public Double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Double activityPrice) {
        this.activityPrice = activityPrice;
    }
}
