/*
 * Immutable event: the count is a string fixed at construction, with no setter.
 */
package cn.com.belrofen.dw_check.bean.event;

/**
 * 购物车数量变化事件（EventBus），收到后重新读取本地的购物车数量。
 */
public class CarNumberEvent {

    private String number;

    public CarNumberEvent(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
