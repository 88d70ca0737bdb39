/*
 * Holds a single string _id and parcels it as one string. Both the Parcel constructor, which
 * CREATOR uses, and readFromParcel read that one value back, so there is no field order to keep in
 * step.
 */
package cn.com.belrofen.dwcheck.register.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class childValues implements Parcelable {

    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null, so an unset _id survives the
        // round trip.
        dest.writeString(this._id);
    }

    public void readFromParcel(Parcel source) {
        this._id = source.readString();
    }

    public childValues() {
    }

    /**
     * Called by CREATOR to build a new instance from a Parcel.
     */
    protected childValues(Parcel in) {
        this._id = in.readString();
    }

    public static final Parcelable.Creator<childValues> CREATOR = new Parcelable.Creator<childValues>() {
        @Override
        public childValues createFromParcel(Parcel source) {
            return new childValues(source);
        }

        @Override
        public childValues[] newArray(int size) {
            return new childValues[size];
        }
    };
}
