/*
 * Presenter and view pair that loads a group and its goods by id and adds goods to the cart, with
 * the same callbacks as ControlContract.
 */
package cn.com.belrofen.dwcheck.home.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import java.util.List;
import java.util.Map;

public class MedicalContract {
    public interface Presenter extends BasePresenter<View> {
        void queryGroupById(Map<String, String> params);

        void queryGroupGoodsById(Map<String, String> params);

        void addCart(Map<String, String> params);

    }

    public interface View<K>  extends BaseView {
        void resultQueryGroupById(HomeClassify res);

        /**
         * Goods arrive as a plain list of HomeClassifyGoods, not wrapped in a CommentBean.
         */
        void resultQueryGroupGoodsById(List<HomeClassifyGoods> res);

        void resultAddCart(ShoppingCartResultNew shoppingCartResultNew);

        /**
         * Separate from resultAddCart and carries an OtherResult.
         */
        void resultOtherResult(OtherResult res);

        void addCartErr(String msg);
    }
}
