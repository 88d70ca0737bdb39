/*
 * Holds eight String text fields with no parsing or checks, six of them exposed through public
 * getters that return null until the matching field is assigned.
 */
package cn.com.belrofen.dwcheck.mine.bean;

public class MIntroduceBean {

    private String AGENCY_CODE;
    private String GROUP_CODE;
    private String BECOMEVIP;
    private String EIGHT;
    private String PROBLEM;
    private String TITLE;
    private String CONTENT;
    private String LINK;

    /**
     * This setter is private, like every setter below, so code outside this class can read these
     * values but cannot change them through methods.
     */
    private void setBECOMEVIP(String BECOMEVIP) {
        this.BECOMEVIP = BECOMEVIP;
    }

    public String getBECOMEVIP() {
        return BECOMEVIP;
    }

    private void setEIGHT(String EIGHT) {
        this.EIGHT = EIGHT;
    }

    public String getEIGHT() {
        return EIGHT;
    }

    private void setPROBLEM(String PROBLEM) {
        this.PROBLEM = PROBLEM;
    }

    public String getPROBLEM() {
        return PROBLEM;
    }

    private void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTITLE() {
        return TITLE;
    }

    private void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    private void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public String getLINK() {
        return LINK;
    }
}
