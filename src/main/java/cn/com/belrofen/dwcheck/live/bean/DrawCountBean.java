/*
 * Counts of draw chances in three states. The upper-case field names carry over into accessors
 * such as getUN_USE, and each count may be null.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class DrawCountBean {
    //未使用
    private Integer UN_USE;
    //过期
    private Integer EXPIRE;
    //已使用
    private Integer USED;

    /**
     * Returns the stored count unchanged; a null means the count was never set, not zero.
     */
    public Integer getUN_USE() {
        return UN_USE;
    }

    public void setUN_USE(Integer UN_USE) {
        this.UN_USE = UN_USE;
    }

    public Integer getEXPIRE() {
        return EXPIRE;
    }

    public void setEXPIRE(Integer EXPIRE) {
        this.EXPIRE = EXPIRE;
    }

    public Integer getUSED() {
        return USED;
    }

    public void setUSED(Integer USED) {
        this.USED = USED;
    }
}
