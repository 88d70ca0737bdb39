/*
 * Single callback OnClickType that passes a company code and an express number, both strings, to
 * the implementer.
 */
package cn.com.belrofen.dwcheck.after.listener;

public interface LogisticsClickListener {
    void OnClickType(String companyCode,String expressNo);
}
