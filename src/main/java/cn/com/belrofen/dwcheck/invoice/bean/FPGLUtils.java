/*
 * Holds one InvoiceDataBean in a shared static instance, so code can store it with setData, read
 * it back, and drop it with clearData.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

public class FPGLUtils {
    private InvoiceDataBean data;

    public InvoiceDataBean getData() {
        return data;
    }

    public void setData(InvoiceDataBean data) {
        this.data = data;
    }

    public void clearData() {
        this.data = null;
    }

    private static final FPGLUtils holder = new FPGLUtils();

    public static FPGLUtils getInstance() {
        return holder;
    }
}
