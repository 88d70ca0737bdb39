/*
 * Holds one string; the HTML is stored as received and not parsed here.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 协议内容（HTML）
 */
public class AgreementResult {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
