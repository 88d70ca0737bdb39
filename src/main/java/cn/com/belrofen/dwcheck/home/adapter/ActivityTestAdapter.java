/*
 * Binds a list of strings to RecyclerView rows: each string is handed to GlideEngine.defaultImg as
 * the row image source and, with its spaces removed, shown as the row's name. setData keeps the
 * caller's list and redraws everything, and no rows appear until it is called. Rows are inflated
 * from R.layout.activity_item using the context given to the constructor, and a Holder looks up
 * the row's views once per inflated row.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.ActiveItemClickListener;
import cn.com.belrofen.dwcheck.home.listener.ActivityListener;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class ActivityTestAdapter extends RecyclerView.Adapter<ActivityTestAdapter.Holder> {
    private Context mContext;
    private List<String>  mList;

    public ActivityTestAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read mList before
        // setData has supplied one.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * only after another notify call; notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        // The same string serves as the image source here and as the label below.
        GlideEngine.defaultImg(holder.img, mList.get(position));
        String s = mList.get(position);
        // Concatenating with "" turns a null entry into the text "null", so the replace call below
        // gets a String instead of a null reference.
        s= ""+s;
        // Removes every ASCII space, for example "red apple box" becomes "redapplebox"; other
        // whitespace such as tabs is kept.
        String a=s.replace(" ","");
        holder.name.setText(a);

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_item, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView priceOne;
        private TextView priceTwo;
        private LinearLayout item;
        private RelativeLayout messageOneRl;
        private LinearLayout messageTwoRl;
        private TextView tipTv;
        private TextView couponTv;
        private ImageView ivShopCar;
        private RelativeLayout cartRl;
        private TextView number;
        private TextView retail_price;
        private RelativeLayout retail_price_rl;

        public Holder(@NonNull View itemView) {

            super(itemView);
            img = itemView.findViewById(R.id.img_iv);
            name = itemView.findViewById(R.id.name_tv);
            priceOne = itemView.findViewById(R.id.price_one_tv);
            priceTwo = itemView.findViewById(R.id.price_two_tv);
            item = itemView.findViewById(R.id.item);
            messageOneRl = itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = itemView.findViewById(R.id.message_show_two_rl);
            tipTv = itemView.findViewById(R.id.message_show_one_tv);
            couponTv = itemView.findViewById(R.id.coupon_tv);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            cartRl = itemView.findViewById(R.id.cart_rl);
            number = itemView.findViewById(R.id.cart_number_tv);
            retail_price = itemView.findViewById(R.id.retail_price);
            retail_price_rl = itemView.findViewById(R.id.retail_price_rl);

        }
    }
    public List<String> getmList() {
        return mList;
    }

    private ActiveItemClickListener mActiveItemClickListener;

    public void setActiveItemClickListener(ActiveItemClickListener activeItemClickListener) {
        mActiveItemClickListener = activeItemClickListener;
    }


    private ActivityListener activityListener;

    public void setActivityListener(ActivityListener listener) {
        activityListener = listener;
    }

    private AddSubListener mAddSubListener;

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }
}
