/*
 * Shows a bottom sheet, full width and 45% of screen height, that lists AccountResult rows with
 * minus, count, plus and confirm controls on each row. Each tap goes to SelectedStoreListener with
 * a type code, the row position and the row's current middlePackage value. The caller must call
 * setList, show the dialog so onCreateView finds the views, and then call initView to build the
 * adapter. The dialog does not change counts itself. The listener handles the tap and calls
 * setMiddlePackage to write the new count back.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dwcheck.productdetail.adapter.SelectedStoreAdapter;
import cn.com.belrofen.dwcheck.view.RecycleViewDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

public class SelectedStoreDialog extends BottomBaseDialog<SelectedStoreDialog> {
    ImageView close_share;
    RecyclerView rv_more_store;
    private SelectedStoreListener customClickListener;
    List<AccountResult> list;
    private SelectedStoreAdapter mSelectedStoreAdapter;
    private Context context;
    private int activityMinimumBuyNum;
    private String originalPrice;
    private String activityUnit;

    /**
     * The three activity values are passed unchanged to SelectedStoreAdapter in initView.
     */
    public SelectedStoreDialog(Context context, int activityMinimumBuyNum, String originalPrice, String activityUnit) {
        super(context);
        this.context = context;
        this.activityMinimumBuyNum = activityMinimumBuyNum;
        this.originalPrice = originalPrice;
        this.activityUnit = activityUnit;
    }


    public void setList(List<AccountResult> list) {
        this.list = list;
    }

    /**
     * Needs initView to have run and a position inside the list. The value is written into the
     * element of the list from setList and the row is redrawn. For example, setMiddlePackage(6, 2)
     * sets the third row to 6 and refreshes position 2.
     */
    public void setMiddlePackage(int num, int position) {
        list.get(position).setMiddlePackage(num);
        mSelectedStoreAdapter.setNewData(list);
        mSelectedStoreAdapter.notifyItemChanged(position);

    }


    public void setSelectedStoreListener(SelectedStoreListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        heightScale(0.45f);
        View inflate = View.inflate(context, R.layout.dialog_selected_store, null);
        close_share = inflate.findViewById(R.id.close_share);
        rv_more_store = inflate.findViewById(R.id.rv_more_store);
        return inflate;
    }

    /**
     * Uses rv_more_store, which onCreateView assigns, so it has to come after the dialog is shown.
     */
    public void initView() {
        mSelectedStoreAdapter = new SelectedStoreAdapter(activityMinimumBuyNum, originalPrice, activityUnit);
        rv_more_store.setLayoutManager(new LinearLayoutManager(context));
        rv_more_store.setAdapter(mSelectedStoreAdapter);
        // Adds a divider decoration between rows, coloured ps_color_e.
        rv_more_store.addItemDecoration(new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.ps_color_e)));
        mSelectedStoreAdapter.setNewData(list);

        mSelectedStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The code depends on the view tapped: img_sub sends 1, tv_number 2, img_add 3
                    // and img_confirm 4. Other child ids send nothing.
                    int i = view.getId();
                    if (i == R.id.img_sub) {
                        customClickListener.onClickType(1, position, mSelectedStoreAdapter.getData().get(position).getMiddlePackage());
                    } else if (i == R.id.tv_number) {
                        customClickListener.onClickType(2, position, mSelectedStoreAdapter.getData().get(position).getMiddlePackage());
                    } else if (i == R.id.img_add) {
                        customClickListener.onClickType(3, position, mSelectedStoreAdapter.getData().get(position).getMiddlePackage());
                    } else if (i == R.id.img_confirm) {
                        customClickListener.onClickType(4, position, mSelectedStoreAdapter.getData().get(position).getMiddlePackage());
                    }
                } catch (Exception e) {

                }

            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });

        }


    }

    public interface SelectedStoreListener {
        void onClickType(int type, int position, int middlePackage);
    }


}
