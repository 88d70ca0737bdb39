/*
 * Carries one storey record: display flags, image, link, page and data types, a sort value and its
 * nested ChildListBean entries. All of it is Parcelable, so the whole tree can be passed between
 * components. Serialization is positional: writeToParcel writes seven strings, then the sort
 * value, then the child list. The Parcel constructor and readFromParcel must read them back in
 * exactly that order. The child list is rebuilt through ChildListBean.CREATOR, so each child's own
 * field order is part of this format too.
 */
package cn.com.belrofen.dwcheck.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeDataBean implements Parcelable {

   private String storeyShow;

   private String storeyImg;


   private String imgShow;

   private String storeyLink;

   private String pageType;

   private String storeyType;

   private String dataType;

   /**
    * Kept as Integer rather than int so that an absent sort value can stay null.
    */
   private Integer sort;

   private List<ChildListBean> childList;

    public String getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(String storeyShow) {
        this.storeyShow = storeyShow;
    }

    public String getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(String storeyImg) {
        this.storeyImg = storeyImg;
    }

    public String getImgShow() {
        return imgShow;
    }

    public void setImgShow(String imgShow) {
        this.imgShow = imgShow;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getStoreyType() {
        return storeyType;
    }

    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeyShow);
        dest.writeString(this.storeyImg);
        dest.writeString(this.imgShow);
        dest.writeString(this.storeyLink);
        dest.writeString(this.pageType);
        dest.writeString(this.storeyType);
        dest.writeString(this.dataType);
        // writeValue tags the value's type, which lets a null Integer be written and read back as
        // null.
        dest.writeValue(this.sort);
        // A null list is written as a marker that createTypedArrayList turns back into null rather
        // than into an empty list.
        dest.writeTypedList(this.childList);
    }

    /**
     * Refills an existing instance in place, reading in the same order as the Parcel constructor
     * below.
     */
    public void readFromParcel(Parcel source) {
        this.storeyShow = source.readString();
        this.storeyImg = source.readString();
        this.imgShow = source.readString();
        this.storeyLink = source.readString();
        this.pageType = source.readString();
        this.storeyType = source.readString();
        this.dataType = source.readString();
        // The cast matches the writeValue call in writeToParcel; a null written there comes back
        // as null here.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.childList = source.createTypedArrayList(ChildListBean.CREATOR);
    }

    public HomeDataBean() {
    }

    protected HomeDataBean(Parcel in) {
        this.storeyShow = in.readString();
        this.storeyImg = in.readString();
        this.imgShow = in.readString();
        this.storeyLink = in.readString();
        this.pageType = in.readString();
        this.storeyType = in.readString();
        this.dataType = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.childList = in.createTypedArrayList(ChildListBean.CREATOR);
    }

    public static final Parcelable.Creator<HomeDataBean> CREATOR = new Parcelable.Creator<HomeDataBean>() {
        @Override
        public HomeDataBean createFromParcel(Parcel source) {
            return new HomeDataBean(source);
        }

        @Override
        public HomeDataBean[] newArray(int size) {
            return new HomeDataBean[size];
        }
    };
}
