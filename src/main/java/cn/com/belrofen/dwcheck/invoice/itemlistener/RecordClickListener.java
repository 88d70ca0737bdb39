package cn.com.belrofen.dwcheck.invoice.itemlistener;

/**
 * Identifies the clicked record only by its invoice id.
 */
public interface RecordClickListener {
    void checkItemlistener(String invoiceId);
}
