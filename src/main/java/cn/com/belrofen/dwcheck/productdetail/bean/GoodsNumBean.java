/*
 * Holds two counts, activity goods and normal goods, as primitive ints that start at 0, so an
 * unset count can't be told apart from a real zero; no total is kept.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import java.io.Serializable;

public class GoodsNumBean implements Serializable {
    // 活动商品数量
    private int activityGoodsNum;
    // 普通商品数量
    private int normalGoodsNum;

    public int getActivityGoodsNum() {
        return activityGoodsNum;
    }

    public void setActivityGoodsNum(int activityGoodsNum) {
        this.activityGoodsNum = activityGoodsNum;
    }

    public int getNormalGoodsNum() {
        return normalGoodsNum;
    }

    public void setNormalGoodsNum(int normalGoodsNum) {
        this.normalGoodsNum = normalGoodsNum;
    }
}
