/*
 * Shows the chosen return photos and videos followed by one add slot. Rows below the list size
 * show a thumbnail, a delete icon and a video mark for .mp4 paths; the row at the list size is the
 * add button, hidden once nine items exist. Taps are passed to ImgListener with the row position,
 * and because it is called with no null check it must be set before the user can tap.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.listener.ImgListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后退货的图片
 */
public class AfterImgAdapter extends RecyclerView.Adapter<AfterImgAdapter.Holder> {

    private Context context;
    private ImgListener imgListener;
    /**
     * Stores the caller's list as given; setData must pass a non-null list because getItemCount
     * reads its size directly.
     */
    private List<String> pathList = new ArrayList<>();

    public AfterImgAdapter(Context context) {
        this.context = context;
    }

    public void setImgListener(ImgListener listener) {
        this.imgListener = listener;
    }

    public void setData(List<String> list) {
        this.pathList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.afterimg_item, null, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The position equal to the list size is the add slot: with three paths, rows 0 to 2 are
        // items and row 3 adds.
        if (i == pathList.size()) {
            // At nine or more items the add slot is hidden and loses its click, capping the picks
            // at nine.
            if (pathList.size() >= 9) {
                holder.mRelativeLayout.setOnClickListener(null);
                holder.mLinearLayout.setVisibility(View.GONE);
            } else {
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mRelativeLayout.setOnClickListener(view -> {
                    imgListener.click();
                });
            }

            holder.mImageView_del.setVisibility(View.GONE);
            holder.mRlShop.setVisibility(View.GONE);

        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
            // The empty listener replaces any add-slot click left on a recycled holder, so tapping
            // an item row's frame does nothing.
            holder.mRelativeLayout.setOnClickListener(view -> {

            });
            // Only paths ending in the lowercase suffix ".mp4" show the video mark.
            if(pathList.get(i).endsWith(".mp4")){
                holder.img_video.setVisibility(View.VISIBLE);
            }else{
                holder.img_video.setVisibility(View.GONE);
            }

            holder.mImageView_del.setVisibility(View.VISIBLE);
            holder.mRlShop.setVisibility(View.VISIBLE);
            GlideEngine.fullPathImg(holder.mImageView_shop, pathList.get(i));
            holder.mImageView_del.setOnClickListener(view -> {
                // The lambda captures the bind position, so after the list changes the rows must
                // be rebound, as setData does, for delete and preview to hit the right item.
                imgListener.del(i);
            });

          holder.mImageView_shop.setOnClickListener(v -> {
              imgListener.viewPhotoClick(i);
          });
        }

    }

    @Override
    public int getItemCount() {
        //多处一个加号的位置
        return pathList.size() + 1;
    }


    public class Holder extends RecyclerView.ViewHolder {

        private  RelativeLayout mRelativeLayout; // 选择图片的按钮
        private ImageView mImageView_shop,img_video;
        private ImageView mImageView_del;
        private RelativeLayout mRlShop;
        private LinearLayout mLinearLayout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mLinearLayout=itemView.findViewById(R.id.mLinearLayout);
            mImageView_shop = (ImageView) itemView.findViewById(R.id.mImageView_shop);
            img_video = (ImageView) itemView.findViewById(R.id.img_video);
            mRlShop = (RelativeLayout) itemView.findViewById(R.id.rl_shop);
            mImageView_del = (ImageView) itemView.findViewById(R.id.mImageView_del);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.mRelativeLayout);

        }
    }
}
