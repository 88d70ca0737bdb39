/*
 * Holds two values with no logic: a Boolean flag and a String.
 */
package cn.com.belrofen.dwcheck.pay.bean;

public class OldPayLogicBean {

    /**
     * The flag is a boxed Boolean and may be null; unboxing a null, as an if condition does,
     * throws.
     */
    private Boolean excuteOldPayLogic;
    private String excuteTempPayLogic;

    public Boolean getExcuteOldPayLogic() {
        return excuteOldPayLogic;
    }

    public void setExcuteOldPayLogic(Boolean excuteOldPayLogic) {
        this.excuteOldPayLogic = excuteOldPayLogic;
    }

    public String getExcuteTempPayLogic() {
        return excuteTempPayLogic;
    }

    public void setExcuteTempPayLogic(String excuteTempPayLogic) {
        this.excuteTempPayLogic = excuteTempPayLogic;
    }

}
