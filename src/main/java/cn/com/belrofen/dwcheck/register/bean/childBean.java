/*
 * Groups one list of LicenseType columns with a childValues record, plus two public LicenseType
 * lists named licenseExpire and licenseSoonExpire. It is Parcelable and writes the four members in
 * a fixed order. readFromParcel and the Parcel constructor read them back in that same order, so
 * all three must change together.
 */
package cn.com.belrofen.dwcheck.register.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class childBean implements Parcelable {

    private List<LicenseType> columns;
    private childValues values;

    public void setColumns(List<LicenseType> columns) {
        this.columns = columns;
    }

    public void setValues(childValues values) {
        this.values = values;
    }

    public List<LicenseType> getColumns() {
        return columns;
    }

    public childValues getValues() {
        return values;
    }

    /**
     * Public fields with no accessors, parceled after columns and values.
     */
    public List<LicenseType> licenseExpire;
    public List<LicenseType> licenseSoonExpire;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so a null list round-trips as null.
        dest.writeTypedList(this.columns);
        // writeParcelable stores the class name before the contents, so the read side needs a
        // class loader that can find childValues.
        dest.writeParcelable(this.values, flags);
        dest.writeTypedList(this.licenseExpire);
        dest.writeTypedList(this.licenseSoonExpire);
    }

    public void readFromParcel(Parcel source) {
        this.columns = source.createTypedArrayList(LicenseType.CREATOR);
        // Supplies childValues' own class loader for that lookup; a null value round-trips as
        // null.
        this.values = source.readParcelable(childValues.class.getClassLoader());
        this.licenseExpire = source.createTypedArrayList(LicenseType.CREATOR);
        this.licenseSoonExpire = source.createTypedArrayList(LicenseType.CREATOR);
    }

    public childBean() {
    }

    protected childBean(Parcel in) {
        this.columns = in.createTypedArrayList(LicenseType.CREATOR);
        this.values = in.readParcelable(childValues.class.getClassLoader());
        this.licenseExpire = in.createTypedArrayList(LicenseType.CREATOR);
        this.licenseSoonExpire = in.createTypedArrayList(LicenseType.CREATOR);
    }

    public static final Parcelable.Creator<childBean> CREATOR = new Parcelable.Creator<childBean>() {
        @Override
        public childBean createFromParcel(Parcel source) {
            return new childBean(source);
        }

        @Override
        public childBean[] newArray(int size) {
            return new childBean[size];
        }
    };
}
