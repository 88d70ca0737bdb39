package cn.com.belrofen.dw_check.bean.vo;

/**
 * 添加门店（注册）结果
 */
public class RegisterBean {

}
