/*
 * The single method takes no arguments, so the implementer must already know which floor was
 * clicked.
 */
package cn.com.belrofen.dw_check.bean.collect;

/**
 * 楼层里的商品被点击，进入商品页前记下来源楼层。
 */
public interface OnVisitPageItemClickListener {
    void onVisitPage();
}
