/*
 * Carries one red packet's award id and voucher text.
 */
package cn.com.belrofen.dwcheck.live.bean;

/**
 * One red packet of the gift rain.
 */
public class BoxInfo {
    private int awardId;
    /**
     * RedPacketViewHelper copies this into the prize name of the gift it opens.
     */
    private String voucher;

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
