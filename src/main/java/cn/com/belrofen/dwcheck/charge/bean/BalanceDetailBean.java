/*
 * Pairs one balance record's header, a BaseDetailBean, with the goods lines it covers. Goods lines
 * reuse the fields of CommentBean.GoodsBean and add the purchase price and quantity.
 */
package cn.com.belrofen.dwcheck.charge.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and its header type BaseDetailBean does too; the goods list must also
 * be serializable for the whole object to serialize.
 */
public class BalanceDetailBean implements Serializable {

    /**
     * The getter and setter follow this field's spelling, so renaming one without the others
     * breaks the property pairing.
     */
    private BaseDetailBean balanceDeteil;
    private List<GoodsList> goodsList;

    public BaseDetailBean getBalanceDeteil() {
        return balanceDeteil;
    }

    public void setBalanceDeteil(BaseDetailBean balanceDeteil) {
        this.balanceDeteil = balanceDeteil;
    }

    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Price and count are kept as strings, so a total such as 2 units at 3.50 must be parsed
     * before multiplying.
     */
    public static class GoodsList extends CommentBean.GoodsBean{

        private String buyPrice;
        private String buyNum;

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }
    }
}
