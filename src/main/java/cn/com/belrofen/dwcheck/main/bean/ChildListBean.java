/*
 * Holds one child entry (page type, link, name and image) as a Parcelable, so it can travel on its
 * own or inside HomeDataBean's child list. writeToParcel, the Parcel constructor and
 * readFromParcel all move the four strings in the same order, and that order is the whole format.
 * Adding or moving a field means changing all three together.
 */
package cn.com.belrofen.dwcheck.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildListBean implements Parcelable {
    private String pageType;

    private String childLink;

    private String childName;

    private String childImg;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getChildLink() {
        return childLink;
    }

    public void setChildLink(String childLink) {
        this.childLink = childLink;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildImg() {
        return childImg;
    }

    public void setChildImg(String childImg) {
        this.childImg = childImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.childLink);
        dest.writeString(this.childName);
        dest.writeString(this.childImg);
    }

    public void readFromParcel(Parcel source) {
        this.pageType = source.readString();
        this.childLink = source.readString();
        this.childName = source.readString();
        this.childImg = source.readString();
    }

    public ChildListBean() {
    }

    protected ChildListBean(Parcel in) {
        this.pageType = in.readString();
        this.childLink = in.readString();
        this.childName = in.readString();
        this.childImg = in.readString();
    }

    /**
     * Used by Parcel readers and by HomeDataBean to rebuild its typed child list.
     */
    public static final Parcelable.Creator<ChildListBean> CREATOR = new Parcelable.Creator<ChildListBean>() {
        @Override
        public ChildListBean createFromParcel(Parcel source) {
            return new ChildListBean(source);
        }

        @Override
        public ChildListBean[] newArray(int size) {
            return new ChildListBean[size];
        }
    };
}
