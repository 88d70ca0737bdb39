/*
 * Callback for a tapped icon, passing its BannerBean and list position.
 */
package cn.com.belrofen.dwcheck.home.listener;

import cn.com.belrofen.dwcheck.home.bean.BannerBean;

public interface IconItemClickListener {
    void click( BannerBean childList, int position);
}
