/*
 * Callbacks for a goods item action with its view and status, and for an image tap by URL.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.view.View;

import cn.com.belrofen.dwcheck.home.bean.GoodsBean;

public interface GoodsImgListener {

    void onClickItemListener(GoodsBean goodsBean, int position, View view, int status);

    void onClickImgListener(String url);
}
