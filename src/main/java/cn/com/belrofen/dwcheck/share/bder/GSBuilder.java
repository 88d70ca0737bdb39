/*
 * Contract for any builder that hands back a finished GoodShareBean.
 */
package cn.com.belrofen.dwcheck.share.bder;

import cn.com.belrofen.dwcheck.share.bean.GoodShareBean;

public interface GSBuilder {
    GoodShareBean Builder();
}
