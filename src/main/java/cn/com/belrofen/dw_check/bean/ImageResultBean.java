/*
 * Holder with public fields and no accessors; its values are stored as received.
 */
package cn.com.belrofen.dw_check.bean;

/**
 * 文件上传结果：访问地址和文件名。
 */
public class ImageResultBean {

    public String url;

    public String fileName;
}
