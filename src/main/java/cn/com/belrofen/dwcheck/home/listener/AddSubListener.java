package cn.com.belrofen.dwcheck.home.listener;

public interface AddSubListener {
    /**
     * The quantity arrives as an int, but the position arrives as a String.
     */
    void ItemClick(int num, String position);
}
