/*
 * Maps a page key to a PageValueService that holds the resource ids a page uses for its search
 * box, search button background, home background, tab color and five tab icon slots. Each entry is
 * built with the chained add calls of PageValueBuilder, and its Builder() result is passed to the
 * PageValueService constructor. The static initializer registers five pages in a HashMap once when
 * the class loads, and getMedalService then only reads it. In each registered entry, all five tab
 * icon slots get the same icon. The fallback for unregistered keys gives each slot its own icon.
 */
package cn.com.belrofen.dwcheck.home.listener.factory;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.PageValueBuilder;
import cn.com.belrofen.dwcheck.home.listener.impl.killImpl.PageValueService;
import cn.com.belrofen.dwcheck.home.listener.service.IPageValueService;

import java.util.HashMap;
import java.util.Map;

/**
 * The five registered entries share the same search image, search backgrounds, home background and
 * tab color. They differ only in their tab icon set.
 */
public class PageValueServicesFactory {

    /**
     * Each key maps to one PageValueService created at class load, so every caller asking for the
     * same page receives the same object.
     */
    private final static Map<String, IPageValueService> map = new HashMap<String, IPageValueService>();

    static {
        //控销
        map.put("CONTROL_MALL", new PageValueService(new PageValueBuilder()
                .addSearchImgId(R.drawable.ic_search)
                .addSearchBgId(R.drawable.shape_white_circle_80)
                .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                .addHomeBgColor(R.mipmap.bg_home_home)
                .addTabColor(R.color.red_00)
                .addHomeTabIcon(R.mipmap.ic_home_tab_home_kx)
                .addKXTabIcon(R.mipmap.ic_home_tab_home_kx)
                .addZyTabIcon(R.mipmap.ic_home_tab_home_kx)
                .addQxTabIcon(R.mipmap.ic_home_tab_home_kx)
                .addBjTabIcon(R.mipmap.ic_home_tab_home_kx)
                .Builder()));
        //中药
        map.put("CN_MEDICINE_MALL", new PageValueService(new PageValueBuilder()
                .addSearchImgId(R.drawable.ic_search)
                .addSearchBgId(R.drawable.shape_white_circle_80)
                .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                .addHomeBgColor(R.mipmap.bg_home_home)
                .addTabColor(R.color.red_00)
                .addHomeTabIcon(R.mipmap.ic_home_tab_home_zy)
                .addKXTabIcon(R.mipmap.ic_home_tab_home_zy)
                .addZyTabIcon(R.mipmap.ic_home_tab_home_zy)
                .addQxTabIcon(R.mipmap.ic_home_tab_home_zy)
                .addBjTabIcon(R.mipmap.ic_home_tab_home_zy)
                .Builder()));
        //器械
        map.put("INSTRUMENT_MALL", new PageValueService(new PageValueBuilder()
                .addSearchImgId(R.drawable.ic_search)
                .addSearchBgId(R.drawable.shape_white_circle_80)
                .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                .addHomeBgColor(R.mipmap.bg_home_home)
                .addTabColor(R.color.red_00)
                .addHomeTabIcon(R.mipmap.ic_home_tab_home_qx)
                .addKXTabIcon(R.mipmap.ic_home_tab_home_qx)
                .addZyTabIcon(R.mipmap.ic_home_tab_home_qx)
                .addQxTabIcon(R.mipmap.ic_home_tab_home_qx)
                .addBjTabIcon(R.mipmap.ic_home_tab_home_qx)
                .Builder()));
        //保健
        map.put("HEALTH_REJION_MALL", new PageValueService(new PageValueBuilder()
                .addSearchImgId(R.drawable.ic_search)
                .addSearchBgId(R.drawable.shape_white_circle_80)
                .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                .addHomeBgColor(R.mipmap.bg_home_home)
                .addTabColor(R.color.red_00)
                .addHomeTabIcon(R.mipmap.ic_home_tab_home_bj)
                .addKXTabIcon(R.mipmap.ic_home_tab_home_bj)
                .addZyTabIcon(R.mipmap.ic_home_tab_home_bj)
                .addQxTabIcon(R.mipmap.ic_home_tab_home_bj)
                .addBjTabIcon(R.mipmap.ic_home_tab_home_bj)
                .Builder()));
        //首页
        map.put("HOME", new PageValueService(new PageValueBuilder()
                .addSearchImgId(R.drawable.ic_search)
                .addSearchBgId(R.drawable.shape_white_circle_80)
                .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                .addHomeBgColor(R.mipmap.bg_home_home)
                .addTabColor(R.color.red_00)
                .addHomeTabIcon(R.mipmap.ic_home_tab_home_home)
                .addKXTabIcon(R.mipmap.ic_home_tab_home_home)
                .addZyTabIcon(R.mipmap.ic_home_tab_home_home)
                .addQxTabIcon(R.mipmap.ic_home_tab_home_home)
                .addBjTabIcon(R.mipmap.ic_home_tab_home_home)
                .Builder()));
    }
    //获取各页面的资源id和颜色标识，未知页面返回默认配置
    public static IPageValueService getMedalService(String name) {
        // Example: "HOME" returns the entry whose five tab slots all use ic_home_tab_home_home,
        // while an unknown key or null misses and falls to the default below. The health page key
        // here is HEALTH_REJION_MALL, so HEALTH_REJION matches nothing.
        if (map.get(name) != null) {
            return map.get(name);
        } else {
            // Rebuilt on every miss. Compared with the HOME entry, only the KX, Zy, Qx and Bj
            // slots differ. They take the kx, zy, qx and bj icons that CONTROL_MALL,
            // CN_MEDICINE_MALL, INSTRUMENT_MALL and HEALTH_REJION_MALL use, in that order.
            return new PageValueService(new PageValueBuilder()
                    .addSearchImgId(R.drawable.ic_search)
                    .addSearchBgId(R.drawable.shape_white_circle_80)
                    .addSearchBtBg(R.drawable.bg_radius8_start_fc1c1a_end_ff2c02)
                    .addHomeBgColor(R.mipmap.bg_home_home)
                    .addTabColor(R.color.red_00)
                    .addHomeTabIcon(R.mipmap.ic_home_tab_home_home)
                    .addKXTabIcon(R.mipmap.ic_home_tab_home_kx)
                    .addZyTabIcon(R.mipmap.ic_home_tab_home_zy)
                    .addQxTabIcon(R.mipmap.ic_home_tab_home_qx)
                    .addBjTabIcon(R.mipmap.ic_home_tab_home_bj)
                    .Builder());
        }
    }
}
