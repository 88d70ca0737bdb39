/*
 * Wraps one boolean that is set in the constructor, read through isSettingPwd and changeable with
 * its setter.
 */
package cn.com.belrofen.dwcheck.pay.bean;

public class IsPayEvent {
    private boolean mIsSettingPwd;

    public IsPayEvent(boolean isSettingPwd) {
        mIsSettingPwd = isSettingPwd;
    }

    public boolean isSettingPwd() {
        return mIsSettingPwd;
    }

    public void setIsSettingPwd(boolean isSettingPwd) {
        mIsSettingPwd = isSettingPwd;
    }
}
