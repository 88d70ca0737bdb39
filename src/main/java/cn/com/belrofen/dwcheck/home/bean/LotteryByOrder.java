package cn.com.belrofen.dwcheck.home.bean;

/**
 * The lottery an order gives after payment (getLotteryByOrder); its receiver reads nothing from it.
 */
public class LotteryByOrder {
}
