/*
 * Describes one configurable license field: its group and column codes, display name, value, and
 * flags such as required and status, all as strings, plus an image status and a nullable day
 * count. It is Parcelable so it can move between Android components. writeToParcel, readFromParcel
 * and the Parcel constructor must handle the fifteen fields in the same order, because a Parcel
 * stores values by position with no names. dataType, displayOrder, defaultValue, displayLength,
 * isDisplay and expireTime have no accessors here; the Parcel code is the only shown code that
 * reads or writes them.
 */
package cn.com.belrofen.dwcheck.register.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenseType implements Parcelable {

    /**
     * 组代码
     */
    private String groupCode;
    /**
     * 列代码
     */
    private String columnCode;
    /**
     * 列名称
     */
    private String columnName;
    /**
     * 数据类型
     */
    private String dataType;
    /**
     * 是否必填
     */
    private String isRequired;
    /**
     * 显示顺序
     */
    private String displayOrder;
    /**
     * 值
     */
    private String value;
    /**
     * 默认值
     */
    private String defaultValue;
    /**
     * 示例值
     */
    private String exampleValue;
    /**
     * 显示长度
     */
    private String displayLength;
    /**
     * 是否显示
     */
    private String isDisplay;
    /**
     * 过期类型
     */
    private String expireTime;

    /**
     * 是否允许修改
     */
    private String status;
    private String imageStatus;

    /**
     * Boxed Integer so an unset count stays null. It is parceled with writeValue and readValue,
     * which keep that null.
     */
    private Integer licenseDays;


    /**
     * Leaves every field null, for callers that fill an instance through setters or reflection.
     */
    public LicenseType() {
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setImageStatus(String imageStatus) {
        this.imageStatus = imageStatus;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public Integer getLicenseDays() {
        return licenseDays;
    }

    public void setLicenseDays(Integer licenseDays) {
        this.licenseDays = licenseDays;
    }

    public String getExampleValue() {
        return exampleValue;
    }

    public void setExampleValue(String exampleValue) {
        this.exampleValue = exampleValue;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupCode);
        dest.writeString(this.columnCode);
        dest.writeString(this.columnName);
        dest.writeString(this.dataType);
        dest.writeString(this.isRequired);
        dest.writeString(this.displayOrder);
        dest.writeString(this.value);
        dest.writeString(this.defaultValue);
        dest.writeString(this.exampleValue);
        dest.writeString(this.displayLength);
        dest.writeString(this.isDisplay);
        dest.writeString(this.expireTime);
        dest.writeString(this.status);
        dest.writeString(this.imageStatus);
        // writeValue writes a type tag before the value, so a null Integer reads back as null
        // instead of 0.
        dest.writeValue(this.licenseDays);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It is not part of the
     * Parcelable interface; CREATOR uses the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.groupCode = source.readString();
        this.columnCode = source.readString();
        this.columnName = source.readString();
        this.dataType = source.readString();
        this.isRequired = source.readString();
        this.displayOrder = source.readString();
        this.value = source.readString();
        this.defaultValue = source.readString();
        this.exampleValue = source.readString();
        this.displayLength = source.readString();
        this.isDisplay = source.readString();
        this.expireTime = source.readString();
        this.status = source.readString();
        this.imageStatus = source.readString();
        // Reads back the Integer or null stored by writeValue.
        this.licenseDays = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Called by CREATOR. Any field added to the class must be written and read at the same
     * position here, in readFromParcel and in writeToParcel.
     */
    protected LicenseType(Parcel in) {
        this.groupCode = in.readString();
        this.columnCode = in.readString();
        this.columnName = in.readString();
        this.dataType = in.readString();
        this.isRequired = in.readString();
        this.displayOrder = in.readString();
        this.value = in.readString();
        this.defaultValue = in.readString();
        this.exampleValue = in.readString();
        this.displayLength = in.readString();
        this.isDisplay = in.readString();
        this.expireTime = in.readString();
        this.status = in.readString();
        this.imageStatus = in.readString();
        this.licenseDays = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks for this public static field named CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<LicenseType> CREATOR = new Creator<LicenseType>() {
        @Override
        public LicenseType createFromParcel(Parcel source) {
            return new LicenseType(source);
        }

        @Override
        public LicenseType[] newArray(int size) {
            return new LicenseType[size];
        }
    };
}
