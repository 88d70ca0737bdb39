// Stand-in for the shop's server (test/dev use only): a business error answered inside the envelope.
package stubserver;

/**
 * Thrown by a handler to answer a non-success envelope. The HTTP status stays 200, because both
 * app stacks read the error from the body (the main stack's Retrofit would turn a non-2xx status
 * into an HttpException that BaseObserver ignores).
 */
final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    // Customer module (com.fennenix.customer): errCode; 0 = success.
    static final int C_FAIL = 500;
    static final int C_TOKEN = 4002;      // BaseActivity.onFailed: clears the token, back to login

    // Main stack (cn.com.belrofen): code; 200 = success.
    static final int M_FAIL = 500;        // shown as a plain message
    static final int M_NOT_LOGGED_IN = 401;
    static final int M_PASSWORD_CHANGED = 10001;

    static final int NOT_FOUND = 404;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError c(String message) {
        return new ApiError(C_FAIL, message);
    }

    static ApiError m(String message) {
        return new ApiError(M_FAIL, message);
    }
}
