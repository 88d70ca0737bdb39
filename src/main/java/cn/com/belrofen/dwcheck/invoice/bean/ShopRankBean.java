/*
 * Wraps a list of RankInfoBean in the single field shopRankVoList, which reads as null until it is
 * set.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import java.util.List;

public class ShopRankBean {
    private List<RankInfoBean> shopRankVoList;

    public List<RankInfoBean> getShopRankVoList() {
        return shopRankVoList;
    }

    public void setShopRankVoList(List<RankInfoBean> shopRankVoList) {
        this.shopRankVoList = shopRankVoList;
    }
}
