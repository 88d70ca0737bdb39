/*
 * Presenter contract: attach and detach one view; checkNull reports when none is attached.
 */
package cn.com.belrofen.dw_check.base;

public interface BasePresenter<T extends BaseView> {
    /**
     * 绑定View
     */
    void attachView(T view);

    /**
     * 解绑View
     */
    void detachView();

    boolean checkNull();

}
