/*
 * Holds the server's common envelope of a numeric code, a message and a typed payload. RxUtils's
 * result transformers read it and accept only code 200 as success.
 */
package cn.com.belrofen.dw_check.model.network.response;

/**
 * 接口返回的统一外壳 {code, message, data}；code 200 为成功。
 */
public class ApiResponse<T> {

    /**
     * A missing code stays at 0, which the result transformers treat as a failure.
     */
    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
