/*
 * Shows the user's favorited goods as a paged list with pull-to-refresh and load-more, lets them
 * select items and remove them from favorites in bulk, and opens a cart-add dialog for a single
 * item. Every list request goes through presenter.findFavoriteList with pageNum and a page size of
 * 10, and the answer returns in resultFindFavoriteList, which reads pageNum to decide whether to
 * replace or append. onResume, refresh and resultReduceAllFavorite reset pageNum to 1, and
 * load-more increments it. Selection lives in the adapter's check list, and checkAll plus the
 * button's label and background mirror it. onCart stores the tapped item and position, and
 * onActivityResult reads them back.
 */
package cn.com.belrofen.dwcheck.favorite.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.favorite.adapter.FavoriteAdapter;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.favorite.bean.FavoriteBean;
import cn.com.belrofen.dwcheck.favorite.contract.FavoriteContract;
import cn.com.belrofen.dwcheck.favorite.presenter.FavoritePresenter;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteActivity extends BaseActivity<FavoritePresenter> implements FavoriteContract.View<ApiResponse>, FavoriteAdapter.OnItemClickListener {
    /**
     * Tracks whether the select-all icon shows the selected state. The select-all click toggles
     * it, and onChecked and refresh recompute it.
     */
    boolean checkAll = false;
    @BindView(R.id.mImageView_all)
    ImageView mImageView_all;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    FavoriteAdapter favoriteAdapter;
    /**
     * One-based page index of the latest list request. resultFindFavoriteList treats 1 as "replace
     * the list" and any other value as "append".
     */
    int pageNum = 1;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.cart_number_tv)
    TextView cart_number_tv;
    @BindView(R.id.cart_iv)
    ImageView cart_iv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mButton_like)
    Button mButton_like;

    /**
     * Set by onCart just before the cart dialog opens, so onActivityResult knows which row and
     * goods id to update.
     */
    int currentPosition;
    CommentBean.GoodsBean currentBean;
    RelativeLayout currentRl;
    int[] goodsPoint;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleName() {
        return "我的收藏";
    }

    /**
     * Refreshes the cart badge even when no data comes back. The "inputNumber" extra is parsed as
     * the chosen quantity. For example, "3" calls onItemChanged(goodsId, 3, currentPosition),
     * while a missing or empty value counts as 0 and leaves the row untouched. A non-numeric
     * string makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initBottomCartNum();
        if (data == null) return;
        int goodsNum;
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            goodsNum = 0;
        } else {
            goodsNum = Integer.valueOf(data.getStringExtra("inputNumber"));
        }
        if (goodsNum > 0) {
            favoriteAdapter.onItemChanged(currentBean.getGoodsId(), goodsNum, currentPosition);
        }
    }

    /**
     * Reloads page 1 and the cart badge on every resume, so changes made in detail or cart screens
     * show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        initBottomCartNum();
        Map<String, String> params = new HashMap();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        presenter.findFavoriteList(params);
    }

    @Override
    protected void initView() {

        BarUtils.StatusBarLightMode(this);

        favoriteAdapter = new FavoriteAdapter(this);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(ms);
        mRecyclerView.setAdapter(favoriteAdapter);
        favoriteAdapter.setOnItemClickListener(this);


        title_tv.setText(getTitleName());
        // Pull-to-refresh first clears every selection and resets the select-all icon and button
        // to their empty state, then requests page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                checkAll = false;
                mImageView_all.setImageResource(R.mipmap.unselected);
                mButton_like.setBackgroundResource(R.drawable.shape_btn_gray_20);
                mButton_like.setText("取消收藏");
                favoriteAdapter.cancelSelectAll();
                pageNum = 1;
                Map<String, String> params = new HashMap();
                params.put("pageNum", "" + pageNum);
                params.put("pageSize", "10");
                presenter.findFavoriteList(params);
            }
        });
        // Load-more asks for the next page of 10. The response is appended because pageNum is no
        // longer 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                Map<String, String> params = new HashMap();
                params.put("pageNum", "" + pageNum);
                params.put("pageSize", "10");
                presenter.findFavoriteList(params);
            }
        });
    }


    /**
     * The type argument is stored as the row position. Goods whose license type is "EXPIRED" only
     * get the expiry dialog and never reach the cart dialog.
     */
    @Override
    public void onCart(CommentBean.GoodsBean goodsEntity, int type, RelativeLayout mRelativeLayout_anim) {
        if (goodsEntity.getLicenseExpireType().equals("EXPIRED")) {
            XmBusinessDialogUtil.qualificationExpired(this);
            return;
        }
        currentPosition = type;
        currentBean = goodsEntity;
        CartAddDialogActivity.startForProductDetail(this, goodsEntity, 1);
    }

    /**
     * The goods id travels as a string extra, and jhzy travels as the boolean "activityType"
     * extra.
     */
    @Override
    public void onItemClick(int goodsId, Boolean jhzy) {
        Intent intent = new Intent(this, ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", "" + goodsId);
        intent.putExtra("activityType", jhzy);
        startActivity(intent);
    }

    /**
     * Flips the row's checked flag between 1 and 0. It then compares the checked count with the
     * row count: when they match, select-all turns on. With a count above 0, the button shows the
     * count on a red background, and with 0 it shows plain text on gray. For example, with 3 rows
     * and 2 checked, select-all is off and the label reads "取消收藏(2)".
     */
    @Override
    public void onChecked(CommentBean.GoodsBean goodsEntity, int position) {
        if (favoriteAdapter.getCheckMarkBeanList().get(position).getChecked() == 1) {
            favoriteAdapter.getCheckMarkBeanList().get(position).setChecked(0);
        } else {
            favoriteAdapter.getCheckMarkBeanList().get(position).setChecked(1);
        }
        if (favoriteAdapter.getCheckedList().size() == favoriteAdapter.getCheckMarkBeanList().size()) {
            mButton_like.setText("取消收藏" + "(" + favoriteAdapter.getCheckedList().size() + ")");
            mImageView_all.setImageResource(R.drawable.icon_selected_button);
            checkAll = true;
        } else {
            mImageView_all.setImageResource(R.mipmap.unselected);
            checkAll = false;
        }
        if (favoriteAdapter.getCheckedList().size() == 0) {
            mButton_like.setText("取消收藏");
            mButton_like.setBackgroundResource(R.drawable.shape_btn_gray_20);
        } else if (favoriteAdapter.getCheckedList().size() > 0) {
            mButton_like.setText("取消收藏" + "(" + favoriteAdapter.getCheckedList().size() + ")");
            mButton_like.setBackgroundResource(R.drawable.shape_btn_read_20);
        }
        // Redraws only the toggled row so its check mark matches the new flag.
        favoriteAdapter.notifyItemChanged(position);
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
    }


    /**
     * On page 1, a null bean or list becomes an empty list, which also shows the no-data view. The
     * button state is then rebuilt from whatever the adapter reports as checked after setData.
     * Later pages are appended and only end the load-more animation.
     */
    @Override
    public void resultFindFavoriteList(FavoriteBean favoriteBean) {
        if (pageNum == 1) {
            favoriteAdapter.setData(favoriteBean == null || favoriteBean.getList() == null ? new ArrayList<>() : favoriteBean.getList());
            refreshLayout.finishRefresh(true);
            if (favoriteBean != null && favoriteBean.getList() != null && favoriteBean.getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
            }
            if (favoriteAdapter.getCheckedList().size() == 0) {
                mButton_like.setText("取消收藏");
                mButton_like.setBackgroundResource(R.drawable.shape_btn_gray_20);
            } else if (favoriteAdapter.getCheckedList().size() > 0) {
                mButton_like.setText("取消收藏" + "(" + favoriteAdapter.getCheckedList().size() + ")");
                mButton_like.setBackgroundResource(R.drawable.shape_btn_read_20);
            }

        } else {
            favoriteAdapter.addData(favoriteBean.getList());
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Runs after a bulk removal succeeds. It clears select-all and reloads page 1. The button
     * label is not reset here, because the page-1 branch of resultFindFavoriteList rebuilds it.
     */
    @Override
    public void resultReduceAllFavorite(CollectingBean collectingBean) {
        checkAll = false;
        mImageView_all.setImageResource(R.mipmap.unselected);
        pageNum = 1;
        initBottomCartNum();
        Map<String, String> params = new HashMap();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        presenter.findFavoriteList(params);
    }

    /**
     * Receives clicks from the four views wired in FavoriteActivity_ViewBinding.
     */
    @OnClick({R.id.back_rl, R.id.mButton_like, R.id.mImageView_all, R.id.mRelativeLayout_cart})
    void onviewClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mButton_like:
                // The confirmation dialog only opens when at least one item is checked. Otherwise
                // a prompt asks the user to pick goods.
                if (favoriteAdapter.getCheckedList().size() > 0) {
                    showCustomDialog2("温馨提示", "确认取消收藏吗?", "确定", "再想想");
                } else {
                    showMessage("请选择商品");
                }
                break;
            // Toggles selection of all rows through the adapter. The background is chosen from the
            // checked count after the toggle, so selecting all on an empty list leaves the button
            // gray even though checkAll becomes true.
            case R.id.mImageView_all:
                if (checkAll) {
                    favoriteAdapter.cancelSelectAll();
                    mImageView_all.setImageResource(R.mipmap.unselected);
                    mButton_like.setText("取消收藏");
                    checkAll = false;
                } else {
                    favoriteAdapter.selectAll();
                    mImageView_all.setImageResource(R.drawable.icon_selected_button);
                    mButton_like.setText("取消收藏" + "(" + favoriteAdapter.getCheckedList().size() + ")");
                    checkAll = true;
                }
                if (favoriteAdapter.getCheckedList().size() > 0) {
                    mButton_like.setBackgroundResource(R.drawable.shape_btn_read_20);
                } else {
                    mButton_like.setBackgroundResource(R.drawable.shape_btn_gray_20);
                }

                break;
            case R.id.mRelativeLayout_cart:
                Intent intent = new Intent(this, MainNewActivity.class);
                intent.putExtra("returnType", 2);
                startActivity(intent);
                break;

        }
    }

    /**
     * Any non-null result is reported with the failed-cart-goods message.
     */
    @Override
    public void resultOtherResult(OtherResult otherResult) {
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    /**
     * Both the badge and its container are shown only for a positive count. Zero or a negative
     * count hides both.
     */
    private void initBottomCartNum() {
        int num = 0;
        // the cart count may have been stored as an int or as a string
        try {
            num = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException ex) {
            Log.e("ReduFragment==>CartNum", ex.getMessage());
            num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        if (num > 0) {
            mRelativeLayout_cart.setVisibility(View.VISIBLE);
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText("" + num);
        } else {
            cart_number_tv.setVisibility(View.GONE);
            mRelativeLayout_cart.setVisibility(View.GONE);
        }
    }


    /**
     * Confirmation for bulk removal. The positive button sends the adapter's checked goods ids
     * under "goodsIdList" to reduceAllFavorite, and the outcome arrives in
     * resultReduceAllFavorite. The negative button only dismisses.
     */
    public void showCustomDialog2(String title, String message, String btn1Text, String btn2Text) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(btn1Text, (dialog, which) -> {

            Map<String, List<Long>> params = new HashMap();
            params.put("goodsIdList", favoriteAdapter.getCheckedList());
            presenter.reduceAllFavorite(params);
            dialog.dismiss();
        });

        builder.setNegativeButton(btn2Text, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Shows a fixed receipt-upload message through the application-wide receipt dialog and passes
     * the server message along as the extra argument.
     */
    @Override
    public void addCartErr(String msg) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
    }

    public void showCustomDialog(String title, String message, String btn1Text, String btn2Text, String extra) {
        BaseApplication.getInstance().showCustomReceiptDialog(this.context, title, message, btn1Text, btn2Text, extra);
    }

    /**
     * Builds an expiry notice with an HTML-styled span. Both buttons only dismiss.
     */
    public void qualificationExpired() {
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();

        // show() comes before setContentView on the window, so the custom layout replaces the
        // content the dialog installs when it is shown.
        myDialog.show();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = (TextView) view.findViewById(R.id.tv_expired);
        tv_expired.setText(Html.fromHtml(String.format("您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。", "已过期")));
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = (TextView) view.findViewById(R.id.tv_view_details);

        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // An empty BitmapDrawable replaces the default window background so only the inflated
        // layout's own styling is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }
}
