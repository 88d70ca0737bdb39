package cn.com.belrofen.dwcheck.live.bean;

import java.util.List;

/**
 * A page of live shows (findLmsLiveShowList).
 */
public class LiveListBean {
    private List<LiveBean> list;

    public List<LiveBean> getList() {
        return list;
    }
}
