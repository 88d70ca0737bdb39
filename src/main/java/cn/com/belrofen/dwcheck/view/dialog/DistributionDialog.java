/*
 * Shows a bottom dialog that lists delivery options as tags in a TagFlowLayout, each labelled with
 * its name and computed fee. initView must be called after onCreateView has found the views,
 * because it wires the close, confirm and tag callbacks without null checks. Tag selection updates
 * mSelectList. The confirm view passes that index to the LogisClickListener and dismisses, or
 * shows a toast when nothing is selected. The first tag is preselected at the end of initView.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class DistributionDialog extends BottomBaseDialog<DistributionDialog> {

    private TagFlowLayout mFlowLayout;
    private TextView mTvConfirm;
    private Context context;
    private ImageView img_close;

    private static final String TAG = "DistributionDialog";
    private LogisClickListener customClickListener;


    public DistributionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(LogisClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {

        View inflate = View.inflate(context, R.layout.dialog_distribution_check, null);
        img_close = inflate.findViewById(R.id.img_close);
        mTvConfirm = inflate.findViewById(R.id.tv_wl_confirm);
        mFlowLayout = inflate.findViewById(R.id.id_flowlayout);


        return inflate;
    }

    /**
     * Selected tag position, or -1 when the select listener reports an empty set; as an int field
     * it starts at 0, matching the first-item preselection.
     */
    private int mSelectList;

    /**
     * olist supplies one tag per element; deliveryMultiple and olePrice feed each tag's fee.
     */
    public void initView(List<OrderStreetBean> olist, int deliveryMultiple, double olePrice) {

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DistributionDialog.this.dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Any index of 0 or more is confirmed; the listener set through
                    // setCustomClickListener must be non-null here, or the tap throws
                    // NullPointerException.
                    if (mSelectList > -1) {
                        customClickListener.onClick(mSelectList);
                        DistributionDialog.this.dismiss();
                    }else{
                        ToastUtils.showShort("请选择物流");
                    }



            }
        });

        mFlowLayout.setAdapter(new TagAdapter<OrderStreetBean>(olist) {
            @Override
            public View getView(FlowLayout parent, int position, OrderStreetBean s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_select_distribution
                        , mFlowLayout, false);
                // The fee is amount times deliveryMultiple plus olePrice, e.g. amount 5, multiple
                // 2 and olePrice 3 give 13, shown in brackets after the name; a non-numeric amount
                // makes parseDouble throw NumberFormatException.
                double ai = DecimalUtils.add(Double.parseDouble(s.getAmount()) * deliveryMultiple, olePrice);

                // A fee of exactly 0 shows the free-shipping label 包邮 instead of a number.
                if (ai == 0.00) {
                    tv.setText(String.format("%s(%s)", s.getName(), "包邮"));
                } else {
                    tv.setText(String.format("%s(%s)", s.getName(), DecimalUtils.formatToNumber(ai)));
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Returns true without acting on the tap; the chosen position is tracked by the
                // select listener below.
                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {


                if (selectPosSet.size() > 0) {

                    int[] selectList = new int[selectPosSet.size()];

                    // Every element is written to slot 0, so mSelectList ends as the last position
                    // the set yields; with a single selected tag that is its position.
                    for (Integer integer : selectPosSet) {
                        selectList[0] = integer;
                    }

                    mSelectList = selectList[0];
                } else {
                    mSelectList = -1;
                }

                // Logs the current selection at error level under TAG after every change.
                Log.e(TAG, "onSelected: " + mSelectList);
            }
        });
        // 默认选中第一项
        mFlowLayout.getAdapter().setSelectedList(0);
    }

    @Override
    public void setUiBeforShow() {


    }

    /**
     * Receives the confirmed tag position, an index into the list given to initView.
     */
    public interface LogisClickListener {
        void onClick(int selectPosition);
    }
}
