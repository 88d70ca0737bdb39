package cn.com.belrofen.dwcheck.home.listener;

/**
 * 秒杀布局   立即前往  回调
 */
public interface KillClickListener {

    /**
     * This takes no arguments, so the implementer must already know where to go.
     */
    void goTo();
}
