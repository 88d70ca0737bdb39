/*
 * Callback for a tapped brand zone item, with its BrandModeBean and list position.
 */
package cn.com.belrofen.dwcheck.home.listener;

import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;

/**
 * 品牌专区Item  点击回调
 */
public interface BrandZoneClickListener {

    void onClickItemListener(BrandModeBean brandModeBean, int position);

}
