/*
 * Callback that receives the province, city, district and street chosen in the address picker
 * dialog.
 */
package cn.com.belrofen.dwcheck.live.view.address;

public interface AddressSelectorClickListener {
    void onClick(String province,String city ,String district, String street);
}
