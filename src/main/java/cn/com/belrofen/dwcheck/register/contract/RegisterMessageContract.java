/*
 * Pairs the view and presenter of the registration details step. register answers through
 * resultSuccess, while readShopType and registerShopTypeMap both deliver their converted type
 * lists through the same readSuccess callback, whose raw List holds BusinessType items.
 */
package cn.com.belrofen.dwcheck.register.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.List;
import java.util.Map;

public class RegisterMessageContract {

  public interface View<K> extends BaseView{

    /**
     * 读取数据
     */
    void readSuccess(List redList);
    /**
     * 提交成功
     */
    void resultSuccess();

  }

  public interface Presenter extends BasePresenter<RegisterMessageContract.View>{

    /**
     * 功能描述:注册，用户信息存储
     *
     * @param params
     */
    void register(Map<String, String> params);

    /**
     * 功能描述:查询业务类型
     */
    void readShopType();

    /**
     * 功能描述:查询业务类型
     */
    void registerShopTypeMap();

  }

}
