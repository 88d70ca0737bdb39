/*
 * Holds one bank card entry: twelve string fields describing the contract and card, plus four
 * client-side fields for an icon resource, a selection flag, an add-card marker and a pay type.
 * The two short constructors fill only the icon, the name and one flag, and their argument order
 * tells them apart. Parcelable support writes and reads only the twelve strings, in one fixed
 * order. The four client-side fields therefore come back as 0 or false after a trip through a
 * Parcel. MyBankCardAdapter reads issHeadName, cardType and maskedCardNo from it.
 */
package cn.com.belrofen.dwcheck.bank.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBankBean implements Parcelable {
    private String contractId;
    private String signContractNo;
    private String memberType;
    private String issHeadCode;
    private String issHeadName;
    private String issInsAbbr;
    /**
     * MyBankCardAdapter compares this value with "01" to choose the card-type label.
     */
    private String cardType;
    private String maskedReservedMobile;
    private String contractExpiredTime;
    private String logo;
    private String signOrderContractNo;
    /**
     * MyBankCardAdapter displays only the last four characters of this value.
     */
    private String maskedCardNo;
    /**
     * This field and the next three are not written by writeToParcel, so an instance rebuilt by
     * CREATOR holds 0 or false in them.
     */
    private int drawableRes;
    private boolean isSelected;
    private boolean isAddBankCrd;
    private int payType;


    public String getSignOrderContractNo() {
        return signOrderContractNo;
    }

    public void setSignOrderContractNo(String signOrderContractNo) {
        this.signOrderContractNo = signOrderContractNo;
    }

    /**
     * Sets the icon, the name and the add-card flag; isSelected stays false and all other strings
     * stay null.
     */
    public MyBankBean(String bankName, int ico, boolean isAddBankCrd) {
        this.drawableRes = ico;
        this.issHeadName = bankName;
        this.isAddBankCrd = isAddBankCrd;
    }

    /**
     * Takes the same types as the previous constructor in a different order (int, String,
     * boolean), so swapping the first two arguments sets isSelected instead of isAddBankCrd.
     */
    public MyBankBean(int ico, String bankName, boolean isSelect) {
        this.drawableRes = ico;
        this.issHeadName = bankName;
        this.isSelected = isSelect;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAddBankCrd() {
        return isAddBankCrd;
    }

    public void setAddBankCrd(boolean addBankCrd) {
        isAddBankCrd = addBankCrd;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getSignContractNo() {
        return signContractNo;
    }

    public void setSignContractNo(String signContractNo) {
        this.signContractNo = signContractNo;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getIssHeadCode() {
        return issHeadCode;
    }

    public void setIssHeadCode(String issHeadCode) {
        this.issHeadCode = issHeadCode;
    }

    public String getIssHeadName() {
        return issHeadName;
    }

    public void setIssHeadName(String issHeadName) {
        this.issHeadName = issHeadName;
    }

    public String getIssInsAbbr() {
        return issInsAbbr;
    }

    public void setIssInsAbbr(String issInsAbbr) {
        this.issInsAbbr = issInsAbbr;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getMaskedReservedMobile() {
        return maskedReservedMobile;
    }

    public void setMaskedReservedMobile(String maskedReservedMobile) {
        this.maskedReservedMobile = maskedReservedMobile;
    }

    public String getContractExpiredTime() {
        return contractExpiredTime;
    }

    public void setContractExpiredTime(String contractExpiredTime) {
        this.contractExpiredTime = contractExpiredTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    public void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in MyBankBean(Parcel); a new field has to be
        // added at the same position in both places.
        dest.writeString(contractId);
        dest.writeString(signContractNo);
        dest.writeString(memberType);
        dest.writeString(issHeadCode);
        dest.writeString(issHeadName);
        dest.writeString(issInsAbbr);
        dest.writeString(cardType);
        dest.writeString(maskedReservedMobile);
        dest.writeString(contractExpiredTime);
        dest.writeString(logo);
        dest.writeString(signOrderContractNo);
        dest.writeString(maskedCardNo);

    }

    /**
     * Reads the strings in the order writeToParcel wrote them; any mismatch shifts every later
     * value into the wrong field.
     */
    protected MyBankBean(Parcel in) {
        contractId = in.readString();
        signContractNo = in.readString();
        memberType = in.readString();
        issHeadCode = in.readString();
        issHeadName = in.readString();
        issInsAbbr = in.readString();
        cardType = in.readString();
        maskedReservedMobile = in.readString();
        contractExpiredTime = in.readString();
        logo = in.readString();
        signOrderContractNo = in.readString();
        maskedCardNo = in.readString();
    }

    /**
     * The Parcelable contract requires this creator; Android calls createFromParcel to rebuild an
     * instance from parcelled data.
     */
    public static final Creator<MyBankBean> CREATOR = new Creator<MyBankBean>() {
        @Override
        public MyBankBean createFromParcel(Parcel source) {
            return new MyBankBean(source);
        }

        @Override
        public MyBankBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MyBankBean[size];
        }
    };
}
