/*
 * Reorders left, top, right, bottom and the two spacings into the parent's spacing-first, then
 * left, right, bottom, top order.
 */
package cn.com.belrofen.dwcheck.utils.recycle;

/**
 * 页面列表间距，参数按 左、上、右、下 边距，再加条目间横向、纵向间距的顺序给出。
 */
public class ComPageItemDecoration extends CommonItemDecoration {

    public ComPageItemDecoration(int left, int top, int right, int bottom, int horizontalSpace, int verticalSpace) {
        super(horizontalSpace, verticalSpace, left, right, bottom, top);
    }
}
