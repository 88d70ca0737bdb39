/*
 * Shows the picked images and videos as tiles, followed by one extra add tile. getItemCount always
 * reports one row more than the list, and onBindViewHolder treats the last position as the add
 * tile, which is hidden once nine items are present. Each media tile shows its preview through
 * GlideEngine, a video marker for .mp4 paths, and the upload progress text. The delete button
 * appears only when no upload is in progress. All taps are passed to ImgListener: click for
 * adding, del and viewPhotoClick with the tile's position.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.ImgVideoBean;
import cn.com.belrofen.dwcheck.after.listener.ImgListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片
 */
public class RetreatImgAdapter extends RecyclerView.Adapter<RetreatImgAdapter.Holder> {

    /**
     * Starts empty, so a new adapter shows only the add tile; it must never be null, because
     * getItemCount reads its size.
     */
    private List<ImgVideoBean> pathList=new ArrayList<>();
    private Context context;
    private ImgListener imgListener;

    public RetreatImgAdapter(Context context){
        this.context=context;
    }


    /**
     * Must be set before the user can tap, because the click handlers call it without a null
     * check.
     */
    public void setImgListener(ImgListener imgListener) {
        this.imgListener = imgListener;
    }

    /**
     * Keeps the given list itself, so later changes to that list show up after the next notify
     * call.
     */
    public void setData(List<ImgVideoBean> pathList) {
        this.pathList = pathList;
        notifyDataSetChanged();
    }

    @Override
    public RetreatImgAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.afterimg_item,null,false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RetreatImgAdapter.Holder holder, int position) {

        // Position equal to the list size is the trailing add tile; for example, with 3 items the
        // add tile is at position 3.
        if(position==pathList.size()){
            // With 9 items there are 10 rows and the last is blanked with no click; with 8 the add
            // prompt stays tappable.
            if(pathList.size()>=9){
                holder.mRelativeLayout.setOnClickListener(null);
                holder.mLinearLayout.setVisibility(View.GONE);
            }else{
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mRelativeLayout.setOnClickListener(view -> {
                    imgListener.click();
                });
            }
            // Holders are recycled, so the media parts a previous bind left visible are hidden
            // again here.
            holder.mImageView_del.setVisibility(View.GONE);
            holder.mRlShop.setVisibility(View.GONE);
        }else{
            holder.mLinearLayout.setVisibility(View.GONE);
            // The add tile's handler is replaced by one that does nothing, so a recycled holder
            // cannot open the picker from a media tile.
            holder.mRelativeLayout.setOnClickListener(view -> {

            });

            // Videos are recognised only by a lowercase .mp4 suffix on the path.
            if (pathList.get(position).getPath().endsWith(".mp4")) {
                holder.img_video.setVisibility(View.VISIBLE);
            }else{
                holder.img_video.setVisibility(View.GONE);
            }

            holder.mImageView_del.setVisibility(View.VISIBLE);
            holder.mRlShop.setVisibility(View.VISIBLE);
            GlideEngine.fullPathImg(holder.mImageView_shop,pathList.get(position).getPath());

            holder.mImageView_del.setOnClickListener(view -> {
                // The position passed is the one captured at bind time, not read again when the
                // tap happens.
                imgListener.del(position);
            });

            holder.mImageView_shop.setOnClickListener(view -> imgListener.viewPhotoClick(position));

            // A non-null progress marks an upload being tracked.
            if(pathList.get(position).getProgress()!=null){
                holder.mTvProgress.setText(pathList.get(position).getProgress());
                holder.mTvProgress.setVisibility(View.VISIBLE);

                // Delete is shown when current size is -1 or equals total size; for example, 300
                // of 1000 hides it and 1000 of 1000 shows it.
                if(pathList.get(position).getCurrentSize()==-1){
                    holder.mImageView_del.setVisibility(View.VISIBLE);
                }else if(pathList.get(position).getCurrentSize()==pathList.get(position).getTotalSize()){
                    holder.mImageView_del.setVisibility(View.VISIBLE);
                }else{
                    holder.mImageView_del.setVisibility(View.GONE);
                }
            }else{
                holder.mTvProgress.setVisibility(View.GONE);
                holder.mImageView_del.setVisibility(View.VISIBLE);
            }


        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the add tile, and it still counts when hidden at nine items.
        return pathList.size()+1;
    }



    public class Holder extends RecyclerView.ViewHolder{

        private LinearLayout mLinearLayout;
        private ImageView mImageView_shop,mImageView_del,img_video;
        private RelativeLayout mRelativeLayout,mRlShop;
        private TextView mTvProgress;

        public Holder(View view) {
            super(view);
            mLinearLayout=view.findViewById(R.id.mLinearLayout);
            mImageView_shop=view.findViewById(R.id.mImageView_shop);
            img_video=view.findViewById(R.id.img_video);
            mRlShop=view.findViewById(R.id.rl_shop);
            mImageView_del=view.findViewById(R.id.mImageView_del);
            mRelativeLayout=view.findViewById(R.id.mRelativeLayout);
            mTvProgress=view.findViewById(R.id.tv_progress);
        }
    }

}
