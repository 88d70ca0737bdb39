/*
 * Adds no members, so it only gives CommentBean.GoodsBean a separate type.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public class GoodsDetailV2Bean extends CommentBean.GoodsBean {
}
