/*
 * Carries one dictionary label through a getter and setter; a label that was never set reads as
 * null.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 注册时可选的用户类型（字典项）
 */
public class UserTypeResp {

    private String dictLabel;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }
}
