/*
 * Declares three callbacks, named for deleting, adding and typing a quantity of a GoodNewBean; the
 * delete and input variants also receive the cart list, and the input variant also gets the
 * EditText showing the count.
 */
package cn.com.belrofen.dwcheck.cart.listener;

import android.widget.EditText;

import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;

import java.util.List;

public interface AddsubItemClickListener {

    void onDeleteNumberChange(GoodNewBean goods, List<GoodNewBean> shoppingCartList);

    void onAddNumberChange(GoodNewBean mode);

    void onInputNumberChange(List<GoodNewBean> shoppingCartList, GoodNewBean bean, EditText tvCount);

}
