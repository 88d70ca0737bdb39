/*
 * Shows a paged, searchable list of discounted goods and lets the user add them to the cart. Each
 * query goes to the injected presenter, which answers through findBreakageByGoodsIds, and pageNum
 * decides whether that page replaces or extends the adapter's list. A cart tap stores the row's
 * position, bean and window point, then opens the cart-add dialog through the result launcher,
 * whose returned quantity updates that row. The cart badge count lives in SPUtils under "cartnum":
 * initCartNum and refreshCartNum read it, and resultAddCart writes it and plays a flying-dot
 * animation from the stored point to the cart icon.
 */
package cn.com.belrofen.dwcheck.discount.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.discount.contract.DiscountContract;
import cn.com.belrofen.dwcheck.discount.presenter.DiscountPresenter;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the contract's view callbacks, which the presenter calls with query, cart and notify
 * results.
 */
public class DiscountPrefectureActivity extends BaseActivity<DiscountPresenter> implements DiscountContract.View<ApiResponse> {

	//ActivityResultLauncher底部加车弹出框回调
	private ActivityResultLauncher<Intent> launche;
	/**
	 * Reports rows as they scroll into view; collectPush replaces it with a new one.
	 */
	private RVItemExposureListener mRVItemExposureListener;
	/**
	 * Exposure records added by onExposure and sent as one batch by onExposureAll, which then
	 * clears the list.
	 */
	private List<CollectBean> mCollectBeanList;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.cart_iv)
	ImageView cartIv;
	@BindView(R.id.cart_number_tv)
	TextView cartNumberTv;
	@BindView(R.id.mLinearLayout_search)
	LinearLayout mLinearLayout_search;
	@BindView(R.id.input_box)
	EditText input_box;//搜索框
	@BindView(R.id.no_good_ll)
	LinearLayout no_good_ll;//无商品提示

	CommentAdapter adapter;
	/**
	 * pageNum starts at 1. Refresh and search reset it to 1, load-more adds one, and
	 * findBreakageByGoodsIds reads it to choose between replacing and appending.
	 */
	int pageSize = 10, pageNum = 1;
	/**
	 * Disposed in onDestroy when it is non-null.
	 */
	private Disposable mCollectDisposable;

	@Override
	protected void injectPresenter() {
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_discount_prefecture;
	}

	@Override
	public String getTitleName() {
		return "折扣专区";
	}

	@Override
	protected void initView() {
		// The callback reads the "inputNumber" extra as the quantity just added; it must be a
		// decimal integer string, or parseInt throws. For example, a row with cartNum 3 and a
		// returned "2" becomes 5. A null cartNum is left as it is, but the row is still redrawn.
		// The badge is refreshed whenever data comes back, even when the sum is 0.
		launche = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
			if (result.getData() == null) {
				return;
			}
			int sum = 0;
			if (!(TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")))) {
				sum = Integer.parseInt(Objects.requireNonNull(
						result.getData().getStringExtra("inputNumber")));
			}
			if (sum > 0) {
				if (adapter.getList().get(currentPosition).getCartNum() != null) {
					adapter.getList().get(currentPosition).setCartNum(adapter.getList().get(currentPosition).getCartNum() + sum);
				}
				adapter.notifyItemChanged(currentPosition);
			}
			refreshCartNum();
		});
	}

	@Override
	protected void initData() {
		mCollectBeanList = new ArrayList<CollectBean>();
		BarUtils.StatusBarLightMode(this);
		//设置初始购物车数量
		initCartNum();
		// resultAddCart adds the flying GoodsView to the decor view, so it can draw over the whole
		// window.
		mViewGroup = ((ViewGroup) getWindow().getDecorView());
		ViewTreeObserver viewTreeObserver = cartIv.getViewTreeObserver();
		// The icon's width is known only after layout. The listener waits for the first pass,
		// removes itself so it runs once, and keeps the width that resultAddCart uses to aim at
		// the icon's horizontal centre.
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				mShoppingCartWidth = cartIv.getMeasuredWidth();
			}
		});


		// Loads the first page. pageNum and pageSize go in as strings, with no searchKey.
		netBare();

		adapter = new CommentAdapter(this);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		// Attaches the exposure listener after the adapter is set, because onExposure reads the
		// adapter's list.
		collectPush();
		// A row tap opens product details for that goods id and activity type.
		adapter.setAddSubListener((goodsId, activityType) -> {
			toDetails(goodsId, activityType);
		});

		adapter.setHomeListener(new HomeListener() {
			@Override
			public void cart(CommentBean.GoodsBean currentBean, int currentPosition, RelativeLayout currentRl) {
				// Goods whose expiry type is "EXPIRED" get the expiry dialog instead of the cart
				// flow; getLicenseExpireType must not be null here.
				if (currentBean.getLicenseExpireType().equals("EXPIRED")) {
					XmBusinessDialogUtil.qualificationExpired(DiscountPrefectureActivity.this);
				} else {//加入购物车
					// The launcher callback and resultAddCart read these fields later, so they are
					// stored before the dialog opens.
					DiscountPrefectureActivity.this.currentPosition = currentPosition;
					DiscountPrefectureActivity.this.currentBean = currentBean;
					DiscountPrefectureActivity.this.currentRl = currentRl;
					//计算屏幕位置
					goodsPoint = new int[2];
					// goodsPoint is the animation's start. If either coordinate is 0 the row is
					// taken as not yet laid out, and no dialog opens.
					currentRl.getLocationInWindow(goodsPoint);

					//没有加载成功不允许弹窗
					if (goodsPoint[0] != 0 && goodsPoint[1] != 0) {
						//进入底部购物车选择
						CartAddDialogActivity.launch(launche, DiscountPrefectureActivity.this, currentBean);
					}

				}
			}

			@Override
			public void addReceiveNotify(CommentBean.GoodsBean currentBean) {
				// Asks for a restock notice on this goods id; success ends in
				// resultAddReceiveNotify's SMS toast.
				Map<String, String> map = new HashMap<>();
				map.put("goodsId", String.format("%d", currentBean.getGoodsId()));
				presenter.addReceiveNotify(map);
			}
		});

		// A refresh restarts at page 1 with the current search text. The spinner is finished
		// straight away, not when data arrives.
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			pageNum = 1;
			netBreakageByGoodsId();
			refreshLayout.finishRefresh(true);
		});

		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// pageNum goes above 1, so the answer is appended. pageNum still moves forward
				// even if that page comes back empty.
				pageNum += 1;
				netBreakageByGoodsId();
				refreshLayout.finishLoadMore(true);
			}
		});

		//搜索
		input_box.setOnEditorActionListener((v, actionId, event) -> {
			// Only the keyboard's search action starts a new page-1 query, and returning true
			// consumes it. Other actions fall through.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				pageNum  = 1;
				netBreakageByGoodsId();
				refreshLayout.finishRefresh(true);
				return true;
			}
			return false;
		});
	}

	/**
	 * Builds the query from the current pageNum and pageSize, adding the medical-insurance filter
	 * only when the launching intent's extra equals 1.
	 */
	private void netBare(){
		Map<String, Object> map = new HashMap<>();
		map.put("pageNum", String.format("%d", pageNum));
		map.put("pageSize", String.format("%d", pageSize));
		if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)){
			map.put("hasMedicalInsuranceCoverage", "1");
		}
		presenter.findBreakageByGoodsIds(map);
	}

	/**
	 * Sends the goods id as a decimal string, together with the bean's activity type.
	 */
	private void addCart(CommentBean.GoodsBean currentBean) {
		Map map = new HashMap();
		map.put("goodsId", "" + currentBean.getGoodsId());
		map.put("activityType", currentBean.getActivityType());
		presenter.addCart(map);
	}

	/**
	 * Unlike netBare, this passes pageNum and pageSize as integers and adds searchKey when the
	 * search box has text.
	 */
	private void netBreakageByGoodsId() {
		Map<String, Object> map = new HashMap<>();
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		if (!StringUtils.isEmpty(input_box.getText().toString())) {
			map.put("searchKey", input_box.getText().toString());
		}
		if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)){
			map.put("hasMedicalInsuranceCoverage", "1");
		}
		presenter.findBreakageByGoodsIds(map);

	}

	/**
	 * @Description 设置初始购物车数量
	 */
	private void initCartNum() {
		int cartnum;
		// The count may be stored as an int or a string. getInt throwing ClassCastException falls
		// back to parsing the string value.
		try {
			cartnum = SPUtils.getInstance().getInt("cartnum");
		} catch (ClassCastException e) {
			Log.e("ReduFragment==>CartNum", e.getMessage());
			cartnum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
		}
		// A zero or negative count hides the badge.
		if (cartnum > 0) {
			cartNumberTv.setVisibility(View.VISIBLE);
			cartNumberTv.setText(String.format("%d", cartnum));
		} else {
			cartNumberTv.setVisibility(View.GONE);
		}
	}

	private void toDetails(int goodsId, String activityType) {
		Intent intent = new Intent(this, ProductDetailsNewActivity.class);
		intent.putExtra("goodsId", "" + goodsId);
		intent.putExtra("activityType", activityType);
		startActivity(intent);
	}

	/**
	 * Removes any earlier listener first, so only one listener reports exposures.
	 */
	private void collectPush() {
		if (mRVItemExposureListener != null) {
			mRVItemExposureListener.removeExposureListener();
			mRVItemExposureListener = null;
		}
		if (null != recyclerView) {
			// 添加RecyclerView的监听
			mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
				@Override
				public void onExposure(int position) {
					if (null != adapter && null != adapter.getList() && adapter.getList().size() > 0) {
						// A null goods id is recorded as -1 and a blank trace id as "selfHold".
						// traceInfo is used only when the trace id is non-blank and not "selfHold"
						// and traceInfo itself is non-blank; otherwise "1" is used. For example, a
						// blank trace id gives (id, "selfHold", "1").
						int goodsId = adapter.getList().get(position).getGoodsId() != null ? adapter.getList().get(position).getGoodsId() : -1;
						String traceId = !StringUtils.isEmpty(adapter.getList().get(position).getTraceId()) ? adapter.getList().get(position).getTraceId() : "selfHold";
						String traceInfo = !StringUtils.isEmpty(adapter.getList().get(position).getTraceId())
								&& !adapter.getList().get(position).getTraceId().equals("selfHold")
								&& !StringUtils.isEmpty(adapter.getList().get(position).getTraceInfo())
								? adapter.getList().get(position).getTraceInfo() : "1";

						mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));
						Log.e("onExposure", "onExposure: " + position);
					}
				}

				@Override
				public void onExposureAll() {
					// Sends the collected records only when there are some, then empties the list
					// for the next round.
					if (mCollectBeanList.size() > 0) {
						BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
						mCollectBeanList.clear();
					}
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters the launcher so its callback no longer runs once the activity is torn down.
		if (launche != null) {
			launche.unregister();
		}
		super.onDestroy();

		if (null != mCollectDisposable) {
			mCollectDisposable.dispose();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({R.id.mImageView_back, R.id.cart_iv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mImageView_back:
				finish();
				break;
			case R.id.cart_iv:
				toCartShopp();
				break;
			default:
				break;
		}
	}

	/**
	 * Reads the count the same way initCartNum does, but does nothing to the badge if the badge
	 * view is null.
	 */
	public void refreshCartNum(){
		int cartnum;
		try {
			cartnum = SPUtils.getInstance().getInt("cartnum");
		} catch (ClassCastException e) {
			Log.e("ReduFragment==>CartNum", e.getMessage());
			cartnum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
		}
		if (cartNumberTv != null) {
			if (cartnum > 0) {
				cartNumberTv.setVisibility(View.VISIBLE);
				cartNumberTv.setText(cartnum + "");
			} else {
				cartNumberTv.setVisibility(View.GONE);
			}
		}
	}

	private void toCartShopp() {
		Intent i = new Intent(this, ShoppingCartActivity.class);
		i.putExtra("returnType", 1);
		startActivity(i);
	}

	@Override
	public void findBreakageByGoodsIds(CommentBean.PageInfo pageInfo) {
		// A null or empty answer on page 1 shows the empty hint and clears the list. On later
		// pages it is ignored, so rows already loaded stay.
		if (pageInfo == null || pageInfo.getList() == null || pageInfo.getList().isEmpty()) {
			if (pageNum == 1) {
				no_good_ll.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
				adapter.setData(null);
			}
			return;
		}

		no_good_ll.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		// Page 1 replaces the list; any later page is appended to it.
		if (pageNum == 1) {
			adapter.setData(pageInfo.getList());
		} else {
			adapter.addData(pageInfo.getList());
		}
	}

	// 当前加购的商品信息
	private CommentBean.GoodsBean currentBean;
	private RelativeLayout currentRl;
	private int currentPosition;

	/**
	 * Set on each cart tap, from the row's location in the window.
	 */
	private int[] goodsPoint; // 商品的位置
	private ViewGroup mViewGroup;
	private int mShoppingCartWidth;

	@Override
	public void resultAddCart(ShoppingCartResultNew order) {
		// The animation runs first. It goes from the tapped row's point to the cart icon's top
		// edge at the icon's horizontal centre. For example, an icon at x 900 with width 80 ends
		// at x 940.
		int[] cartImgLocation = new int[2];

		cartIv.getLocationInWindow(cartImgLocation);

		// With both coordinates 0 the method returns here, so neither the badge nor the row count
		// is updated.
		if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
			//没有加载成功不允许弹窗
			return;
		}

		final GoodsView goodsView = new GoodsView(this);
		goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
		goodsView.setCircleEndPoint(cartImgLocation[0] + mShoppingCartWidth / 2, cartImgLocation[1]);
		mViewGroup.addView(goodsView);
		goodsView.startAnimation();


		// SP存储的购物车
		int cartnum = 0;
		// A numeric cartCount is the total: it is stored and shown, and the badge is hidden when
		// it is 0 or less. A non-numeric value, or any other exception, makes the stored count go
		// up by one instead; for example, a stored 4 becomes 5.
		try {
			int i = Integer.parseInt(order.getCartCount());
			if (i > 0) {
				SPUtils.getInstance().put("cartnum", i);
				cartNumberTv.setVisibility(View.VISIBLE);
				cartNumberTv.setText(i + "");
			} else {
				cartNumberTv.setVisibility(View.GONE);
			}
			// 下面这些情况是cartCount返回空的情况，请求自己计算
		} catch (Exception e1) {
			try {
				cartnum = SPUtils.getInstance().getInt("cartnum", 0);
			} catch (Exception e) {
				cartnum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
			}
			SPUtils.getInstance().put("cartnum", cartnum + 1);
			cartNumberTv.setVisibility(View.VISIBLE);
			cartNumberTv.setText((cartnum + 1) + "");
		}

		if (adapter != null) {
			List<CommentBean.GoodsBean> currentList = adapter.getList();
			if (currentList == null || currentList.isEmpty()) {
				return;
			}
			//针对商品数量进行修改
			for (CommentBean.GoodsBean g : currentList) {
				// Each row with the tapped goods id takes its cartNum from the matching cart
				// entry, which must match both the goods id and the activity type. Without an
				// order, the row falls back to the middle-package quantity.
				if (Objects.equals(g.getGoodsId(), currentBean.getGoodsId())) {

					if (order != null) {
						// Only the first valid-cart group is searched.
						List<GoodNewBean> goodsList = order.getValidCartList().get(0).getGoodsList();//ShoppingCartResultNew.ValidCart


						for (GoodNewBean goodNewBean : goodsList) {
							if(Objects.equals(goodNewBean.getGoodsId(), currentBean.getGoodsId()) && goodNewBean.getActivityType().equals(currentBean.getActivityType())){
								g.setCartNum(goodNewBean.getCartNum());
								break;
							}
						}
					} else {
						//按中包装数量设置
						g.setCartNum(g.getMiddlePackage());

					}

					// Redraws the tapped position, which was saved at tap time.
					adapter.notifyItemChanged(currentPosition);
				}
			}
		}
	}

	@Override
	public void resultOtherResult(OtherResult otherResult) {
		// Shows the failure message only when a result object came back.
		if (otherResult != null)
			showMessage(getResources().getString(R.string.failed_cart_goods));
	}

	@Override
	public void resultAddReceiveNotify() {
		ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
	}

	/**
	 * The presenter's msg goes through to the receipt dialog as its message argument.
	 */
	@Override
	public void addCartErr(String msg) {
		//含特订单，未上传回执单或者上传回执单还未审核通过，不允许购买
		showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
	}

	/**
	 * 显示自定义对话框
	 * @param positiveText 积极
	 * @param negativeText 否定
	 * @param message 信息
	 */
	public void showCustomDialog(String title, String content, String positiveText, String negativeText, String message){
		BaseApplication.getInstance().showCustomReceiptDialog(context, title, content, positiveText, negativeText, message);
	}

	/**
	 * @Description： 已过期
	 */
	public void qualificationExpired(final Context context){
		// show() comes before the window's content is replaced, so the inflated layout takes the
		// place of the dialog's default content.
		final AlertDialog myDialog = new AlertDialog.Builder(context).create();
		myDialog.show();
		final View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_item_zizhi_expired, null);

		TextView tv_expired = view.findViewById(R.id.tv_expired);
		// Renders the status word in colour, with a line break, through Html.fromHtml.
		tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		TextView tv_view_details = view.findViewById(R.id.tv_view_details);
		tv_view_details.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QualificationsActivity.jumpToSimple(context);
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		// An empty BitmapDrawable as the background removes the default dialog frame, so only the
		// inflated layout shows.
		myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
		myDialog.getWindow().setContentView(view);
	}
}
