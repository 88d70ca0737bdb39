/*
 * Describes one marker entry in NewTrialMapBean's list: a shop name, register longitude and
 * latitude, and a position string, each with only a getter and setter.
 */
package cn.com.belrofen.dwcheck.newTrial.bean;

public class ShopCoordinatesVos {
        private String shopName;
        /**
         * Boxed, so either coordinate can be null, and unboxing a null one into a double throws a
         * NullPointerException.
         */
        private Double registerAddressLongitude;
        private Double registerAddressLatitude;
        private String coordinatePosition;//位置信息(经度和纬度)（之间用逗号隔开）

        public void setShopName(String shopName) {
                this.shopName = shopName;
        }
        public String getShopName() {
                return shopName;
        }
        public void setRegisterAddressLongitude(Double registerAddressLongitude) {
                this.registerAddressLongitude = registerAddressLongitude;
        }

        public Double getRegisterAddressLongitude() {
                return registerAddressLongitude;
        }
        public void setRegisterAddressLatitude(Double registerAddressLatitude) {
                this.registerAddressLatitude = registerAddressLatitude;
        }

        public Double getRegisterAddressLatitude() {
                return registerAddressLatitude;
        }

        public void setCoordinatePosition(String coordinatePosition) {
                this.coordinatePosition = coordinatePosition;
        }

        /**
         * Returns the raw text unchanged, so splitting it at the comma into longitude and latitude
         * is up to the caller.
         */
        public String getCoordinatePosition() {
                return coordinatePosition;
        }
}
