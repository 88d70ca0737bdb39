package com.fennenix.customer.data

import java.io.Serializable

class CityBean : Serializable {
    /**
     * Int fields start at -1, strings empty, until set after construction.
     */
    var id: Int = -1  // 城市id
    var name: String = ""  // 城市名
    var agencyId: String = ""  // 当前城市的代理商编号
    var longitude: String = ""  // 经度
    var latitude: String = ""  // 纬度
    var createTime: String = ""  // 创建时间
    var updateTime: String = ""  // 更新时间
    var type: Int = -1
    var delFlag: Int = -1  // 删除标记
}
