/*
 * Carries an order id and a nullable verify flag between Android components by flattening both
 * into a Parcel. CREATOR rebuilds instances through the Parcel constructor, and readFromParcel
 * refills an existing instance the same way.
 */
package cn.com.belrofen.dwcheck.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckBean implements Parcelable {

    private Boolean verify; //是否执行验证
    private String order_id; //订单id

    /**
     * The framework calls createFromParcel to rebuild a CheckBean from data that writeToParcel
     * wrote, and calls newArray to size typed arrays.
     */
    public final static Parcelable.Creator<CheckBean> CREATOR = new Parcelable.Creator<CheckBean>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CheckBean createFromParcel(Parcel in) {
            return new CheckBean(in);
        }

        public CheckBean[] newArray(int size) {
            return (new CheckBean[size]);
        }

    };

    /**
     * Reads verify first and order_id second, matching the order in writeToParcel; swapping either
     * side would cast the wrong value. readValue keeps nulls, so either field may come back null.
     */
    public CheckBean(Parcel in) {
        this.verify = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.order_id = ((String) in.readValue((Integer.class.getClassLoader())));
    }

    public Boolean getVerify() {
        return verify;
    }

    public void setVerify(Boolean verify) {
        this.verify = verify;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(verify);
        dest.writeValue(order_id);
    }
    /**
     * Overwrites this instance's fields in the same order as the constructor, so it must read data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.verify = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.order_id = ((String) in.readValue((Integer.class.getClassLoader())));
    }
}
