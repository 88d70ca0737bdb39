/*
 * Serializable holder pairing an erpDwbh value with a pdfList of strings.
 */
package cn.com.belrofen.dwcheck.receipt.bean;

import java.io.Serializable;
import java.util.List;

public class CommitReceiptListBean implements Serializable {

    public String erpDwbh;
    public List<String> pdfList;

}
