/*
 * Holds the result of a version check so it can be carried between Android components inside a
 * Parcel. The getters and setters only read and write fields. writeToParcel flattens the ten
 * fields in one fixed order, and both the Parcel constructor and readFromParcel read them back in
 * that same order. Any field that is added, removed or moved must change in all three places at
 * once, or each later value lands in the wrong field.
 */
package cn.com.belrofen.dw_check.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionResult implements Parcelable {
    private String appType;

    private String downloadAddress;

    private boolean ifLatestVersion;

    private String tipsMessage;

    private String versionCode;

    private String versionName;

    private boolean ifForceUpdate;
    /**
     * Kept as a boxed Integer so that an unset value stays null rather than becoming 0. writeValue
     * and readValue carry that null through a Parcel.
     */
    private Integer latestVersionCode;

    private boolean ifUpdateIcon;

    private String iconCode;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public boolean isIfLatestVersion() {
        return ifLatestVersion;
    }

    public void setIfLatestVersion(boolean ifLatestVersion) {
        this.ifLatestVersion = ifLatestVersion;
    }

    public String getTipsMessage() {
        return tipsMessage;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isIfForceUpdate() {
        return ifForceUpdate;
    }

    public void setIfForceUpdate(boolean ifForceUpdate) {
        this.ifForceUpdate = ifForceUpdate;
    }

    public Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public void setLatestVersionCode(Integer latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public boolean isIfUpdateIcon() {
        return ifUpdateIcon;
    }

    public void setIfUpdateIcon(boolean ifUpdateIcon) {
        this.ifUpdateIcon = ifUpdateIcon;
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to size arrays of this type when a Parcel holds a list or array of
     * them.
     */
    public static final Creator<VersionResult> CREATOR = new Creator<VersionResult>() {
        @Override
        public VersionResult createFromParcel(Parcel source) {
            return new VersionResult(source);
        }

        @Override
        public VersionResult[] newArray(int size) {
            return new VersionResult[size];
        }
    };

    /**
     * The write order here is the contract for both readers below. flags is ignored because every
     * field is a String, a boolean or an Integer.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(appType);
        p.writeString(downloadAddress);
        // A Parcel has no direct boolean write here, so each flag becomes one byte. true is
        // written as 1, and on reading any nonzero byte gives true: 1 != 0 gives true, 0 gives
        // false.
        p.writeByte(ifLatestVersion ? (byte) 1 : (byte) 0);
        p.writeString(tipsMessage);
        p.writeString(versionCode);
        p.writeString(versionName);
        p.writeByte(ifForceUpdate ? (byte) 1 : (byte) 0);
        p.writeValue(latestVersionCode);
        p.writeByte(ifUpdateIcon ? (byte) 1 : (byte) 0);
        p.writeString(iconCode);
    }

    /**
     * Fills an existing instance from a Parcel using the same steps as the Parcel constructor. The
     * Parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel p) {
        appType = p.readString();
        downloadAddress = p.readString();
        ifLatestVersion = p.readByte() != 0;
        tipsMessage = p.readString();
        versionCode = p.readString();
        versionName = p.readString();
        ifForceUpdate = p.readByte() != 0;
        latestVersionCode = (Integer) p.readValue(Integer.class.getClassLoader());
        ifUpdateIcon = p.readByte() != 0;
        iconCode = p.readString();
    }

    public VersionResult() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Used only by CREATOR. Reading in any order other than the write order would shift every
     * later field.
     */
    protected VersionResult(Parcel in) {
        this.appType = in.readString();
        this.downloadAddress = in.readString();
        this.ifLatestVersion = in.readByte() != 0;
        this.tipsMessage = in.readString();
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.ifForceUpdate = in.readByte() != 0;
        this.latestVersionCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ifUpdateIcon = in.readByte() != 0;
        this.iconCode = in.readString();
    }


}
