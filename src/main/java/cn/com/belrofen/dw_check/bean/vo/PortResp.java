package cn.com.belrofen.dw_check.bean.vo;

/**
 * 端口查询结果（旧版表单接口）
 */
public class PortResp {

}
