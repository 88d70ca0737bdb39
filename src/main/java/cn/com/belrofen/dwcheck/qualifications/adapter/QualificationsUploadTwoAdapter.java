/*
 * Binds LicenseType records to the same upload card layout as a separate list, without the outside
 * reason views. Each bind loads the image from the record's value and clears both status badges.
 * It then uses the status string to set the upload prompt, the delete button, the badge and
 * whether the card can be tapped. Card and delete taps go to the listener set through
 * setUploadItemTwoListener, together with the tapped record.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.listener.UploadItemListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class QualificationsUploadTwoAdapter
        extends RecyclerView.Adapter<QualificationsUploadTwoAdapter.Holder> {
    /**
     * Starts empty so the count is 0 before setData; a null list passed later also counts as 0.
     */
    private List<LicenseType> list = new ArrayList<>();
    private Context mContext;
    private UploadItemListener mUploadItemTwoListener;

    public QualificationsUploadTwoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every row.
     */
    public void setData(List<LicenseType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LicenseType> getList() {
        return list;
    }

    public void setUploadItemTwoListener(UploadItemListener mUploadItemTwoListener) {
        this.mUploadItemTwoListener = mUploadItemTwoListener;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.qualifications_upload_item, parent,
                        false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(list.get(position).getColumnName());
        // The image always comes from the record's own value through defaultImg; this adapter does
        // no sample-value lookup and no "http" check.
        GlideEngine.defaultImg(holder.bg, list.get(position).getValue(),
                R.mipmap.qualification_bg);

        // Only the two badges are reset up front; each status branch below sets show and delete
        // itself, so a recycled holder never keeps them from an earlier record.
        holder.tv_red_status.setVisibility(View.GONE);
        holder.tv_green_status.setVisibility(View.GONE);
        // 审核中
        if ("PASSING".equals(list.get(position).getStatus())) {
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.INVISIBLE);//占位
            holder.rl.setEnabled(true);
            holder.passImage.setVisibility(View.GONE);
        // 预通过
        } else if ("PRE_PASS".equals(list.get(position).getStatus())) {
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.INVISIBLE);//占位
            holder.rl.setEnabled(false);
        // 通过&已过期
        } else if ("PASSED".equals(list.get(position).getStatus())) {
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.INVISIBLE);//占位
            holder.rl.setEnabled(false);
            // A count of 0 shows the green passed badge and -1 shows the red expired badge. Any
            // other count is shown as days left, so 7 gives "7天后 即将过期", and a null count also
            // falls to that branch.
            if (list.get(position).getLicenseDays() != null
                    && list.get(position).getLicenseDays() == 0) {
                holder.tv_red_status.setVisibility(View.GONE);
                holder.tv_green_status.setVisibility(View.VISIBLE);
                holder.tv_green_status.setText("已通过");
            } else if (list.get(position).getLicenseDays() != null
                    && list.get(position).getLicenseDays() == -1) {
                //已过期
                holder.tv_red_status.setVisibility(View.VISIBLE);
                holder.tv_green_status.setVisibility(View.GONE);
                holder.tv_red_status.setText("已过期");
            } else {
                holder.tv_red_status.setVisibility(View.VISIBLE);
                holder.tv_green_status.setVisibility(View.GONE);
                String text = String.format("%d天后 即将过期",
                        list.get(position).getLicenseDays());
                holder.tv_red_status.setText(text);
            }
        // 无证书
        } else if ("NO_CERT".equals(list.get(position).getStatus())) {
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.rl.setEnabled(true);
        // 驳回
        } else if ("REJECT".equals(list.get(position).getStatus())) {
            holder.show.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.rl.setEnabled(true);
            holder.tv_green_status.setVisibility(View.GONE);
            holder.tv_red_status.setVisibility(View.VISIBLE);
            holder.tv_red_status.setText("审核失败");
        } else {
            holder.rl.setEnabled(true);
            if (!TextUtils.isEmpty(list.get(position).getValue())) {
                holder.delete.setVisibility(View.VISIBLE);
                holder.show.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.INVISIBLE);
                holder.show.setVisibility(View.VISIBLE);
            }
        }
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, and the record is read from whichever list
                // the adapter holds when the tap happens.
                if (mUploadItemTwoListener != null) {
                    mUploadItemTwoListener.clickItem(list.get(position));
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUploadItemTwoListener != null) {
                    mUploadItemTwoListener.deleteItem(list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each card view once at inflation, so binding only sets text, images and visibility.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView show, title, tv_red_status, tv_green_status;
        private ImageView passImage, bg, delete;
        private RelativeLayout rl;

        public Holder(@NonNull View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.upload);
            bg = itemView.findViewById(R.id.bg);
            rl = itemView.findViewById(R.id.rl);
            delete = itemView.findViewById(R.id.delete);
            title = itemView.findViewById(R.id.title_tv);
            passImage = itemView.findViewById(R.id.pass_iv);
            tv_red_status = itemView.findViewById(R.id.tv_red_status);
            tv_green_status = itemView.findViewById(R.id.tv_green_status);
        }
    }

}
