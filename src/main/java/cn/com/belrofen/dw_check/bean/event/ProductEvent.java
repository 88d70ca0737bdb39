/*
 * Immutable event: the string is set once in the constructor and has no setter.
 */
package cn.com.belrofen.dw_check.bean.event;

/**
 * 商品说明书事件（EventBus），url 为说明书内容。
 */
public class ProductEvent {

    private String url;

    public ProductEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
