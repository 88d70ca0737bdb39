/*
 * Shows each goods line of an after-sales detail as a row built from order_goods_item. The caller
 * hands in the list through setHideList, setOpenList or setRealList; each stores it and asks for a
 * full rebind. onBindViewHolder then fills tags, near-expiry mark, name, maker, expiry, quantity,
 * price, pack count, stock, image and refund status for the row, drawing tags with
 * MedicineViewHolder's static helpers and images with GlideEngine. getItemCount reports zero until
 * a list is set, and clearData empties the stored list in place.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dwcheck.after.listener.AfterDetailItemListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

/**
 * 售后订单详情里面的商品
 */
public class AfterDetailOneAdapter extends RecyclerView.Adapter<AfterDetailOneAdapter.OrderGoodsViewHolder>{
    /**
     * Holds the caller's list object itself, not a copy, so clearData empties the caller's list
     * too; null until a setter runs.
     */
    private List<AfterDetailResult.DetailsList> list;
    private boolean isOpen, isHide;
    private Context context;
    private HideOrShowCallBack hideOrShowCallBack;
    private AfterDetailItemListener mAfterDetailItemListener;

    public AfterDetailOneAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public OrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_goods_item, viewGroup, false);
        return new OrderGoodsViewHolder(view);
    }

    public void setAfterDetailItemListener(AfterDetailItemListener afterDetailItemListener) {
        this.mAfterDetailItemListener = afterDetailItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsViewHolder orderGoodsViewHolder, int i) {
        /**
         * 标签
         */
        MedicineViewHolder.addLabels(orderGoodsViewHolder.llLabelNormal,list.get(i));
        // A positive reverse count appends a full "已冲红" tag after the normal tags and forces that
        // tag row visible.
        if (list.get(i).getReverseNum() > 0) {
            orderGoodsViewHolder.llLabelNormal.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabelFull(orderGoodsViewHolder.llLabelNormal, "已冲红");
        }

        // The same tags are drawn a second time into the llLabel container.
        MedicineViewHolder.addLabels(orderGoodsViewHolder.llLabel,list.get(i));
        //是否近效期
        if (!TextUtils.isEmpty(list.get(i).getTimeNearExpired()) && list.get(i).getTimeNearExpired().equals("true")){
            orderGoodsViewHolder.tv_nearly.setVisibility(View.VISIBLE);
        }else {
            orderGoodsViewHolder.tv_nearly.setVisibility(View.GONE);
        }
        //药品名称
        orderGoodsViewHolder.nameTv.setText((list.get(i).getGoodsName() + "").replace(" ", ""));
        //厂家
        orderGoodsViewHolder.companyTv.setText(list.get(i).getProductionName()+"");
        //有效期
        orderGoodsViewHolder.timeTv.setText(list.get(i).getExpireTime()+"");
        orderGoodsViewHolder.numberTv.setText("X "+list.get(i).getBuyNum());

        orderGoodsViewHolder.priceOneTv.setText("¥" + list.get(i).getSalePrice());
        //规格
        orderGoodsViewHolder.numOneTv.setText("" + list.get(i).getPackageNum());
        //库存
        int num = list.get(i).getStockNum();
        // Stock above 1000 shows "充裕" instead of a number: 1001 shows "充裕", 1000 shows "1000".
        if (num > 1000) {
            orderGoodsViewHolder.numTwoTv.setText("充裕");
        } else {
            orderGoodsViewHolder.numTwoTv.setText("" + num);
        }
        //图片
        GlideEngine.defaultImg(orderGoodsViewHolder.img, list.get(i).getGoodsImage());
        int reduce = list.get(i).getRefundNum();
        // Status text is written only when the refund count is above zero and the status is one of
        // these four values. For example, "已退" with count 3 shows "已退x3". Other cases clear the
        // text view.
        if (reduce > 0 && "已退".equals(list.get(i).getRefundStatusTest())) {
            orderGoodsViewHolder.statusTv.setText(list.get(i).getRefundStatusTest()+"x"+reduce);
        } else if (reduce > 0 && "退货退款中".equals(list.get(i).getRefundStatusTest())) {
            orderGoodsViewHolder.statusTv.setText(list.get(i).getRefundStatusTest()+"x"+reduce);
        } else if (reduce > 0 && "退款中".equals(list.get(i).getRefundStatusTest())) {
            orderGoodsViewHolder.statusTv.setText(list.get(i).getRefundStatusTest() + "x" + reduce);
        } else if (reduce > 0 && "已退款".equals(list.get(i).getRefundStatusTest())) {
            orderGoodsViewHolder.statusTv.setText(list.get(i).getRefundStatusTest() + "x" + reduce);
        } else {
            orderGoodsViewHolder.statusTv.setText("");
        }

        // The reduce block is hidden on every row whatever the data.
        orderGoodsViewHolder.mLinearLayout_reduce.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A list never set reads as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list and rebinds, marking hide mode: isHide true, isOpen false.
     */
    public void setHideList(List<AfterDetailResult.DetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
        isHide = true;
        isOpen = false;
    }

    /**
     * Replaces the list and rebinds, marking open mode: isOpen true, isHide false.
     */
    public void setOpenList(List<AfterDetailResult.DetailsList> list) {
        this.list = list;
        isOpen = true;
        isHide = false;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and rebinds with both mode flags cleared.
     */
    public void setRealList(List<AfterDetailResult.DetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
        isHide = false;
        isOpen = false;
    }

    /**
     * Does nothing before a list is set; otherwise clears that same list object and rebinds to
     * zero rows.
     */
    public void clearData() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up every row view once when the row is inflated, so binding reuses the references.
     */
    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView nameTv, timeTv ,companyTv, priceOneTv, numOneTv,
                 numTwoTv, tv_nearly,numberTv;
        private TextView tjTv, xgTv, statusTv;
        private LinearLayout mLinearLayout_reduce,llLabelNormal,llLabel;
        private TextView promptTv;
        private LinearLayout ll;

        public OrderGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            nameTv = itemView.findViewById(R.id.name_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            companyTv = itemView.findViewById(R.id.company_tv);
            numOneTv = itemView.findViewById(R.id.num_one_tv);
            numTwoTv = itemView.findViewById(R.id.num_two_tv);
            numberTv =  itemView.findViewById(R.id.number_tv);
            priceOneTv =  itemView.findViewById(R.id.price_one_tv);
            tv_nearly=itemView.findViewById(R.id.tv_nearly);
            tjTv =  itemView.findViewById(R.id.tj_tv);
            xgTv =  itemView.findViewById(R.id.xg_tv);
            promptTv =  itemView.findViewById(R.id.prompt_tv);
            statusTv =  itemView.findViewById(R.id.status_tv);
            ll = itemView.findViewById(R.id.ll);
            mLinearLayout_reduce=itemView.findViewById(R.id.mLinearLayout_reduce);
            llLabelNormal=itemView.findViewById(R.id.ll_labelNormal);
            llLabel=itemView.findViewById(R.id.ll_label);
        }
    }

    /**
     * Callback with separate hide and open actions, stored through setHideOrShowCallBack.
     */
    public interface HideOrShowCallBack {
        void hide();
        void open();
    }

    public void setHideOrShowCallBack(HideOrShowCallBack hideOrShowCallBack) {
        this.hideOrShowCallBack = hideOrShowCallBack;
    }


}
