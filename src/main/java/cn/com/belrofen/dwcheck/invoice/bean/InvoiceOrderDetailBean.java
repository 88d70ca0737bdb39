/*
 * Carries a reverse total amount and a list of goods lines, and lets both travel through an
 * Android Parcel. Each type writes its fields in a fixed order in writeToParcel and reads them
 * back in that same order, both in its protected constructor, which its CREATOR calls, and in
 * readFromParcel, which refills an existing object. The goods list goes through writeTypedList, so
 * each element is written by the nested type's writeToParcel and rebuilt through the nested
 * CREATOR.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceOrderDetailBean implements Parcelable {

    /**
     * Boxed so it can be null; writeValue stores a type tag with the value, so both null and a
     * number survive the round trip.
     */
    private Double invoiceReverseTotalAmount;
    /**
     * May be null; writeTypedList records a null list as such, and createTypedArrayList then
     * returns null rather than an empty list.
     */
    private List<InvoiceReverseGoodsListBean> invoiceReverseGoodsList;

    public Double getInvoiceReverseTotalAmount() {
        return invoiceReverseTotalAmount;
    }

    public void setInvoiceReverseTotalAmount(Double invoiceReverseTotalAmount) {
        this.invoiceReverseTotalAmount = invoiceReverseTotalAmount;
    }

    public List<InvoiceReverseGoodsListBean> getInvoiceReverseGoodsList() {
        return invoiceReverseGoodsList;
    }

    public void setInvoiceReverseGoodsList(List<InvoiceReverseGoodsListBean> invoiceReverseGoodsList) {
        this.invoiceReverseGoodsList = invoiceReverseGoodsList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Amount first, then the list; the constructor and readFromParcel read in this same order,
        // and changing the order on only one side would misread the stream.
        dest.writeValue(this.invoiceReverseTotalAmount);
        dest.writeTypedList(this.invoiceReverseGoodsList);
    }

    /**
     * Overwrites both fields of this existing object from a Parcel laid out by writeToParcel; it
     * repeats the constructor's reads, so any layout change has to be made in all three places.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns Object, so the cast relies on writeValue having stored a Double or
        // null at this position.
        this.invoiceReverseTotalAmount = (Double) source.readValue(Double.class.getClassLoader());
        // Each element is built by the nested CREATOR, which reads that element's ten fields in
        // its own fixed order.
        this.invoiceReverseGoodsList = source.createTypedArrayList(InvoiceReverseGoodsListBean.CREATOR);
    }

    protected InvoiceOrderDetailBean(Parcel in) {
        this.invoiceReverseTotalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.invoiceReverseGoodsList = in.createTypedArrayList(InvoiceReverseGoodsListBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<InvoiceOrderDetailBean> CREATOR = new Parcelable.Creator<InvoiceOrderDetailBean>() {
        @Override
        public InvoiceOrderDetailBean createFromParcel(Parcel source) {
            return new InvoiceOrderDetailBean(source);
        }

        @Override
        public InvoiceOrderDetailBean[] newArray(int size) {
            return new InvoiceOrderDetailBean[size];
        }
    };


    /**
     * One goods line: four boxed numbers (price, quantity, reverse amount, goods id) and six
     * strings, each of which may be null.
     */
    public static class InvoiceReverseGoodsListBean implements Parcelable {

        private Double salePrice;
        private Integer buyNum;
        private Double invoiceReverseAmount;
        private Long goodsId;
        private String goodsName;
        private String attrName;
        private String productionName;
        private String goodsImage;
        private String expireTime;
        private String packageUnit;

        public Double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public Integer getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(Integer buyNum) {
            this.buyNum = buyNum;
        }

        public Double getInvoiceReverseAmount() {
            return invoiceReverseAmount;
        }

        public void setInvoiceReverseAmount(Double invoiceReverseAmount) {
            this.invoiceReverseAmount = invoiceReverseAmount;
        }

        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four boxed numbers with writeValue, which keeps nulls, then the six
            // strings with writeString, which also accepts null. Example: buyNum null and
            // goodsName "A" come back as null and "A", provided the read order matches this write
            // order.
            dest.writeValue(this.salePrice);
            dest.writeValue(this.buyNum);
            dest.writeValue(this.invoiceReverseAmount);
            dest.writeValue(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeString(this.attrName);
            dest.writeString(this.productionName);
            dest.writeString(this.goodsImage);
            dest.writeString(this.expireTime);
            dest.writeString(this.packageUnit);
        }

        /**
         * Refills this object field by field in the write order; it duplicates the constructor, so
         * both must change together with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.salePrice = (Double) source.readValue(Double.class.getClassLoader());
            this.buyNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.invoiceReverseAmount = (Double) source.readValue(Double.class.getClassLoader());
            this.goodsId = (Long) source.readValue(Long.class.getClassLoader());
            this.goodsName = source.readString();
            this.attrName = source.readString();
            this.productionName = source.readString();
            this.goodsImage = source.readString();
            this.expireTime = source.readString();
            this.packageUnit = source.readString();
        }

        protected InvoiceReverseGoodsListBean(Parcel in) {
            this.salePrice = (Double) in.readValue(Double.class.getClassLoader());
            this.buyNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.invoiceReverseAmount = (Double) in.readValue(Double.class.getClassLoader());
            this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
            this.goodsName = in.readString();
            this.attrName = in.readString();
            this.productionName = in.readString();
            this.goodsImage = in.readString();
            this.expireTime = in.readString();
            this.packageUnit = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer type, so every list element is created
         * through createFromParcel here.
         */
        public static final Parcelable.Creator<InvoiceReverseGoodsListBean> CREATOR = new Parcelable.Creator<InvoiceReverseGoodsListBean>() {
            @Override
            public InvoiceReverseGoodsListBean createFromParcel(Parcel source) {
                return new InvoiceReverseGoodsListBean(source);
            }

            @Override
            public InvoiceReverseGoodsListBean[] newArray(int size) {
                return new InvoiceReverseGoodsListBean[size];
            }
        };
    }
}
