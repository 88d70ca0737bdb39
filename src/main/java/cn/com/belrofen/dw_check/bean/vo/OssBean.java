/*
 * Holds four string settings: a bucket name, a URL prefix, and an access key id and secret. All
 * setters are private, so only code in this class can assign the fields; other classes can read
 * them through the public getters but not set them.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class OssBean {

    private String bucketName;
    private String urlPrefix;
    private String accessKeyId;
    private String accessKeySecret;

    private void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    private void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    private void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    private void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }


}
