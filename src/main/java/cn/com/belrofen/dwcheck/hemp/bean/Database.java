package cn.com.belrofen.dwcheck.hemp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the receipt image grid; itemType is one of UpDataImgAdapter.DELETE (0, an image that
 * may be removed), PREVIEW (1, view only) and UPLOAD (2, the add button).
 */
public class Database implements MultiItemEntity {
    private String url;
    private int itemType;

    public Database(String url, int itemType) {
        this.url = url;
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
