/*
 * Holds a page's display settings as three plain strings (a PC image, an H5 image and a background
 * colour), which the presenter passes to the view when the site-config query succeeds.
 */
package cn.com.belrofen.dwcheck.pageclass.bean;

public class PageConfigBean {
    private String pcImage;
    private String h5Image;
    private String backgroundColor;

    public String getPcImage() {
        return pcImage;
    }

    public void setPcImage(String pcImage) {
        this.pcImage = pcImage;
    }

    public String getH5Image() {
        return h5Image;
    }

    public void setH5Image(String h5Image) {
        this.h5Image = h5Image;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
