/*
 * Unchecked exception whose optional code is a String rather than a number; otherwise it mirrors
 * the usual message and cause constructors of RuntimeException.
 */
package cn.com.belrofen.dw_check.exception;

/**
 * 检测异常
 */
public class CheckException extends RuntimeException {
    /**
     * Null for every constructor except the (code, message) one.
     */
    private String code;

    public String getCode() {
        return code;
    }

    /**
     * CheckException
     */
    public CheckException() {
        super();
    }

    /**
     * CheckException
     *
     * @param message 异常信息
     */
    public CheckException(String message) {
        super(message);
    }

    public CheckException(String code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * CheckException
     *
     * @param message 异常信息
     * @param cause   异常类型
     */
    public CheckException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
     * CheckException
     *
     * @param cause 异常类型
     */
    public CheckException(Throwable cause) {
        super(cause);
    }
}
