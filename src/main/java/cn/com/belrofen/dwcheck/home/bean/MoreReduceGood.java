/*
 * Groups two lists of ReducePackageList entries, a reduce list and a gift list, with one head
 * image, behind plain getters and setters.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

/**
 * Does not implement Serializable, so ObjectOutputStream.writeObject on it throws
 * NotSerializableException.
 */
public class MoreReduceGood {

    private List<ReducePackageList> reducePackageList;
    private String headImage;
    private List<ReducePackageList> giftPackageList;

    public List<ReducePackageList> getReducePackageList() {
        return reducePackageList;
    }

    public void setReducePackageList(List<ReducePackageList> reducePackageList) {
        this.reducePackageList = reducePackageList;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public List<ReducePackageList> getGiftPackageList() {
        return giftPackageList;
    }

    public void setGiftPackageList(List<ReducePackageList> giftPackageList) {
        this.giftPackageList = giftPackageList;
    }
}
