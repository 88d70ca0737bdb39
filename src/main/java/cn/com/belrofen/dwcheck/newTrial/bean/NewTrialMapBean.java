/*
 * Holds the shop-location data that findShopCoordinates returns to both the home and map screens.
 * It carries the shop's name and address, its register coordinates as separate longitude and
 * latitude values, its position as one text value, and a list of ShopCoordinatesVos entries for
 * markers. Every field is a plain property with a getter and setter and no checks, so any of them
 * can be null when the response leaves it out.
 */
package cn.com.belrofen.dwcheck.newTrial.bean;

import java.util.List;

public class NewTrialMapBean {
        private String shopName;

        public String getShopName() {
                return shopName;
        }

        public void setShopName(String shopName) {
                this.shopName = shopName;
        }

        /**
         * 地图初始化时判断注册地址
         */
        private Double registerAddressLongitude;
        /**
         * Boxed Double rather than double, so a missing coordinate stays null instead of reading
         * as 0.0. Callers must null-check before unboxing, or a NullPointerException is thrown.
         */
        private Double registerAddressLatitude;
        private String coordinatePosition;//位置信息(经度和纬度)（之间用逗号隔开）
        private String shopAddress;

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

        public String getCoordinatePosition() {
                return coordinatePosition;
        }

        public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
        }

        public String getShopAddress() {
                return shopAddress;
        }


        /**
         * 地图初始化时判断注册地址end
         */

        /**
         * 地图初始化时已经添加标记点
         */

        /**
         * List[{}]
         * coordinatePosition.(Double)经度,(Double)纬度
         * registerAddressLongitude.Double 经度
         * registerAddressLatitude.Double 纬度
         */
        private List<ShopCoordinatesVos> shopCoordinatesVos;

        public void setShopCoordinatesVos(List<ShopCoordinatesVos> shopCoordinatesVos) {
                this.shopCoordinatesVos = shopCoordinatesVos;
        }

        /**
         * Returns the stored list itself, not a copy, and it is null until the setter runs.
         */
        public List<ShopCoordinatesVos> getShopCoordinatesVos() {
                return shopCoordinatesVos;
        }

        /**
         * 地图初始化时已经添加标记点end
         */

        @Override
        public String toString() {
                // Builds a debug string from the register coordinates, position and address only,
                // and wraps each value, numbers included, in single quotes.
                return "NewTrialMapBean{" +
                        "registerAddressLongitude='" + registerAddressLongitude + '\'' +
                        ", registerAddressLatitude='" + registerAddressLatitude + '\'' +
                        ", coordinatePosition='" + coordinatePosition + '\'' +
                        ", shopAddress='" + shopAddress + '\'' +
                        '}';
        }
}
