/*
 * Declares four Presenter requests and four View callbacks taking a ShopInfoBean, two
 * MIntroduceBean lists and a MemberTaskBean list.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean;
import cn.com.belrofen.dwcheck.mine.bean.MemberTaskBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.List;

public class MemberContract {

    public interface Presenter extends BasePresenter<View> {
        void queryShopInfo();

        void queryIntroduceList();

        void queryIntroduceImages();

        /**
         * The only request here with an argument; memberTaskType is a plain String with no
         * constraint on its values.
         */
        void queryMemberTask(String memberTaskType);
    }

    public interface View<K> extends BaseView {
        void resultQueryShopInfo(ShopInfoBean shopInfoBean);

        /**
         * Introduction text and images both arrive as MIntroduceBean lists, so one bean type
         * serves both callbacks.
         */
        void resultIntroduceList(List<MIntroduceBean> list);

        void resultIntroduceImages(List<MIntroduceBean> list);

        void resultMemberTask(List<MemberTaskBean> tasks);
    }
}
