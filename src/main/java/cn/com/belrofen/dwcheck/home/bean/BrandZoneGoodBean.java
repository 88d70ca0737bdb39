/*
 * Inherits every member from GoodsBean, adds none, and also marks itself Serializable.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

public class BrandZoneGoodBean extends GoodsBean implements Serializable {
}
