/*
 * Unchecked exception that carries an optional numeric code and an optional data string alongside
 * the message. The network converter throws it with the server's code, and uses the three-argument
 * form to pass a serialized payload along.
 */
package cn.com.belrofen.dw_check.exception;

/**
 * 接口异常
 */
public class ApiException extends RuntimeException {
    /**
     * Stays null unless one of the code-taking constructors is used, so callers must null-check it
     * before unboxing.
     */
    private Integer code;

    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    /**
     * ApiException
     */
    public ApiException() {
        super();
    }

    /**
     * ApiException
     *
     * @param message 异常信息
     */
    public ApiException(String message) {
        super(message);
    }

    /**
     * ApiException
     *
     * @param message 异常信息
     * @param cause   异常类型
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * ApiException
     *
     * @param cause 异常类型
     */
    public ApiException(Throwable cause) {
        super(cause);
    }

    public static final int CODE_NULL = 205;


    public ApiException(Integer code, String message){
        super(message);
        this.code = code;
    }

    public ApiException(Integer code, String message,String data){
        super(message);
        this.code = code;
        this.data = data;
    }
}
