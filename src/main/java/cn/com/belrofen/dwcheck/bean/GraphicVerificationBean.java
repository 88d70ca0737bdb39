/*
 * A plain holder for one captcha reply. Both fields stay null until set, and nothing here decodes
 * img or checks checkID.
 */
package cn.com.belrofen.dwcheck.bean;

/**
 * 图文验证码：img 为 base64 图片，checkID 为本次验证码的标识，校验时一起提交。
 */
public class GraphicVerificationBean {

    private String img;

    private String checkID;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCheckID() {
        return checkID;
    }

    public void setCheckID(String checkID) {
        this.checkID = checkID;
    }
}
