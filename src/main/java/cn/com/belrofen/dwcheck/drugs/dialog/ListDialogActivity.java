/*
 * Shows goods matching a name passed in the launching intent and lets the user add them to the
 * cart. initData sends the name to the presenter as searchKey and wires up the adapter's
 * listeners. The presenter answers through resultqueryGoodsName, which attaches the adapter. A
 * cart tap stores the clicked position, goods and button location before calling addCart, and
 * resultAddCart reads that stored state to update the clicked row's cart count, so it relies on
 * cart() having run first. addCartErr opens a dialog that leads to uploading a receipt.
 */
package cn.com.belrofen.dwcheck.drugs.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.drugs.contract.ListDialogContract;
import cn.com.belrofen.dwcheck.drugs.presenter.ListDialogPresenter;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.adapter.GoodsAdapter;
import cn.com.belrofen.dwcheck.home.bean.MoreActivityBean;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListDialogActivity extends BaseActivity<ListDialogPresenter> implements ListDialogContract.View<ApiResponse> {

    private GoodsAdapter goodsAdapter;
    /**
     * Window x and y of the last tapped cart button; if both are 0, the cart request and the later
     * cart update are skipped.
     */
    private int[] goodsPoint;
    private int currentPosition;//当前点击item的position
    private CommentBean.GoodsBean currentBean;
    private RelativeLayout currentRl;//当前点击商品的购物车按钮
    private int HeightPx;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    @BindView(R.id.mImageView)
    ImageView mImageView;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listdialog;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "已为你找到相关药品";
    }

    @Override
    protected void initView() {
        setTitle(null);
        StatusBarUtil.hideBottomUIMenu(this);
    }

    @Override
    protected void initData() {
        // The search key comes from the "name" extra; the adapter is attached to the list only
        // once results arrive.
        name = getIntent().getStringExtra("name");
        goodsAdapter = new GoodsAdapter(this);
        RecycleviewLinearLayoutManager layoutManager = new RecycleviewLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        Map<String, String> params = new HashMap<>();
        params.put("searchKey", name);
        presenter.queryGoodsName(params);

        // A row tap opens product details, passing the numeric goods id as a string.
        goodsAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(ListDialogActivity.this, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", "" + goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });

        goodsAdapter.setGoodsListener(new GoodsListener() {
            @Override
            public void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout rl) {
                    // Goods whose licence expiry type is EXPIRED are not added; the expiry dialog
                    // from XmBusinessDialogUtil is shown instead.
                    if (goodsBean.getLicenseExpireType().equals("EXPIRED")){
                        XmBusinessDialogUtil.qualificationExpired(ListDialogActivity.this);
                        return;
                    }


                // resultAddCart reads these fields back to know which goods and row the response
                // belongs to.
                currentPosition = position;
                currentBean = goodsBean;
                currentRl = rl;
                goodsPoint = new int[2];
                currentRl.getLocationInWindow(goodsPoint);//获取当前点击item的购物车的x,y坐标
                if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {

                } else {
                    // The limit number is sent along with the goods id, both converted to strings.
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", "" + goodsBean.getGoodsId());
                    params.put("limitNum", "" + goodsBean.getLimitNum());
                    presenter.addCart(params);//基础商品
                }
            }

            @Override
            public void cart(MoreActivityBean.GoodBean goodsBean, int position, RelativeLayout rl) {

            }

            @Override
            public void cart(SingleActivityBean.GoodBean goodsBean, int position, RelativeLayout rl) {

            }
        });

        // The bottom button and the image both just close the activity.
        mTextView_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void resultqueryGoodsName(HomeClassifyGoods goodsBean) {
        // A null result closes the activity; otherwise the page list from the result becomes the
        // adapter data.
        if (goodsBean != null) {
            goodsAdapter.setData(goodsBean.getPageInfo().getList());
            mRecyclerView.setAdapter(goodsAdapter);
        } else {
            finish();
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null OtherResult is reported as a failed cart add.
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
            return;
        }
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResultNew) {
        // The same zero-location check as in cart() skips the update when no request should have
        // been made.
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }
        if (goodsAdapter != null) {
            List<CommentBean.GoodsBean> lists = goodsAdapter.getList();
            if (lists != null && lists.size() > 0) {
                // Every listed goods with the tapped id is updated, but only the tapped position
                // is refreshed.
                for (CommentBean.GoodsBean be : lists) {
                    if (be.getGoodsId() == currentBean.getGoodsId()) {
                        if (shoppingCartResultNew != null) {

                            // The new count is taken from the first valid cart's goods list,
                            // matching ids as strings. For example, a tapped id of 42 matches a
                            // cart goods id of "42".
                            for (GoodNewBean goodNewBean : shoppingCartResultNew.getValidCartList().get(0).getGoodsList()) {
                                if (goodNewBean.getGoodsId().equals("" + currentBean.getGoodsId())) {
                                    be.setCartNum(goodNewBean.getCartNum().intValue());
                                    break;
                                }
                            }
                        } else {
                            // Without a cart result, the row shows its middle package quantity as
                            // the cart count.
                            be.setCartNum(be.getMiddlePackage().intValue());
                        }
                        goodsAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }

    }

    @Override
    public void addCartErr(String msg) {

        // The error message is passed on as the order id for the receipt screen. The dialog text
        // says that a past order with special items still lacks an approved receipt, which blocks
        // a repeat purchase.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消",msg);

    }

    public void showCustomDialog(String head, String message, String positiveName,  String negativeName, final String orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(head);
        // The confirm button opens the receipt details screen for that order id and then dismisses
        // the dialog; the other button only dismisses it.
        builder.setPositiveButton(positiveName, (dialog, which) -> {
            Intent intent = new Intent(context, ReceiptDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            dialog.dismiss();
        });

        builder.setNegativeButton(negativeName, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * 资质过期提示框
     *
     * @param context
     */
    public void qualificationExpired(final Context context) {
        // Builds an expiry notice dialog. The custom view is put into the window only after
        // show(), once the dialog has created its own layout, so the inflated view replaces that
        // layout.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView msg = view.findViewById(R.id.tv_expired);
        // The notice wraps the word for expired in a coloured font tag, rendered through
        // Html.fromHtml.
        msg.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_view_details);
        // Viewing details opens the qualifications page and leaves this dialog open.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        // An empty BitmapDrawable gives the window no visible background, so only the inflated
        // layout's own styling shows.
        mAlertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        mAlertDialog.getWindow().setContentView(view);
    }
}
