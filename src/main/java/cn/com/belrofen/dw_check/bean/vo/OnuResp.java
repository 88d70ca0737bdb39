package cn.com.belrofen.dw_check.bean.vo;

/**
 * ONU 设备查询结果（旧版表单接口）
 */
public class OnuResp {

}
