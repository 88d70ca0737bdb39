/*
 * Gives CommonTabLayout a title for each tab, set once in the constructor.
 */
package cn.com.belrofen.dwcheck.home.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Both icon getters return 0, which is never a valid Android resource id, so the tab has no
     * icon drawable.
     */
    public int getTabSelectedIcon() {
        return 0;
    }

    public int getTabUnselectedIcon() {
        return 0;
    }
}
