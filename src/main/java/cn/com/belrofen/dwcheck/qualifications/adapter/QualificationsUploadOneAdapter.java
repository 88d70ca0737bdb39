/*
 * Binds a list of LicenseType records to qualification upload cards in a RecyclerView, one card
 * per record. For each card, onBindViewHolder loads a preview image. It then uses the record's
 * status string to choose the status badge, the delete button, the upload prompt and whether the
 * card can be tapped. The adapter also drives a reason text and its container, which sit outside
 * the list and are passed in through the constructor. Taps on a card or its delete button go back,
 * with the record, to the listener set through setUploadItemOneListener.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.listener.UploadItemListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class QualificationsUploadOneAdapter
        extends RecyclerView.Adapter<QualificationsUploadOneAdapter.Holder> {
    /**
     * Starts empty, so the count is 0 before setData; getItemCount also treats a null list as 0.
     */
    private List<LicenseType> list = new ArrayList<>();
    private Context mContext;
    /**
     * These views are shared by every row. Each bind of a PASSING, PRE_PASS, PASSED or REJECT
     * record rewrites the container's visibility, so what shows comes from the last such record
     * bound.
     */
    private TextView reason;
    private String reasonString;
    private LinearLayout reasonLl;
    private UploadItemListener mUploadItemOneListener;

    public QualificationsUploadOneAdapter(Context context, TextView reason, LinearLayout reasonLl,
            String reasonString) {
        this.mContext = context;
        this.reason = reason;
        this.reasonLl = reasonLl;
        this.reasonString = reasonString;
    }

    public List<LicenseType> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, not a copy, and then redraws every row.
     */
    public void setData(List<LicenseType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUploadItemOneListener(UploadItemListener mUploadItemOneListener) {
        this.mUploadItemOneListener = mUploadItemOneListener;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.qualifications_upload_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(list.get(position).getColumnName() + " ");
        Log.e("onBindViewHolder",
                "onBindViewHolder: " + list.get(position).getExampleValue());// 样本
        String url = "";
        // The sample value is preferred over the record's own value; with neither, url stays
        // empty.
        if (!StringUtils.isEmpty(list.get(position).getExampleValue())) {
            url = list.get(position).getExampleValue();
        } else if (!StringUtils.isEmpty(list.get(position).getValue())) {
            url = list.get(position).getValue();
        }

        // A url containing "http" goes to fullPathImg as a full address; anything else goes to
        // defaultImg.
        if (!url.contains("http") && !url.contains("https")) {
            GlideEngine.defaultImg(holder.bg, url, R.mipmap.qualification_bg);
        } else {
            GlideEngine.fullPathImg(holder.bg, url, R.mipmap.qualification_bg);
        }
        // Holders are recycled, so these four views are reset before each status branch sets its
        // own state.
        holder.delete.setVisibility(View.INVISIBLE);
        holder.show.setVisibility(View.GONE);
        holder.tv_green_status.setVisibility(View.GONE);//默认隐藏
        holder.tv_red_status.setVisibility(View.GONE);

        // 审核中
        if ("PASSING".equals(list.get(position).getStatus())) {
            holder.passImage.setVisibility(View.GONE);
            holder.rl.setEnabled(true);
            reasonLl.setVisibility(View.GONE);
        // 预通过
        } else if ("PRE_PASS".equals(list.get(position).getStatus())) {
            holder.rl.setEnabled(false);
            reasonLl.setVisibility(View.GONE);
        // 通过&已过期
        } else if ("PASSED".equals(list.get(position).getStatus())) {
            holder.rl.setEnabled(false);
            reasonLl.setVisibility(View.GONE);
            // licenseDays 0 means passed and shows the green badge, and -1 means expired. Any
            // other value counts as days left, so 30 gives "30天后 即将过期"; a null count also reaches
            // that last branch.
            if (list.get(position).getLicenseDays() != null
                    && list.get(position).getLicenseDays() == 0) {
                holder.tv_red_status.setVisibility(View.GONE);
                holder.tv_green_status.setVisibility(View.VISIBLE);
                holder.tv_green_status.setText("已通过");
            } else if (list.get(position).getLicenseDays() != null
                    && list.get(position).getLicenseDays() == -1) {
                //已过期
                holder.tv_red_status.setVisibility(View.VISIBLE);
                holder.tv_red_status.setText("已过期");
            } else {
                holder.tv_red_status.setVisibility(View.VISIBLE);
                String text = String.format("%d天后 即将过期",
                        list.get(position).getLicenseDays());
                holder.tv_red_status.setText(text);
            }
        // 驳回
        } else if ("REJECT".equals(list.get(position).getStatus())) {
            holder.rl.setEnabled(true);
            reasonLl.setVisibility(View.VISIBLE);
            // The reason text is the single string given to the constructor, not one taken from
            // the record.
            reason.setText(reasonString);
            holder.delete.setVisibility(View.VISIBLE);
            holder.tv_red_status.setVisibility(View.VISIBLE);
            holder.tv_red_status.setText("审核失败");
        // 无证书
        } else if ("NO_CERT".equals(list.get(position).getStatus())) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.rl.setEnabled(true);
        } else {
            // An unknown status shows delete if the record has a value, and the upload prompt if
            // it does not.
            if (reasonLl != null) {
                reasonLl.setVisibility(View.GONE);
            }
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
                // position is captured when the row is bound, and the record is read from
                // whichever list is held at the time of the tap.
                if (mUploadItemOneListener != null) {
                    mUploadItemOneListener.clickItem(list.get(position));
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUploadItemOneListener != null) {
                    mUploadItemOneListener.deleteItem(list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Finds the card's views once, when the row is inflated, so each bind only has to set their
     * state.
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
