package cn.com.belrofen.dwcheck.pay.bean;

import cn.com.belrofen.dw_check.bean.vo.PayResultMiniVo;

/**
 * Answer of bc/pay/payOrder: the fields of a payment launch, plus the CMB mini-program data of
 * the order pay (which wins over cmbUpgradePayResult when both are sent).
 */
public class PayResultBean extends RechargeResult {
    private PayResultMiniVo cmbPayResultVo;

    public PayResultMiniVo getCmbPayResultVo() {
        return cmbPayResultVo;
    }

    public void setCmbPayResultVo(PayResultMiniVo cmbPayResultVo) {
        this.cmbPayResultVo = cmbPayResultVo;
    }
}
