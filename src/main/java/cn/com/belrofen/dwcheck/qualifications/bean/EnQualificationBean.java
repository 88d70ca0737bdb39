/*
 * A title and image path are set once in the constructor and only read after that, since the class
 * has no setters.
 */
package cn.com.belrofen.dwcheck.qualifications.bean;

/**
 * 平台自身的一张资质证书：title 名称，img 图片的相对路径（由 GlideEngine.noCacheImg 拼上静态资源地址）。
 */
public class EnQualificationBean {

    private String title;
    private String img;

    public EnQualificationBean(String title, String img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
