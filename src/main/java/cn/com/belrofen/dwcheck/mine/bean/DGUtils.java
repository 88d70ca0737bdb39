/*
 * Keeps one shared DBean for the process. getInstance always returns the same eagerly created
 * holder, so data set anywhere is seen by every caller until clearData nulls it again.
 */
package cn.com.belrofen.dwcheck.mine.bean;

public class DGUtils {

    private DBean data;

    public DBean getData() {
        return data;
    }

    public void setData(DBean data) {
        this.data = data;
    }

    public void clearData() {
        this.data = null;
    }

    private static final DGUtils holder = new DGUtils();

    public static DGUtils getInstance() {
        return holder;
    }

}
