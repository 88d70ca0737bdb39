/*
 * A right-side filter panel for a product search that lists production names and attribute names
 * as two checkable grids, with three toggles for stock, promotion and medical-insurance coverage.
 * The lists come either from a SearchGoodsV2.ProductionAndAttrName passed in the intent or, when
 * that is absent, from a presenter request whose callback fills the same grids. A
 * RequestFilterBean from the intent restores earlier selections. Confirm copies the current
 * choices into that bean and returns it by local broadcast before finishing, while reset clears
 * the grids and the stock and promotion toggles. Dragging the window right moves it with the
 * finger and closes it past half the screen width.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.search.adapter.FilterAdapter;
import cn.com.belrofen.dwcheck.search.bean.AttrNameProductionBean;
import cn.com.belrofen.dwcheck.search.bean.RequestFilterBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.contract.FilterContract;
import cn.com.belrofen.dwcheck.search.presenter.FilterPresenter;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterActivity extends BaseActivity<FilterPresenter> implements FilterContract.View<ApiResponse> {

    /**
     * Fills the injected presenter; initData calls presenter when no lists came with the intent,
     * so the field must be set by then.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.mTextView_available)
    TextView mTextView_available;
    @BindView(R.id.mTextView_activity)
    TextView mTextView_activity;
    @BindView(R.id.mTextView_medical_insurance)
    TextView mTextView_medical_insurance;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.recyclerViewOne)
    MaxHeightRecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    MaxHeightRecyclerView recyclerViewTwo;

    @BindView(R.id.mTextView_checkedNum_production)
    TextView mTextView_checkedNum_production;
    @BindView(R.id.mTextView_checkedNum_attr)
    TextView mTextView_checkedNum_attr;

    @BindView(R.id.close_img)
    ImageView close_img;

    /**
     * companyAdapter drives recyclerViewOne in two columns and attrAdapter drives recyclerViewTwo
     * in three; their checked items are read back with getRecordMarkArray on confirm and reset.
     */
    FilterAdapter companyAdapter;
    FilterAdapter attrAdapter; //属性
    List<String> listCompany; //生产厂家列表
    List<String> listAttr; //属性列表
    /**
     * Nothing in this class changes pageNum, so confirm always sends the string "1".
     */
    int pageNum = 1;
    /**
     * Holds the intent's "data" extra; it is sent as promotionId when the lists are requested and
     * stored as searchKey on confirm.
     */
    String search;
    RequestFilterBean requestFilterBean;
    //默认只看有库存
    String stockNumCheck = "YES";
    //默认是不需要参加活动
    String promotionCheck = "NO";
    //奇数表示选中有库存
    int availableMark = 1;
    /**
     * Same parity rule as availableMark, but it starts at the int default 0, matching
     * promotionCheck "NO".
     */
    int activeMark;

    @Override
    public String getTitleName() {
        return "搜索筛选";
    }

    @Override
    protected void initView() {
        // Caches the screen size and the decor view for the drag-to-close handling in
        // onTouchEvent.
        overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
        decorView = getWindow().getDecorView();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // When isNavBarHide returns 0 the decor view gets bottom padding equal to
        // getNavigationBarHeight; any other value clears the padding. Both branches otherwise set
        // the same full-width, wrap-content, bottom-gravity window attributes.
        if(ScreenUtils.isNavBarHide(this) == 0){
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        }else{
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        }
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        //获取WindowManager.LayoutParams对象，该对象也继承了ViewGroup.LayoutParams，我么也可以获取。
        WindowManager.LayoutParams param = window.getAttributes();
        //指定窗口靠右显示
        param.gravity = Gravity.RIGHT;
        //设置生效
        window.setAttributes(param);
        // Right gravity plus a width of dm.widthPixels and MATCH_PARENT height make the panel span
        // the whole screen; setFinishOnTouchOutside lets a tap outside the window close it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置window的大小，这样会让dialog无边距的填充屏幕
        getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        setTitle(null);
        setFinishOnTouchOutside(true);

        // May be null when the caller passes no earlier filter; confirm then creates a new bean,
        // and every restore step checks for null first.
        requestFilterBean = (RequestFilterBean) getIntent().getSerializableExtra("requestFilterBean");

        // Both adapters must exist before either result method runs, since those methods attach
        // them to the grids and fill them.
        companyAdapter = new FilterAdapter(this);
        attrAdapter = new FilterAdapter(this);

        search = getIntent().getStringExtra("data");
        //未传入筛选数据时，远程拉取数据
        productionAndAttrName = (SearchGoodsV2.ProductionAndAttrName) getIntent().getSerializableExtra("ProductionAndAttrName");
        // A non-null extra fills the grids at once with no request. Otherwise the presenter is
        // asked with an empty searchKey and search as promotionId, and the overridden callback
        // taking AttrNameProductionBean handles that result.
        if (productionAndAttrName != null) {
            resultQueryProductionNameListAndAttrNameList(productionAndAttrName);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("searchKey", "");
            map.put("promotionId", search);
            presenter.queryProductionNameListAndAttrNameList(map);
        }
        // The medical-insurance toggle keeps its state as a Boolean view tag rather than a
        // counter. Both branches set the tag, because confirm and the click handler cast getTag()
        // to boolean. Only an extra equal to 1 turns it on; a missing extra or any other value
        // leaves it off.
        if(getIntent().hasExtra("hasMedicalInsuranceCoverage") && getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0) == 1){
            mTextView_medical_insurance.setTag(true);
            mTextView_medical_insurance.setTextColor(getResources().getColor(R.color.green_text));
            mTextView_medical_insurance.setBackgroundResource(R.drawable.shape_btn_green_search);
        }else{
            mTextView_medical_insurance.setTag(false);
            mTextView_medical_insurance.setTextColor(getResources().getColor(R.color.f666666));
            mTextView_medical_insurance.setBackgroundResource(R.drawable.shape_btn_gray_40);
        }
    }

    @OnClick({R.id.reset, R.id.confirm, R.id.close_img, R.id.mTextView_available,R.id.mTextView_medical_insurance,R.id.mTextView_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                //恢复默认状态
                attrAdapter.reset();
                companyAdapter.reset();
                mTextView_checkedNum_production.setText("已选中" + companyAdapter.getRecordMarkArray().length + "个");
                mTextView_checkedNum_attr.setText("已选中" + attrAdapter.getRecordMarkArray().length + "个");
                mTextView_checkedNum_production.setVisibility(View.GONE);
                mTextView_checkedNum_attr.setVisibility(View.GONE);
                availableMark = 0;
                mTextView_available.setTextColor(getResources().getColor(R.color.f666666));
                mTextView_available.setBackgroundResource(R.drawable.shape_btn_gray_40);
                stockNumCheck = "NO";
                activeMark = 0;
                mTextView_activity.setTextColor(getResources().getColor(R.color.f666666));
                mTextView_activity.setBackgroundResource(R.drawable.shape_btn_gray_40);
                promotionCheck = "NO";
                break;
            case R.id.confirm:
                // Reuses the incoming bean, so whatever else the caller stored in it is sent back
                // as it was; a new bean is made only when none was passed.
                if (requestFilterBean == null) {
                    requestFilterBean = new RequestFilterBean();
                }
                requestFilterBean.setSearchKey(search);
                requestFilterBean.setAttrName(attrAdapter.getRecordMarkArray());
                requestFilterBean.setProductionName(companyAdapter.getRecordMarkArray());
                requestFilterBean.setPageNum(pageNum + "");
                requestFilterBean.setStockNumCheck(stockNumCheck);
                requestFilterBean.setPromotionCheck(promotionCheck);
                // A true tag maps to 1 and false to 0, the same encoding initData reads from the
                // intent extra.
                int hasMedicalInsuranceCoverage = (boolean)mTextView_medical_insurance.getTag() == true ? 1 : 0;
                requestFilterBean.setHasMedicalInsuranceCoverage(hasMedicalInsuranceCoverage);
                //使用本地广播回传筛选数据
                Intent intent = new Intent("cn.com.belrofen.filter.result");
                // The receiver must be registered with LocalBroadcastManager for this action and
                // reads the bean from the "requestFilterBean" extra; a receiver registered through
                // a plain Context would not get it.
                intent.setPackage(getPackageName());
                intent.putExtra("requestFilterBean", requestFilterBean);
                LocalBroadcastManager.getInstance(FilterActivity.this).sendBroadcast(intent);
                finish();
                break;
            case R.id.close_img:
                // Closing finishes without a broadcast, so no filter result is sent back.
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.mTextView_available:
                //是否有库存
                if (++availableMark % 2 > 0) {
                    mTextView_available.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_green_search);
                    stockNumCheck = "YES";
                } else {
                    mTextView_available.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    stockNumCheck = "NO";
                }
                break;
            case R.id.mTextView_medical_insurance:
                //是否医保统筹
                if((boolean)mTextView_medical_insurance.getTag() == true) {
                    mTextView_medical_insurance.setTag(false);
                    mTextView_medical_insurance.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_medical_insurance.setBackgroundResource(R.drawable.shape_btn_gray_40);
                }else{
                    mTextView_medical_insurance.setTag(true);
                    mTextView_medical_insurance.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_medical_insurance.setBackgroundResource(R.drawable.shape_btn_green_search);
                }
                break;
            case R.id.mTextView_activity:
                //是否参与活动
                if (++activeMark % 2 > 0) {
                    mTextView_activity.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_green_search);
                    promotionCheck = "YES";
                } else {
                    mTextView_activity.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    promotionCheck = "NO";
                }
                break;
        }
    }

    /**
     * Screen size captured in initView; screenWidth is the basis of the drag-to-close threshold in
     * onTouchEvent.
     */
    float screenWidth;
    float screenHeight;
    View decorView;
    Window win;
    float downX;
    float downY;

    /**
     * Activity.onTouchEvent only gets touches that no child view consumed. A rightward move shifts
     * decorView by the finger's offset from the down point; lifting far enough finishes the
     * activity, otherwise the view snaps back to x = 0.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float offX = event.getX() - downX;
                if (offX > 0) {//防止点击button listener失效
                    decorView.setX(offX);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: on a 1080px-wide screen, lifting more than 540px right of the down
                // point closes the panel, while 300px springs back.
                if (event.getX() - downX > screenWidth / 2) {//right
                    finish();
                    break;
                }
                decorView.setX(0);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set from the intent in initData; when present, the grids are filled from it and no request
     * is made.
     */
    SearchGoodsV2.ProductionAndAttrName productionAndAttrName;

    /**
     * Presenter callback: fills the production grid and the attribute grid from the bean,
     * preselects the items listed in requestFilterBean, then restores the stock and promotion
     * toggles. A null bean does nothing, and a null list leaves its grid unset.
     */
    @Override
    public void resultQueryProductionNameListAndAttrNameList(AttrNameProductionBean bean) {
        if (bean != null) {
            listCompany = bean.getProductionNameList();
            listAttr = bean.getAttrNameList();
            if (listCompany != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerViewOne.setLayoutManager(layoutManager);
                recyclerViewOne.setAdapter(companyAdapter);
                // The second argument picks which counter the item clicks update: 0 for production
                // names, 1 for attributes.
                setItemListener(companyAdapter, 0);
                // Preselection runs only when the earlier bean holds a non-empty array; the
                // counter text uses that array's length, and its visibility is not changed here.
                if (requestFilterBean != null && requestFilterBean.getProductionName() != null && requestFilterBean.getProductionName().length > 0) {
                    companyAdapter.setData(listCompany, requestFilterBean.getProductionName());
                    mTextView_checkedNum_production.setText("已选中" + requestFilterBean.getProductionName().length + "个");
                } else {
                    companyAdapter.setData(listCompany);
                }
            }
            if (listAttr != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                recyclerViewTwo.setLayoutManager(layoutManager);
                recyclerViewTwo.setAdapter(attrAdapter);
                setItemListener(attrAdapter, 1);
                if (requestFilterBean != null && requestFilterBean.getAttrName() != null && requestFilterBean.getAttrName().length > 0) {
                    attrAdapter.setData(listAttr, requestFilterBean.getAttrName());
                    mTextView_checkedNum_attr.setText("已选中" + requestFilterBean.getAttrName().length + "个");
                } else {
                    attrAdapter.setData(listAttr);
                }
            }
            //恢复上次的库存与活动筛选状态
            if (requestFilterBean != null && !TextUtils.isEmpty(requestFilterBean.getStockNumCheck())) {
                // Only an exact "YES" or "NO" changes the toggle, and any other non-empty value
                // keeps the current state. The mark values 1 and 0 are chosen so that the next
                // tap's parity flips the toggle.
                if (requestFilterBean.getStockNumCheck().equals("YES")) {
                    availableMark = 1;
                    mTextView_available.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_green_search);
                    stockNumCheck = "YES";
                }else if(requestFilterBean.getStockNumCheck().equals("NO")){
                    availableMark = 0;
                    mTextView_available.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    stockNumCheck = "NO";
                }
                // The promotion state is restored only inside the stock guard, so a bean with an
                // empty stockNumCheck leaves promotion at its current value.
                if (requestFilterBean.getPromotionCheck().equals("YES")) {
                    activeMark = 1;
                    mTextView_activity.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_green_search);
                    promotionCheck = "YES";
                }else if(requestFilterBean.getPromotionCheck().equals("NO")){
                    activeMark = 0;
                    mTextView_activity.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    promotionCheck = "NO";
                }
            }
        }
    }

    /**
     * Follows the same steps as the callback above, but reads the lists from getProductionNameAgg
     * and getAttrNameAgg of the object passed in the intent; initData calls it directly, so no
     * request is made.
     */
    public void resultQueryProductionNameListAndAttrNameList(SearchGoodsV2.ProductionAndAttrName productionNameListAndAttrNameList) {
        if (productionNameListAndAttrNameList != null) {
            listCompany = productionNameListAndAttrNameList.getProductionNameAgg();
            listAttr = productionNameListAndAttrNameList.getAttrNameAgg();
            if (listCompany != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerViewOne.setLayoutManager(layoutManager);
                recyclerViewOne.setAdapter(companyAdapter);
                setItemListener(companyAdapter, 0);
                if (requestFilterBean != null && requestFilterBean.getProductionName() != null && requestFilterBean.getProductionName().length > 0) {
                    companyAdapter.setData(listCompany, requestFilterBean.getProductionName());
                    mTextView_checkedNum_production.setText("已选中" + requestFilterBean.getProductionName().length + "个");
                } else {
                    companyAdapter.setData(listCompany);
                }
            }
            if (listAttr != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                recyclerViewTwo.setLayoutManager(layoutManager);
                recyclerViewTwo.setAdapter(attrAdapter);
                setItemListener(attrAdapter, 1);
                if (requestFilterBean != null && requestFilterBean.getAttrName() != null && requestFilterBean.getAttrName().length > 0) {
                    attrAdapter.setData(listAttr, requestFilterBean.getAttrName());
                    mTextView_checkedNum_attr.setText("已选中" + requestFilterBean.getAttrName().length + "个");
                } else {
                    attrAdapter.setData(listAttr);
                }
            }
            //恢复上次的库存与活动筛选状态
            if (requestFilterBean != null && !TextUtils.isEmpty(requestFilterBean.getStockNumCheck())) {
                if (requestFilterBean.getStockNumCheck().equals("YES")) {
                    availableMark = 1;
                    mTextView_available.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_green_search);
                    stockNumCheck = "YES";
                }else if(requestFilterBean.getStockNumCheck().equals("NO")){
                    availableMark = 0;
                    mTextView_available.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_available.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    stockNumCheck = "NO";
                }
                if (requestFilterBean.getPromotionCheck().equals("YES")) {
                    activeMark = 1;
                    mTextView_activity.setTextColor(getResources().getColor(R.color.green_text));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_green_search);
                    promotionCheck = "YES";
                }else if(requestFilterBean.getPromotionCheck().equals("NO")){
                    activeMark = 0;
                    mTextView_activity.setTextColor(getResources().getColor(R.color.f666666));
                    mTextView_activity.setBackgroundResource(R.drawable.shape_btn_gray_40);
                    promotionCheck = "NO";
                }
            }
        }
    }

    /**
     * Installs a click handler that toggles isChecked between 1 and 0 on the tapped RecordMark,
     * redraws only that item, then refreshes the matching counter. An adapterType of 0 drives the
     * production counter and 1 the attribute counter; any other value only toggles.
     */
    private void setItemListener(FilterAdapter adapter, int adapterType) {
        adapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<FilterAdapter.RecordMark> recordMark, int position) {
                if (recordMark.get(position).getIsChecked() == 1) {
                    recordMark.get(position).setIsChecked(0);
                    adapter.notifyItemChanged(position);
                } else {
                    recordMark.get(position).setIsChecked(1);
                    adapter.notifyItemChanged(position);
                }
                // The counter is shown only while at least one item is checked, but its text is
                // updated either way so that it is current when it reappears.
                switch (adapterType) {
                    case 0:
                        if (adapter.getRecordMarkArray().length > 0) {
                            mTextView_checkedNum_production.setText("已选中" + adapter.getRecordMarkArray().length + "个");
                            mTextView_checkedNum_production.setVisibility(View.VISIBLE);
                        } else {
                            mTextView_checkedNum_production.setText("已选中" + adapter.getRecordMarkArray().length + "个");
                            mTextView_checkedNum_production.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (adapter.getRecordMarkArray().length > 0) {
                            mTextView_checkedNum_attr.setText("已选中" + adapter.getRecordMarkArray().length + "个");
                            mTextView_checkedNum_attr.setVisibility(View.VISIBLE);
                        } else {
                            mTextView_checkedNum_attr.setText("已选中" + adapter.getRecordMarkArray().length + "个");
                            mTextView_checkedNum_attr.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_right_new;
    }
}
