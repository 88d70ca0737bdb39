/*
 * Turns a floor's type string into a list item for a multi-type adapter, which reads getItemType
 * to choose a layout. The constructor maps each known type name to a constant, then overwrites
 * that result with STOREY_TYPE_BANNER, so every instance reports 0 whatever its name. The original
 * string is kept in storeyType, and code that needs to tell floors apart must read that field
 * instead.
 */
package cn.com.belrofen.dwcheck.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFloorMultiItem implements MultiItemEntity {

    /**
     * The constants run from 0 to 18, one per floor name handled in the constructor. BANNER also
     * serves as the fallback for unknown names.
     */
    public static final int STOREY_TYPE_BANNER = 0;
    public static final int STOREY_TYPE_QUICK = 1;
    public static final int STOREY_TYPE_TOPIC = 2;
    public static final int STOREY_TYPE_SECKILL = 3;
    public static final int STOREY_TYPE_BARGAIN = 4;
    public static final int STOREY_TYPE_BRAND = 5;
    public static final int STOREY_TYPE_RECOMMENDED_FOR_YOU = 6;
    public static final int STOREY_TYPE_RECOMMEND = 7;
    public static final int STOREY_TYPE_TRADE_IN = 8;
    public static final int STOREY_TYPE_MEDICINAL_HERB = 9;
    public static final int STOREY_TYPE_COLD_CHAIN = 10;
    public static final int STOREY_TYPE_SHORTAGE = 11;
    public static final int STOREY_TYPE_HOT = 12;
    public static final int STOREY_TYPE_BRAND_ZONE = 13;

    //活动专区楼层
    public static final int STOREY_TYPE_ACTIVITY_THREE = 14;
    public static final int STOREY_TYPE_ACTIVITY_ONE = 15;
    public static final int STOREY_TYPE_ACTIVITY_TWO = 16;
    public static final int STOREY_TYPE_ACTIVITY_FOUR = 17;
    public static final int STOREY_TYPE_ACTIVITY_GROUP = 18;
    /**
     * Has the value 12, the same as STOREY_TYPE_HOT.
     */
    public static final int WY_LIVE = 12;

    private int itemType;

    /**
     * 楼层类型
     */
    private String storeyType;

    /**
     * A null storeyType throws NullPointerException at the switch. Matching is exact and
     * case-sensitive, so "quick" falls to the default branch.
     */
    public HomeFloorMultiItem(String storeyType) {
        switch (storeyType) {
            case "QUICK":
                itemType = STOREY_TYPE_QUICK;
                break;
            case "TOPIC":
                itemType = STOREY_TYPE_TOPIC;
                break;
            case "SECKILL":
                itemType = STOREY_TYPE_SECKILL;
                break;
            case "BARGAIN":
                itemType = STOREY_TYPE_BARGAIN;
                break;
            case "BRAND":
                itemType = STOREY_TYPE_BRAND;
                break;
            case "RECOMMENDED_FOR_YOU":
                itemType = STOREY_TYPE_RECOMMENDED_FOR_YOU;
                break;
            case "RECOMMEND":
                itemType = STOREY_TYPE_RECOMMEND;
                break;
            case "TRADE_IN":
                itemType = STOREY_TYPE_TRADE_IN;
                break;
            case "MEDICINAL_HERB":
                itemType = STOREY_TYPE_MEDICINAL_HERB;
                break;
            case "COLD_CHAIN":
                itemType = STOREY_TYPE_COLD_CHAIN;
                break;
            case "SHORTAGE":
                itemType = STOREY_TYPE_SHORTAGE;
                break;
            case "HOT":
                itemType = STOREY_TYPE_HOT;
                break;
            case "BRAND_ZONE":
                itemType = STOREY_TYPE_BRAND_ZONE;
                break;

            case "ACTIVITY_THREE":
                itemType = STOREY_TYPE_ACTIVITY_THREE;
                break;
            case "ACTIVITY_ONE":
                itemType = STOREY_TYPE_ACTIVITY_ONE;
                break;
            case "ACTIVITY_TWO":
                itemType = STOREY_TYPE_ACTIVITY_TWO;
                break;
            case "ACTIVITY_FOUR":
                itemType = STOREY_TYPE_ACTIVITY_FOUR;
                break;
            case "ACTIVITY_GROUP":
                itemType = STOREY_TYPE_ACTIVITY_GROUP;
                break;

            // Covers any name not listed, including "BANNER" itself and the empty string; for
            // example, "FOO" gives 0.
            default:
                itemType = STOREY_TYPE_BANNER;
                break;
        }
        // 所有楼层统一按 BANNER 类型展示
        itemType = STOREY_TYPE_BANNER;
        // Stored unchanged, so the name survives even though the item type does not reflect it.
        this.storeyType = storeyType;
    }

    @Override
    public int getItemType() {
        // Always 0 in the shown code, because the constructor ends by setting BANNER.
        return itemType;
    }

    public String getStoreyType() {
        return storeyType;
    }

    /**
     * Changing the name here does not redo the mapping, so itemType stays what the constructor
     * set.
     */
    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }
}
