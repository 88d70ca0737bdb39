package com.fennenix.customer.net

import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.platform.comm.util.SharedUtils

enum class URLManager(url: String) {
    //外网

    UPLOAD_FILE("http://upload-host.example:39010/api/sys/sysoss/upload"),//图片上传地址

    BASE_BETA("https://smartdata.vendor.example/bd"),//大数据 ， 企业部人员的对外

    BASE_TEST("http://203.0.113.10:39014/bd"),//测试地址

    APP_LOGIN("/open/api/big/data/manufacturer/pull/order/user/login"),//登陆

    ACTIVE_COUNT("/open/api/big/data/manufacturer/pull/order/goods/count"),//获取始订数和待激活

    QUERY_CUSTOMER("/open/api/big/data/manufacturer/pull/order/customer/info"),//开始始订 ： 查询客户基本信息（根据客户编号）

    QUERY_CUSTOMER_GOODS("/open/api/big/data/manufacturer/pull/order/goods/list"),//查询企业推送的商品清单

    QUERY_CUSTOMER_GOODS_ORDER("/open/api/big/data/manufacturer/pull/order/goods/preOrderCalculate"),//始订计算返回计算以后的价格

    QUERY_CUSTOMER_ORDER_HISTORY("/open/api/big/data/manufacturer/pull/order/history/order/list"),//查询客户（或针对非客户）的历史订单

    QUERY_CUSTOMER_ORDER_HISTORY_DETAIL("/open/api/big/data/manufacturer/pull/order/history/order/details"), //查询历史订单详情

    QUERY_CUSTOMER_ORDER_SAVE("/open/api/big/data/manufacturer/pull/order/goods/save"), //提交单据

    DOWNLOAD_VERSION("http://avm.vendor.example"), // 下载应用 域名

    APP_LOGIN_SET_PASSWORD("/open/api/big/data/manufacturer/pull/order/user/repeat/password"),//初始化密码

    APP_LOGIN_UPDATE_PASSWORD("/open/api/big/data/manufacturer/pull/order/user/password/update"),//修改密码接口

    APP_ACCOUNT_LIST("/open/api/big/data/manufacturer/pull/order/user/list"),//账号列表

    APP_ACCOUNT_STATUS_UPDATE("/open/api/big/data/manufacturer/pull/order/user/status/update"),//修改账号状态

    APP_ACCOUNT_SAVE("/open/api/big/data/manufacturer/pull/order/user/add/save"), //添加账号

    APP_ACCOUNT_UPDATE("/open/api/big/data/manufacturer/pull/order/user/add/edit"),//编辑账号

    QUERY_STOCK("/open/api/big/data/manufacturer/pull/order/goods/batch/stock/list"),//查询批次库存

    ORDER_APPROVAL("/open/api/big/data/manufacturer/pull/order/manufacturer/audit"), //订单审核

    ORDER_REGION("/open/api/big/data/manufacturer/pull/order/area"), // 销售区域

    ANALYSE_DATA_GOODS("/open/api/big/data/manufacturer/pull/order/analyse/goods/data"), //市场分析 商品分析

    ANALYSE_DATA_USERS("/open/api/big/data/manufacturer/pull/order/analyse/user/data"), //市场分析 员工分析

    ANALYSE_DATA_AREAS("/open/api/big/data/manufacturer/pull/order/analyse/area/data"), //市场分析 区域分析

    ANALYSE_DATA_CUSTOMERS("/open/api/big/data/manufacturer/pull/order/analyse/customer/data"),//销售分析-客户分析

    ANALYSE_DATA_CUSTOMERS_TYPE("/open/api/big/data/manufacturer/pull/order/analyse/customer/type"),//销售分析-客户分析 客户类型


    PRODUCT_ANALYSIS_TONGJI("/open/api/big/data/manufacturer/pull/order/analyse/goods/data/city"), //销售分析 - 商品分析 商品分析 头部 大分类商品数量和金额统计

    PRODUCT_ANALYSIS_TONGJI1("/open/api/big/data/manufacturer/pull/order/analyse/goods/data/area"), //销售分析 - 商品分析 头部 商品分析 区域分析

    PRODUCT_ANALYSIS_INFO("/open/api/big/data/manufacturer/pull/order/analyse/region/list"), //销售分析 - 商品分析 头部 相关参数

    PRODUCT_ANALYSIS_CUSTOMER("/open/api/big/data/manufacturer/pull/order/analyse/goods/data/city/customer"), //销售分析 - 商品分析 中部 客户明细

    CUSTOMER_ANALYSIS_TONGJI("/open/api/big/data/manufacturer/pull/order/analyse/customer/data/type"), //销售分析 - 客户分析 头部

    CUSTOMER_ANALYSIS_GOODS("/open/api/big/data/manufacturer/pull/order/analyse/goods/data/type/customer"),  //销售分析 - 客户分析  商品

    STAFF_ANALYSIS("/open/api/big/data/manufacturer/pull/order/analyse/user/data/goods/summary"),  //销售分析 - 员工分析  头部

    STAFF_ANALYSIS_GOODS("/open/api/big/data/manufacturer/pull/order/analyse/user/data/goods/list"),  //销售分析 - 员工分析  商品

    STAFF_ANALYSIS_GOODS_CUSTOMER("/open/api/big/data/manufacturer/pull/order/analyse/user/data/goods/customer"),  //商品分析 客户信息

    AREA_ANALYSIS("/open/api/big/data/manufacturer/pull/order/analyse/area/data/summary"),  //销售分析 - 区域分析

    STOCK_LIST("/open/api/big/data/manufacturer/pull/order/goods/batch/stock/list"),//昨日库存

    MANUFACTURER_APPROVAL("/open/api/big/data/manufacturer/pull/order/manufacturer/approval"), //根据条码查订单列表

    SELECT_ORDER_APPROVAL_LIST("/open/api/big/data/manufacturer/pull/order/goods/selectOrderApprovalList"),//审批查询订单状体

    IS_SHOW_APPROVAL("/open/api/big/data/manufacturer/pull/order/goods/isShowApproval"),//会展员 审批废单

    end("end")
    ;

    // DOWNLOAD_VERSION's host is the host setting (Constants.HOST_URL) when one is set.
    val url: String = url
        get() = if (this == DOWNLOAD_VERSION) (SharedUtils.get(PDApplication.instance, Constants.HOST_URL, "") as String).ifEmpty { field } else field

}
