package cn.com.belrofen.dwcheck.invoice.itemlistener;

/**
 * Identifies the clicked record only by its invoice number string.
 */
public interface RecordClickListener {
    void checkItemlistener(String invoiceNumber);
}
