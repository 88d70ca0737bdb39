/*
 * Shows a list of BannerBean entries as icon tiles in a RecyclerView. setData swaps in a new list
 * and redraws every row. Each row inflates icon_item, shows the child name in the bean's colour,
 * and loads the bean's image through GlideEngine. Taps on a row's RelativeLayout go to the
 * optional IconItemClickListener along with the bean and its index. Until setData is called the
 * list is null, so getItemCount reports zero and nothing binds.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.listener.IconItemClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    private Context mContext;
    private List<BannerBean> mList;
    public IconAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is kept by reference, so later edits to it only appear after another notify call.
     */
    public void setData(List<BannerBean> list){
        mList = list;
        notifyDataSetChanged();
    }
    private IconItemClickListener mIconItemClickListener;

    public void setIconItemClickListener(IconItemClickListener iconItemClickListener) {
        mIconItemClickListener = iconItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.icon_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // A null name shows as an empty string; the "" + concatenation turns the value into a
        // String.
        holder.title.setText(mList.get(position).getChildName()==null?"":""+mList.get(position).getChildName());
        // A null or empty rgb falls back to black; otherwise it must be a string Color.parseColor
        // accepts, such as "#FF5500".
        holder.title.setTextColor(Color.parseColor(StringUtils.isEmpty(mList.get(position).getRgb())?"#000000":mList.get(position).getRgb()));
        GlideEngine.defaultImg(holder.img,mList.get(position).getContentImage());
        // The listener field is read at click time, so a listener set after binding still receives
        // taps; position is the index at bind time.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIconItemClickListener!=null){
                    mIconItemClickListener.click(mList.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    /**
     * Looks up the row's three views once per inflated row so that rebinding does not search the
     * layout again.
     */
    public class Holder  extends  RecyclerView.ViewHolder{
        private RelativeLayout rl;
        private ImageView img;
        private TextView title;
        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            rl = itemView.findViewById(R.id.rl);
        }
    }
}
