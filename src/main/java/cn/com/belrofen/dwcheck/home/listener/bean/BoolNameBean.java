/*
 * Pairs a boolean flag with an event name. Until the setters run, the flag is false and the name
 * is null.
 */
package cn.com.belrofen.dwcheck.home.listener.bean;

public class BoolNameBean {

    private boolean mBool;
    private String mEventName;

    public boolean ismBool() {
        return mBool;
    }

    public void setmBool(boolean mBool) {
        this.mBool = mBool;
    }

    public String getmEventName() {
        return mEventName;
    }

    public void setmEventName(String mEventName) {
        this.mEventName = mEventName;
    }
}
