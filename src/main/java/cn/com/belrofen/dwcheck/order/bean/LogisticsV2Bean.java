/*
 * Holds the shipment data of one order as plain serializable beans. The outer class has no fields
 * of its own and only groups two nested types: a package, and a tracking entry with its text,
 * status and times. A package holds its carrier, tracking number, an optional latest arrival time,
 * self-delivery driver details and a list of tracking entries. Writing a package out whole needs
 * every nested type, including the list elements, to stay Serializable.
 */
package cn.com.belrofen.dwcheck.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shipment tracking of an order: bc/order/findOrderExpressListByOrderId answers with a list of
 * {@link ExpressBean}, one per package, each with its tracking entries {@link ExpressInfo}.
 */
public class LogisticsV2Bean implements Serializable {

    /**
     * One package. An empty selfExpressVehicleNumber means the merchant delivers it itself.
     */
    public static class ExpressBean implements Serializable {
        private String com;//配送商
        private String nu;//物流单号
        /**
         * Status of the package as a whole; its values are not given here, unlike the entry status
         * codes described on ExpressInfo.
         */
        private String status;
        private String arrivalTime;//最迟到达时间
        /**
         * Kept apart from arrivalTime and not derived from it, so the flag and the string hold
         * whatever was set and can disagree; code showing a time should test this flag.
         */
        private boolean hasArrivalTime;
        private String selfExpressDriverName;//配送人员
        private String selfExpressDriverPhone;//配送人员电话
        private String selfExpressVehicleNumber;//配送车牌
        /**
         * Tracking entries of this package; null until setData runs or a parser fills it, so test
         * for null before iterating.
         */
        private List<ExpressInfo> data;
        /** Selection state of the package tab; not sent by the server. */
        private boolean isClick;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public boolean getHasArrivalTime() {
            return hasArrivalTime;
        }

        public void setHasArrivalTime(boolean hasArrivalTime) {
            this.hasArrivalTime = hasArrivalTime;
        }

        public String getSelfExpressDriverName() {
            return selfExpressDriverName;
        }

        public void setSelfExpressDriverName(String selfExpressDriverName) {
            this.selfExpressDriverName = selfExpressDriverName;
        }

        public String getSelfExpressDriverPhone() {
            return selfExpressDriverPhone;
        }

        public void setSelfExpressDriverPhone(String selfExpressDriverPhone) {
            this.selfExpressDriverPhone = selfExpressDriverPhone;
        }

        public String getSelfExpressVehicleNumber() {
            return selfExpressVehicleNumber;
        }

        public void setSelfExpressVehicleNumber(String selfExpressVehicleNumber) {
            this.selfExpressVehicleNumber = selfExpressVehicleNumber;
        }

        public List<ExpressInfo> getData() {
            return data;
        }

        public void setData(List<ExpressInfo> data) {
            this.data = data;
        }

        public boolean isClick() {
            return isClick;
        }

        /**
         * Named setClick with the getter isClick, so under JavaBeans naming the property is
         * "click", not "isClick".
         */
        public void setClick(boolean click) {
            isClick = click;
        }
    }

    /**
     * One tracking entry. status "0" in transit, "3" signed, "88" the client's placeholder.
     */
    public static class ExpressInfo implements Serializable {
        private String context;
        private String status;
        private String time;
        private String ftime;

        /**
         * Declaring the three-argument constructor removes Java's default one, so this empty
         * constructor is what lets code build an entry first and fill it through the setters.
         */
        public ExpressInfo() {
        }

        /**
         * Fills context, status and ftime only; time stays null, so entries made this way carry
         * their timestamp in ftime alone.
         */
        public ExpressInfo(String context, String status, String ftime) {
            this.context = context;
            this.status = status;
            this.ftime = ftime;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }
    }
}
