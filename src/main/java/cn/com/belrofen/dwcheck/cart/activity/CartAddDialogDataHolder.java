/*
 * Hands CommentBean.GoodsBean objects between components through a process-wide concurrent map
 * keyed by random UUID strings, so only the key has to travel. put stores an object and returns
 * its key, and get reads an entry without removing it. take and remove delete the entry, and an
 * entry stays in the map until one of them runs.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CartAddDialogDataHolder {

    private static final ConcurrentHashMap<String, CommentBean.GoodsBean> DATA_MAP = new ConcurrentHashMap<>();

    public static final String EXTRA_DETAIL_DATA_KEY = "detailDataKey";

    private CartAddDialogDataHolder() {
    }

    public static String put(CommentBean.GoodsBean data) {
        if (data == null) {
            // Null data yields an empty key, which get, take and remove all treat as a miss.
            return "";
        }

        String key = UUID.randomUUID().toString();
        DATA_MAP.put(key, data);
        return key;
    }

    public static CommentBean.GoodsBean get(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }

        return DATA_MAP.get(key);
    }

    public static CommentBean.GoodsBean take(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }

        return DATA_MAP.remove(key);
    }

    public static void remove(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }

        DATA_MAP.remove(key);
    }
}
