package cn.com.belrofen.dw_check.bean.vo;

/**
 * POS 机查询结果（旧版表单接口）
 */
public class PosResp {

}
