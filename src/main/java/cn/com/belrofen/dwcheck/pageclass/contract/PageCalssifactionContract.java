/*
 * Declares the two sides of one screen. Each of the three presenter queries has one matching view
 * callback that receives its unwrapped result. The presenter is tied to this view type through
 * BasePresenter.
 */
package cn.com.belrofen.dwcheck.pageclass.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageConfigBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;

import java.util.List;
import java.util.Map;

public class PageCalssifactionContract {

    public interface View<K> extends BaseView {

        void queryActivityAreaSuccess(List<PageTypeBean> list);

        void querySiteConfigSuccess(PageConfigBean pageConfigBean);

        void queryActivityAreaGoods(CommentBean commentBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void queryActivityArea();

        void querySiteConfig();

        /**
         * The map goes unchanged to the data layer as query parameters, and this interface sets no
         * required keys.
         */
        void queryActivityAreaGoods(Map<String,Object> map);
    }
}
