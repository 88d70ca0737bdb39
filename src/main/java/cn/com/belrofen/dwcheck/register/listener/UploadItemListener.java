/*
 * Callback reporting either a tap or a delete request on one LicenseType item.
 */
package cn.com.belrofen.dwcheck.register.listener;

import cn.com.belrofen.dwcheck.register.bean.LicenseType;

public interface UploadItemListener {
    void clickItem(LicenseType type);
    void deleteItem(LicenseType type);
}
