/*
 * Multi-type grid adapter in which each Database cell's itemType picks the layout: DELETE and
 * PREVIEW share the image layout, and UPLOAD uses the add-button layout. Clicks on the image, the
 * delete button and the add button are reported through the adapter's child-click listener.
 */
package cn.com.belrofen.dwcheck.hemp.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.hemp.bean.Database;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of receipt images: removable images, view-only images and a trailing add button.
 */
public class UpDataImgAdapter extends BaseMultiItemQuickAdapter<Database, BaseViewHolder> {
    /**
     * These values must match the itemType stored in each Database cell, since addItemType maps
     * them to layouts.
     */
    public static final int DELETE = 0;
    public static final int PREVIEW = 1;
    public static final int UPLOAD = 2;

    public UpDataImgAdapter(List<Database> data) {
        super(data);
        addItemType(DELETE, R.layout.item_updata_img);
        addItemType(PREVIEW, R.layout.item_updata_img);
        addItemType(UPLOAD, R.layout.item_updata_img_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, Database item) {
        // The add cell only wires its button, and the image and delete steps below are skipped for
        // it.
        if (item.getItemType() == UPLOAD) {
            helper.addOnClickListener(R.id.update_img_button);
            return;
        }
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_url), item.getUrl());
        helper.getView(R.id.img_del_button).setVisibility(item.getItemType() == DELETE ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.img_url);
        helper.addOnClickListener(R.id.img_del_button);
    }
}
