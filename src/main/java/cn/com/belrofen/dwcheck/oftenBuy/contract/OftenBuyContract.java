/*
 * Pairs a view that receives a CommentBean result with a presenter that requests it from string
 * key–value parameters, and binds that presenter to this view type.
 */
package cn.com.belrofen.dwcheck.oftenBuy.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.util.Map;

public class OftenBuyContract {

    public interface View<K> extends BaseView {

        void oftenBuyList(CommentBean commentBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void oftenBuyList(Map<String, String> map);
    }
}
