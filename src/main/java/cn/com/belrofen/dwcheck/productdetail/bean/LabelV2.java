package cn.com.belrofen.dwcheck.productdetail.bean;

import cn.com.belrofen.dwcheck.home.bean.LabelBean;

/**
 * 标签的实体类
 */
public class LabelV2 extends LabelBean {
}
