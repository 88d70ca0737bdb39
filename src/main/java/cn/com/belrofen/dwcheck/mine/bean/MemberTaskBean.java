/*
 * Plain holder for one task line: two strings, with no checks, defaults or logic beyond getters
 * and setters.
 */
package cn.com.belrofen.dwcheck.mine.bean;

/**
 * 会员任务进度的一项：desc 说明文字，amount 对应金额（高亮显示）。
 */
public class MemberTaskBean {

    private String desc;
    private String amount;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
