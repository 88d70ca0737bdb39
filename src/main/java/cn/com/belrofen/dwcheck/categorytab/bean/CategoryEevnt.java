/*
 * Immutable event object carrying a single isZhongYao flag set once in its constructor.
 */
package cn.com.belrofen.dwcheck.categorytab.bean;

public class CategoryEevnt {

    /** 是否是中药 */
    private boolean isZhongYao;

    public CategoryEevnt(boolean isZhongYao) {
        this.isZhongYao = isZhongYao;
    }

    public boolean isZhongYao() {
        return isZhongYao;
    }
}
