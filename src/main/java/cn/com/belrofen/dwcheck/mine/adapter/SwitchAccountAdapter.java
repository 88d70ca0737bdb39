/*
 * Shows the accounts a user can switch to in a RecyclerView, one switch_account_item row per
 * AccountResult. The row shows account, shop, consignee and address details. setData replaces the
 * list and redraws every row. Each bind compares the row's user name with the "currentUserName"
 * entry in the application's key-value store to show the current-account marker. A tap passes that
 * row's AccountResult to the listener set through setSwitchAccountListener.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dwcheck.mine.listener.SwitchAccountListener;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountAdapter extends RecyclerView.Adapter<SwitchAccountAdapter.Holder> {

    /**
     * Starts empty so getItemCount is 0 before setData is first called.
     */
    private List<AccountResult> list = new ArrayList<>();

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Looked up at tap time, so it can be set or replaced after rows are bound. Taps do nothing
     * while it is null.
     */
    private SwitchAccountListener<AccountResult> mSwitchAccountListener;

    public SwitchAccountAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws all rows. Passing null makes
     * getItemCount return 0.
     */
    public void setData(List<AccountResult> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Takes a raw SwitchAccountListener and stores it in the typed field, so click always receives
     * an AccountResult.
     */
    public void setSwitchAccountListener(SwitchAccountListener mSwitchAccountListener) {
        this.mSwitchAccountListener = mSwitchAccountListener;
    }

    @NonNull
    @Override
    public SwitchAccountAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.switch_account_item, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchAccountAdapter.Holder holder, @SuppressLint("RecyclerView") int position) {
        // Each empty field clears its view, so a recycled row shows no earlier text.
        if (!StringUtils.isEmpty(list.get(position).getUserName())) {
            holder.accountName.setText(list.get(position).getUserName());
        } else {
            holder.accountName.setText("");
        }
        if (!StringUtils.isEmpty(list.get(position).getShopName())) {
            holder.companyName.setText(list.get(position).getShopName());
        } else {
            holder.companyName.setText("");
        }
        if (!StringUtils.isEmpty(list.get(position).getConsigneePerson())) {
            holder.acceptName.setText(list.get(position).getConsigneePerson());
        } else {
            holder.acceptName.setText("");
        }
        if (!StringUtils.isEmpty(list.get(position).getConsigneePhone())) {
            holder.mobile.setText(list.get(position).getConsigneePhone());
        } else {
            holder.mobile.setText("");
        }
        if (!StringUtils.isEmpty(list.get(position).getShopAddress())) {
            holder.address.setText(list.get(position).getShopAddress());
        } else {
            holder.address.setText("");
        }
        // Read on every bind, so a change to the stored name shows once rows are bound again. When
        // the value is null or empty, the marker's visibility is not set here.
        String currentName = BaseApplication.getKV().decodeString("currentUserName", null);
        if (!TextUtils.isEmpty(currentName)) {
            if (currentName.equals(list.get(position).getUserName())) {
                holder.isCurrentAccount.setVisibility(View.VISIBLE);
            } else {
                holder.isCurrentAccount.setVisibility(View.GONE);
            }
        }


        // The listener captures the position given to this bind and uses it to look up the row's
        // item when tapped.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSwitchAccountListener != null) {
                    mSwitchAccountListener.click(list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Also guards against a null list passed to setData.
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each row's views once when the holder is created, so onBindViewHolder only sets
     * their text and visibility.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView accountName;
        private TextView companyName;
        private TextView isCurrentAccount;
        private TextView acceptName;
        private TextView mobile;
        private TextView address;
        private RelativeLayout root;
        private RelativeLayout rl_address;

        public Holder(View itemView) {
            super(itemView);
            accountName = itemView.findViewById(R.id.account_name_tv);
            companyName = itemView.findViewById(R.id.company_name_tv);
            isCurrentAccount = itemView.findViewById(R.id.is_current_account_tv);
            acceptName = itemView.findViewById(R.id.accept_person_name_tv);
            mobile = itemView.findViewById(R.id.mobile_tv);
            address = itemView.findViewById(R.id.address_tv);
            root = itemView.findViewById(R.id.root);
            rl_address = itemView.findViewById(R.id.rl_address);

        }
    }
}
