/*
 * Wraps the goods of one page as a list of CommentBean.GoodsBean; the getter returns that list
 * itself, or null when none was set.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.util.List;

/**
 * A page of goods of one medical-insurance activity.
 */
public class MedicalInsuranceZoneExpendBean {

    private List<CommentBean.GoodsBean> list;

    public List<CommentBean.GoodsBean> getList() {
        return list;
    }

    public void setList(List<CommentBean.GoodsBean> list) {
        this.list = list;
    }
}
