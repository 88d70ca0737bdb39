/*
 * Single-method callback that receives one path string.
 */
package cn.com.belrofen.dwcheck.live.view.address;

public interface SaveImgClickListener {
    void onClick(String path);
}
