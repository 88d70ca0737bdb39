/*
 * Maps region keys to MedicineService styling bundles, each made of six drawable resource ids and
 * a hex color string, and hands them out by key. The static initializer fills the map once when
 * the class loads, and getMedalService only reads it afterwards. A null or unknown key gets a new
 * bundle instead of null. That bundle copies the BOUTIQUE_REJION values except for the sixth
 * drawable, where it uses img_te_tab_bg as the other regions do.
 */
package cn.com.belrofen.dwcheck.home.listener.factory;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.impl.killImpl.MedicineService;
import cn.com.belrofen.dwcheck.home.listener.service.IKillService;

import java.util.HashMap;
import java.util.Map;

public class KillServicesFactory {

    /**
     * Each registered bundle is one shared instance, so every lookup of the same key returns the
     * same object.
     */
    private final static Map<String, IKillService> map = new HashMap<String, IKillService>();

    static {
        // Every entry passes its arguments in the same order: six drawable ids, then a color
        // string with a leading '#'. A new region has to keep that order.
        map.put("MEDICINE_REJION", new MedicineService(R.drawable.img_bg_kill_medicine,
                R.drawable.ico_go_kill_me,
                R.drawable.img_bg_te_top_1,
                R.drawable.ico_bg_te_bot_1,
                R.drawable.ico_go_te_1,
                R.drawable.img_te_tab_bg,
                "#4A0BDA"));
        map.put("TREATMENT_REJION", new MedicineService(R.drawable.img_bg_kill_5,
                R.drawable.ico_go_zhongyao,
                R.drawable.img_bg_te_top_2,
                R.drawable.ico_bg_te_bot_2,
                R.drawable.ico_go_te_2,
                R.drawable.img_te_tab_bg,
                "#004FEC"));
        map.put("BOUTIQUE_REJION", new MedicineService(R.drawable.img_limited_kill_bg,
                R.drawable.ico_go_2,
                R.drawable.img_bg_jia_top,
                R.drawable.img_bg_jia_bottom,
                R.drawable.ico_go_ap_bt,
                R.drawable.ic_sale_yellow_tag,
                "#D20003"));
        map.put("CN_MEDICINE_REJION", new MedicineService(R.drawable.img_bg_kill_6,
                R.drawable.ico_go_6,
                R.drawable.img_bg_te_top_4,
                R.drawable.ico_bg_te_bot_4,
                R.drawable.ico_go_te_4,
                R.drawable.img_te_tab_bg,
                "#5050F9"));
        map.put("INSTRUMENT_REJION", new MedicineService(R.drawable.img_bg_kill_7,
                R.drawable.ico_go_7,
                R.drawable.img_bg_te_top_5,
                R.drawable.ico_bg_te_bot_5,
                R.drawable.ico_go_te_5,
                R.drawable.img_te_tab_bg,
                "#7B4BEA"));
        map.put("HEALTH_REJION", new MedicineService(R.drawable.img_bg_kill_8,
                R.drawable.ico_go_8,
                R.drawable.img_bg_te_top_6,
                R.drawable.ico_bg_te_bot_6,
                R.drawable.ico_go_te_6,
                R.drawable.img_te_tab_bg,
                "#6638D0"));
        map.put("BEAUTIFY_REJION", new MedicineService(R.drawable.img_bg_kill_9,
                R.drawable.ico_go_9,
                R.drawable.img_bg_te_top_7,
                R.drawable.ico_bg_te_bot_7,
                R.drawable.ico_go_te_7,
                R.drawable.img_te_tab_bg,
                "#7104BD"));
    }

    public static IKillService getMedalService(String name) {
        // HashMap accepts a null key, so a null name simply misses and takes the fallback branch.
        if (map.get(name) != null) {
            return map.get(name);
        } else {
            // The fallback is built anew on each miss rather than cached in the map.
            return new MedicineService(R.drawable.img_limited_kill_bg,
                    R.drawable.ico_go_2,
                    R.drawable.img_bg_jia_top,
                    R.drawable.img_bg_jia_bottom,
                    R.drawable.ico_go_ap_bt,
                    R.drawable.img_te_tab_bg,
                    "#D20003");
        }
    }
}
