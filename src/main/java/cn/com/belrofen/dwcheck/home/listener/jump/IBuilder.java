/*
 * Contract for builders whose Builder() returns the assembled JumpToBean; JumpBuilder implements
 * it.
 */
package cn.com.belrofen.dwcheck.home.listener.jump;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;

public interface IBuilder {
    JumpToBean Builder();
}
