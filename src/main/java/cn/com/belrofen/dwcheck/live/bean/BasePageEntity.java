package cn.com.belrofen.dwcheck.live.bean;

import java.util.List;

/**
 * One page of a paged list as the live and coupon services send it.
 */
public class BasePageEntity<T> {
    private List<T> list;
    private int total;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }
}
