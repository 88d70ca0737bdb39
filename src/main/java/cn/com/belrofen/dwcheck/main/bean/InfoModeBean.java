/*
 * Carries a user name, a shop name and two secret-named strings as a Parcelable value, so they can
 * be handed between components. writeToParcel, the Parcel constructor and readFromParcel move all
 * four fields in one fixed order. Reading them in a different order would put values into the
 * wrong fields without failing.
 */
package cn.com.belrofen.dwcheck.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoModeBean implements Parcelable {
    private String userName;

    private String shopName;

    private String dkkeySecret;

    private String userNameSecret;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDkkeySecret() {
        return dkkeySecret;
    }

    public void setDkkeySecret(String dkkeySecret) {
        this.dkkeySecret = dkkeySecret;
    }

    public String getUserNameSecret() {
        return userNameSecret;
    }

    public void setUserNameSecret(String userNameSecret) {
        this.userNameSecret = userNameSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is user name, shop name, then the two secret fields, and the readers
        // below rely on it.
        dest.writeString(this.userName);
        dest.writeString(this.shopName);
        dest.writeString(this.dkkeySecret);
        dest.writeString(this.userNameSecret);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, so no earlier value is left
     * behind.
     */
    public void readFromParcel(Parcel source) {
        this.userName = source.readString();
        this.shopName = source.readString();
        this.dkkeySecret = source.readString();
        this.userNameSecret = source.readString();
    }

    public InfoModeBean() {
    }

    protected InfoModeBean(Parcel in) {
        this.userName = in.readString();
        this.shopName = in.readString();
        this.dkkeySecret = in.readString();
        this.userNameSecret = in.readString();
    }

    public static final Parcelable.Creator<InfoModeBean> CREATOR = new Parcelable.Creator<InfoModeBean>() {
        @Override
        public InfoModeBean createFromParcel(Parcel source) {
            return new InfoModeBean(source);
        }

        @Override
        public InfoModeBean[] newArray(int size) {
            return new InfoModeBean[size];
        }
    };
}
