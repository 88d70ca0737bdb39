package cn.com.belrofen.dwcheck.main.bean.agent;

/**
 * A customer shop of the logged-in salesman. priceType 1 shows an "A" badge, any other value "B",
 * null none.
 */
public class AgentShopListBean {

    private int shopId;
    private String shopName;
    private Integer priceType;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }
}
