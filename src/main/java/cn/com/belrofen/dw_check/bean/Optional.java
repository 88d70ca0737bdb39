/*
 * Lets a nullable API value pass through Rx as a non-null object. Callers test isEmpty or choose
 * get or getIncludeNull.
 */
package cn.com.belrofen.dw_check.bean;

import cn.com.belrofen.dw_check.exception.ApiException;

/**
 * 包装接口返回的 data，data 可以为 null（RxJava 不能直接发射 null）。
 */
public class Optional<M> {

    private final M optional;

    public Optional(M optional) {
        this.optional = optional;
    }

    public boolean isEmpty() {
        return this.optional == null;
    }

    /**
     * 取数据，为空时抛出 ApiException(205, "数据为空")。
     */
    public M get() {
        // Callers that accept empty data should check isEmpty first or call getIncludeNull.
        if (optional == null) {
            throw new ApiException(ApiException.CODE_NULL, "数据为空");
        }
        return optional;
    }

    /**
     * 取数据，可能为 null。
     */
    public M getIncludeNull() {
        return optional;
    }
}
