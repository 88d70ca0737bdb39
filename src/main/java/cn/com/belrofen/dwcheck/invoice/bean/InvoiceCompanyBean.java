/*
 * Carries one suggested company as two plain strings; both stay null until set, and nothing here
 * checks the taxpayer number's length or characters.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

/**
 * 按名称联想出的开票单位：公司名称和纳税人识别号。
 */
public class InvoiceCompanyBean {

    private String companyName;
    private String taxpayerNumber;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }
}
