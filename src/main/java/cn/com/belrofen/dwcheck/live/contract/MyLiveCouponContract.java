/*
 * Declares the contract for the user's live coupons. myCouponList takes String-valued params and
 * answers with either a List of CouponEntity or a bare err callback, and the View can also receive
 * a show's video url and status by id.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;

import java.util.List;
import java.util.Map;

public class MyLiveCouponContract {

    public interface View<K> extends BaseView {

        void resultMyCouponList(List<CouponEntity> list);

        void err();

        void findVideoUrl(String url);
        void findVideoUrlErr(String msg);

        void findLiveShowStatus(String status);
        void findLiveShowStatusErr();

    }

    public interface Presenter extends BasePresenter<MyLiveCouponContract.View> {

        void myCouponList(final Map<String, String> params);

        void findVideoUrl(final int liveId);

        void findLiveShowStatus(final int id);

    }

}
