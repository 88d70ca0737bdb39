/*
 * Shows MIntroduceBean items with a title, expandable plain text taken from HTML content, and an
 * action area chosen by LINK. "VipGoods" shows go_link, which calls
 * AddSubListener.ItemClick(0,"NORMAL"). "trialSale" shows go_area, which calls
 * MemberClickListenr.onToTrial, plus a radio group and images shown only while iszhnakai is set.
 * The adapter is the expand listener of each text view it binds. It saves each position's expand
 * state and restores it on rebind, and expand or shrink of a trialSale row flips iszhnakai and
 * redraws all rows.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean;
import cn.com.belrofen.dwcheck.mine.listener.MemberClickListenr;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class IntroduceAdapter extends RecyclerView.Adapter<IntroduceAdapter.Holder> implements ExpandableTextView.OnExpandListener {
    private List<MIntroduceBean>list = new ArrayList<>();
    private Context context;
    private AddSubListener mAddSubListener;
    private MemberClickListenr memberClickListenr;


    /**
     * Holds the expand state for each adapter position and is read back on every bind; a missing
     * entry passes 0. setData does not clear it, so saved states stay keyed to positions in the
     * new list.
     */
    private SparseArray<Integer> mPositionsAndStates = new SparseArray<>();
    /**
     * Stays 0 until the first posted measurement runs; rows bound before that pass width 0 to
     * updateForRecyclerView.
     */
    private int etvWidth;

    /**
     * Shared by all rows and set by the last expand or shrink of a trialSale row. It decides
     * whether every trialSale row shows its radio group and image.
     */
    private boolean iszhnakai = false;

    private int curretPosition = 0;
    public IntroduceAdapter(Context context){
        this.context = context;
    }

    public void setData(List<MIntroduceBean>list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.mAddSubListener = addSubListener;
    }

    public void setMemberClickListenr(MemberClickListenr memberClickListenr) {
        this.memberClickListenr = memberClickListenr;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.introduce_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title_tv.setText(""+list.get(position).getTITLE());


        // Hides the optional views first so a recycled holder starts from a known state; the LINK
        // branches below show only what they need.
        holder.radio_group.setVisibility(View.GONE);
        holder.img_medicine.setVisibility(View.GONE);
        holder.img_agreement.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            // post defers the read until after layout, when getWidth returns the measured width.
            // Each bind posts again while the stored width is still 0.
            if (etvWidth == 0) {
                // 手动测量获取文本宽度
                holder.expandable_tv.post(new Runnable() {
                    @Override
                    public void run() {
                        etvWidth = holder.expandable_tv.getWidth();
                    }
                });
            }
            // fromHtml parses the tags and toString drops their styling, so the text view receives
            // plain text only.
            Spanned body = Html.fromHtml(list.get(position).getCONTENT());
            // The position tag lets onExpand and onShrink find which row changed.
            holder.expandable_tv.setTag(position);

            holder.expandable_tv.setExpandListener(this);

            Integer integer = mPositionsAndStates.get(position);
            holder.expandable_tv.updateForRecyclerView(body.toString(), etvWidth,
                    integer == null ? 0 : integer);

        } else {
            holder.expandable_tv.updateForRecyclerView("", etvWidth, 0);
        }

        // getLINK is called without a null check, so each item needs a non-null LINK.
        if(list.get(position).getLINK().equals("VipGoods")){
            holder.go_link.setVisibility(View.VISIBLE);
            holder.go_area.setVisibility(View.GONE);
            holder.radio_group.setVisibility(View.GONE);
            holder.img_medicine.setVisibility(View.GONE);
            holder.img_agreement.setVisibility(View.GONE);
            // The listener is replaced on each bind. It acts only when ButtonUtil.isFastClick
            // returns true and an AddSubListener has been set.
            holder.go_link.setOnClickListener(v -> {
                if (ButtonUtil.isFastClick()) {
                if(mAddSubListener != null){
                    mAddSubListener.ItemClick(0,"NORMAL");
                }
                }
            });
        }else if(list.get(position).getLINK().equals("trialSale")){
            holder.go_area.setVisibility(View.VISIBLE);

            // When expanded, the image follows the checked button: agreement for
            // cooperation_agreement, medicine for anything else, including no selection.
            if(iszhnakai){
                holder.radio_group.setVisibility(View.VISIBLE);
                if(holder.radio_group.getCheckedRadioButtonId() == R.id.cooperation_agreement){
                    holder.img_agreement.setVisibility(View.VISIBLE);
                }else{
                    holder.img_medicine.setVisibility(View.VISIBLE);
                }
            }else{
                holder.radio_group.setVisibility(View.GONE);
                holder.img_medicine.setVisibility(View.GONE);
            }

            // Switching radio buttons swaps which of the two images is visible; other ids leave
            // them unchanged.
            holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if(checkedId == R.id.boutique_medicine){
                        holder.img_medicine.setVisibility(View.VISIBLE);
                        holder.img_agreement.setVisibility(View.GONE);
                    }else if(checkedId == R.id.cooperation_agreement){
                        holder.img_medicine.setVisibility(View.GONE);
                        holder.img_agreement.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.go_link.setVisibility(View.GONE);
            holder.go_area.setOnClickListener(v -> {
                if (ButtonUtil.isFastClick()) {
                if(memberClickListenr != null){
                    memberClickListenr.onToTrial();
                }
                }
            });
        }else{
            holder.go_area.setVisibility(View.GONE);
            holder.go_link.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        //将位置和状态信息保存起来
        Object holdPos = view.getTag();
        // The state is saved before notifyDataSetChanged because the rebind reads it back; without
        // it the row would redraw with state 0.
        if (holdPos != null && holdPos instanceof  Integer) {
            mPositionsAndStates.put((Integer) holdPos, view.getExpandState());
        }
        // Only a trialSale row sets iszhnakai. The full refresh rebinds every row, so all
        // trialSale rows show their radio group together.
        if(list.get((int)holdPos).getLINK().equals("trialSale")){
            iszhnakai = true;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onShrink(ExpandableTextView view) {
        // Mirrors onExpand: it saves the shrunk state and, for a trialSale row, clears iszhnakai
        // and redraws all rows.
        Object holdPos = view.getTag();
        if (holdPos != null && holdPos instanceof  Integer) {
            mPositionsAndStates.put((Integer) holdPos, view.getExpandState());
        }
        if(list.get((int)holdPos).getLINK().equals("trialSale")){
            iszhnakai = false;
            notifyDataSetChanged();
        }
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView title_tv;
        private ExpandableTextView  expandable_tv;
        private RelativeLayout go_link,go_area;
        private RadioGroup radio_group;
        private RadioButton boutique_medicine,cooperation_agreement;

        private ImageView img_medicine,img_agreement;

        /**
         * Looks up every view once per created holder. The two radio buttons are stored, but the
         * adapter reads the selection only through the group's checked id.
         */
        public Holder(View view){
            super(view);
            title_tv = view.findViewById(R.id.title_tv);
            expandable_tv = view.findViewById(R.id.expandable_tv);
            go_link = view.findViewById(R.id.go_link_member);
            go_area = view.findViewById(R.id.go_new_area);
            radio_group = view.findViewById(R.id.radio_group);
            boutique_medicine = view.findViewById(R.id.boutique_medicine);
            cooperation_agreement = view.findViewById(R.id.cooperation_agreement);
            img_medicine = view.findViewById(R.id.img_medicine);
            img_agreement = view.findViewById(R.id.img_agreement);
        }
    }

}
