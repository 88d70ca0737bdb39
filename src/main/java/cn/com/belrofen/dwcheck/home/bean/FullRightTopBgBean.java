/*
 * Has the same shape as the left-side bean: a background image string plus a head image list. Each
 * constructor sets only what it receives and leaves the other field null until a setter fills it.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

public class FullRightTopBgBean {
    String imgBg;

    public FullRightTopBgBean(String imgBg,List<String> headImageList) {
        this.imgBg = imgBg;
        this.headImageList = headImageList;
    }

    public FullRightTopBgBean(List<String> headImageList) {
        this.headImageList = headImageList;
    }

    public List<String> getHeadImageList() {
        return headImageList;
    }

    public void setHeadImageList(List<String> headImageList) {
        this.headImageList = headImageList;
    }

    List<String> headImageList;
    public FullRightTopBgBean(String imgBg) {
        this.imgBg = imgBg;
    }

    public String getImgBg() {
        return imgBg;
    }

    public void setImgBg(String imgBg) {
        this.imgBg = imgBg;
    }


}
