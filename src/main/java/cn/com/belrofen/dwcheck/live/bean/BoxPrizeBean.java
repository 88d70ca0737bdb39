/*
 * Public fields pair a prize name with an int amount that reads 0 when never assigned.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class BoxPrizeBean {
    public String prizeName;
    public int amount;
}
