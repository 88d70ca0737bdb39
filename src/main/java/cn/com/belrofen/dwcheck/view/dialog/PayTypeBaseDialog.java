/*
 * Shows a bottom dialog listing payment methods or bank cards from a MyBankBean list, which can
 * end in an entry that opens the add-bank-card screen. The constructor prepares the list, and
 * onCreateView inflates the layout and picks the title from type. initView must be called after
 * onCreateView to attach the adapter and click handling, because it uses the RecyclerView found
 * there. Tapping a card reports its position through CustomClickListener, marks it as the only
 * selected item and closes the dialog.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.bank.NewBankCardAddActivity;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.charge.adapter.PaymentMethodAdapter;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PayTypeBaseDialog extends BottomBaseDialog<PayTypeBaseDialog> {

    private RecyclerView mRvPayType;
    private String title = "选择充值方式";
    private TextView tv_title;
    private ImageView img_close;
    private Context context;


    private PaymentMethodAdapter paymentMethodAdapter;
    private List<MyBankBean> list;
    private int type; // 非0时在列表末尾追加"添加银行卡"项

    public PayTypeBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayTypeBaseDialog(Context context, int type, List<MyBankBean> list) {
        super(context);
        this.context = context;
        this.type = type;
        this.list = list;
        // The entry is added to the list object that was passed in, so the caller's list gains it
        // too.
        if (type != 0) {
            setLastItem();
        }
    }

    /**
     * A null list is replaced by a new one so the entry can still be added, which gives a list
     * holding only the add-card item.
     */
    public void setLastItem() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(new MyBankBean("添加银行卡", R.drawable.ic_add_bank_card, true));
    }

    private CustomClickListener customClickListener;

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        // The dialog takes the full width and half the height, as passed to the base dialog's
        // scale setters.
        widthScale(1.0F);
        heightScale(0.5F);
        View inflate = View.inflate(context, R.layout.item_pay_type_dialog, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        img_close = inflate.findViewById(R.id.img_close);
        mRvPayType = inflate.findViewById(R.id.rv_pay_type);
        // Type 1 or 2 sets the title text; any other type keeps the layout's title.
        if (type == 1) {
            tv_title.setText("选择充值银行卡");
        } else if (type == 2) {
            tv_title.setText("选择银行卡");
        }

        return inflate;
    }


    public void initView() {
        paymentMethodAdapter = new PaymentMethodAdapter();
        mRvPayType.setLayoutManager(new LinearLayoutManager(context));
        mRvPayType.setAdapter(paymentMethodAdapter);
        // The adapter gets the same list object, so a clicked position indexes straight into list.
        paymentMethodAdapter.setNewData(list);
        paymentMethodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (list == null || list.isEmpty()) {
                    return;
                }
                MyBankBean myBankBean = list.get(position);
                if (myBankBean == null) {
                    return;
                }
                // The add-card entry opens NewBankCardAddActivity instead of being selected, and
                // the dialog still closes afterwards.
                if (myBankBean.isAddBankCrd()) {
                    if (context != null) {
                        context.startActivity(new Intent(context, NewBankCardAddActivity.class));
                    }

                } else {
                    if (customClickListener != null) {
                        // The listener runs before the selection flags change, so it still sees
                        // the previous selection.
                        customClickListener.onClick(position);
                    }

                    // Every other flag is cleared so exactly the tapped item is selected; with
                    // three items and a tap on position 1, items 0 and 2 become unselected.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(i == position);
                    }
                    if (paymentMethodAdapter != null) {
                        paymentMethodAdapter.setNewData(list);
                    }
                }
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setUiBeforShow() {
        // The null check is needed because the close icon exists only once onCreateView has run.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   dismiss();
                }
            });
        }
    }
}
