/*
 * A plain getter and setter holder that also implements Parcelable. Parcel data is read by
 * position, so the Parcel constructor must read the eight strings in exactly the order
 * writeToParcel writes them, cardName through cardholderType. toString leaves out bankCardNo,
 * idCard and mobile.
 */
package cn.com.belrofen.dwcheck.bank.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑卡信息：卡号查询结果（卡名/卡类型）加上持卡人信息；在添加银行卡两步之间用 Parcelable 传递。
 */
public class BankInfoBean implements Parcelable {

    private String cardName;
    private String cardType;
    private String bankCode;
    private String bankCardNo;
    private String userName;
    private String idCard;
    private String mobile;
    /**
     * legal 法人 / head 企业负责人
     */
    private String cardholderType;

    public BankInfoBean() {
    }

    /**
     * A new field must be added at the same position here and in writeToParcel; otherwise every
     * later field is read into the wrong slot.
     */
    protected BankInfoBean(Parcel in) {
        cardName = in.readString();
        cardType = in.readString();
        bankCode = in.readString();
        bankCardNo = in.readString();
        userName = in.readString();
        idCard = in.readString();
        mobile = in.readString();
        cardholderType = in.readString();
    }

    /**
     * Used by Parcelable unmarshalling when the bean is read back from an Intent or Bundle;
     * newArray backs typed array reads.
     */
    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel in) {
            return new BankInfoBean(in);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field comes back as null after the round trip.
        dest.writeString(cardName);
        dest.writeString(cardType);
        dest.writeString(bankCode);
        dest.writeString(bankCardNo);
        dest.writeString(userName);
        dest.writeString(idCard);
        dest.writeString(mobile);
        dest.writeString(cardholderType);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardholderType() {
        return cardholderType;
    }

    public void setCardholderType(String cardholderType) {
        this.cardholderType = cardholderType;
    }

    @Override
    public String toString() {
        // Prints only five fields, so logging this object shows neither the card number, the ID
        // number nor the mobile.
        return "BankInfoBean{cardName='" + cardName + "', cardType='" + cardType + "', bankCode='" + bankCode
                + "', userName='" + userName + "', cardholderType='" + cardholderType + "'}";
    }
}
