/*
 * Abstract base for banner adapters. Each holder wraps a full-size ImageView; subclasses still
 * bind the data of type T into it.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class BannerXYImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerXYImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole image visible at its aspect ratio, leaving empty bands rather
        // than cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerImageHolder(imageView);
    }
}
