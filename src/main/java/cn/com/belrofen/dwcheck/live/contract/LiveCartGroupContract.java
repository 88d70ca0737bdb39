/*
 * Declares the contract for the live room's cart group. The Presenter covers verifying and adding
 * items, querying, reducing, checking and removing cart lines, batch checks, order confirmation
 * and package lookups, mostly through parameter Maps. Most cart changes answer with a
 * LiveCartPrentBean, while confirmOrder answers with a LiveConfirmOrderBean. The View also exposes
 * showProgress and hideProgress, so a presenter can drive a loading indicator around these
 * requests.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfirmOrderBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;

import java.util.Map;

public class LiveCartGroupContract {

    public interface View<K> extends BaseView {

        void resultOtherResult(OtherResult result);

        void resultAddCartForVerify();

        void resultInputCart(LiveCartPrentBean result);

        /**
         * Unlike LiveAddCartContract and LiveCartAddDialogContract, addCartErr here takes only a
         * message, with no int code.
         */
        void addCartErr(String msg);

        void resultConfirmOrder(LiveConfirmOrderBean confirmOrderBean);

        void resultAddCart(LiveCartPrentBean result);

        void resultQueryMyCart(LiveCartPrentBean result);
        void resultQueryMyCartErr(String msg);

        void resultReduceCart(LiveCartPrentBean result);

        void resultCheckedCart(LiveCartPrentBean result);

        void resultCheckedAllCart(LiveCartPrentBean result);

        void resultRemoveCart(LiveCartPrentBean result);

        void checkBatch(ShoppingCartResultNew result);

        void orderReceiptCheck(CheckBean result, ConfirmOrderBean confirmOrderBean);

        void findGoodsByPackageId(CommentBean result);

        void onSpecialCheckStations();

        void hideProgress();

        void showProgress();

    }

    public interface Presenter extends BasePresenter<LiveCartGroupContract.View> {

        void addCartForVerify(final Map<String , String> params);
        void inputCart(final Map<String , Object> body);

        void confirmOrder(final Map<String , Object> body);

        void addCart(final Map<String , Object> body);

        void queryMyCart(final Map<String , String> params);

        void reduceCart(final Map<String , String> params);

        void checkedCart(final Map<String , Object> body);

        void checkedAllCart(final Map<String , Object> body);

        void removeCart(final Map<String , Object> body);

        void checkBatch(final Map<String , Object> params);

        /**
         * A ConfirmOrderBean goes in with the String params, and the View's orderReceiptCheck
         * receives a ConfirmOrderBean again next to the CheckBean result.
         */
        void orderReceiptCheck(final Map<String , String> params,final ConfirmOrderBean confirmOrderBean);

        void findGoodsByPackageId(final Map<String , String> params);

    }

}
