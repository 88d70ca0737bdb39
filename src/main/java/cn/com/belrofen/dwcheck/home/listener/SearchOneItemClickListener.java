/*
 * Callback that passes a chosen search keyword to its implementer.
 */
package cn.com.belrofen.dwcheck.home.listener;

public interface SearchOneItemClickListener {
    void click(String keyWord);
}
