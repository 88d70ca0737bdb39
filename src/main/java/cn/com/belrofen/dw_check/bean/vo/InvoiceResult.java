package cn.com.belrofen.dw_check.bean.vo;

/**
 * 门店开票信息：普通发票和专用发票
 */
public class InvoiceResult {

    private COMMON COMMON;
    private SPECIAL SPECIAL;

    public COMMON getCOMMON() {
        return COMMON;
    }

    public void setCOMMON(COMMON COMMON) {
        this.COMMON = COMMON;
    }

    public SPECIAL getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(SPECIAL SPECIAL) {
        this.SPECIAL = SPECIAL;
    }

    public static class COMMON {
    }

    public static class SPECIAL {
    }
}
