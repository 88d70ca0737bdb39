/*
 * Callbacks for one loaded resource: the result or a failure.
 */
package cn.com.belrofen.dw_check.base;

public interface BaseResInfoView<K> extends BaseView {

    /**
     * 获取数据成功
     */
    void loadResSuccess(K bean);

    /**
     * 获取数据失败
     */
    void onLoadFailed();

}
