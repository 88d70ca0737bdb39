/*
 * Lists the shop's delivery addresses, lets the user make one the default, and in selection mode
 * hands the tapped address back to the caller. initData reads the intent extras, builds the
 * adapter with the selection flag, wires the row clicks and asks the presenter for the list. The
 * presenter answers through resultQueryAcceptAddress, which switches between the list and the
 * empty prompt. Setting a default goes through presenter.defaultAddress, whose callback asks for
 * the whole list again instead of changing the row in place. isShowSelect and selectedId are read
 * once and steer both the click handling and the order of each loaded list.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AddressResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.adapter.AddressListAdapter;
import cn.com.belrofen.dwcheck.mine.contract.AddressContract;
import cn.com.belrofen.dwcheck.mine.presenter.AddressPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址：列出店铺的收货地址，可设为默认。从确认订单进入时（"isShowSelect"）点地址即选中，
 * 以结果码 1002 带回 "addressData" 和 "selectedId"；当前选中的地址（无则默认地址）排在第一位并打勾。
 */
public class AddressManageActivity extends BaseActivity<AddressPresenter> implements AddressContract.View<ApiResponse> {
    /**
     * Result code passed to setResult when an address is picked; the caller must check for this
     * value, since it is not RESULT_OK.
     */
    public static final int RESULT_ADDRESS = 1002;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Empty-state prompt, shown in place of the list when the query returns null or no rows.
     */
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;

    private AddressListAdapter adapter;
    /**
     * True when the caller wants an address chosen; when false, taps on ll_address do nothing.
     */
    private boolean isShowSelect;
    /**
     * Id of the address the caller already has selected, or -1 when none was passed, in which case
     * the default address is moved to the top instead.
     */
    private int selectedId;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "收货地址";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        isShowSelect = getIntent().getBooleanExtra("isShowSelect", false);
        selectedId = getIntent().getIntExtra("selectedId", -1);
        // The adapter gets the same flag so it can show the selection mark; it must exist before
        // the listener below reads it.
        adapter = new AddressListAdapter(isShowSelect);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current data, which after each load is the
                // reordered list, so item is the row that was tapped.
                AddressResult item = adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_default:
                        // Only a non-default address sends a request; tapping the current default
                        // (flag 1) does nothing.
                        if (item.getDefaultFlag() != 1) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", item.getId());
                            presenter.defaultAddress(map);
                        }
                        break;
                    case R.id.ll_address:
                        if (isShowSelect) {
                            Intent data = new Intent();
                            // The whole AddressResult goes back as an extra, so it must be
                            // Parcelable or Serializable; selectedId goes with it so the caller
                            // can pass it in again on the next visit.
                            data.putExtra("addressData", item);
                            data.putExtra("selectedId", item.getId());
                            setResult(RESULT_ADDRESS, data);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts the first load; the rows arrive in resultQueryAcceptAddress.
        presenter.queryAcceptAddress();
    }

    @Override
    public void resultQueryAcceptAddress(List<AddressResult> list) {
        // Null and empty are handled the same way: prompt shown, list hidden, adapter left as it
        // was.
        boolean empty = list == null || list.isEmpty();
        prompt_no_ll.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        if (isShowSelect) {
            // 选中的地址放到第一位，适配器只给第一行打勾
            for (int i = 0; i < list.size(); i++) {
                AddressResult address = list.get(i);
                // With a passed id the match is by id; with -1 the first address flagged default
                // (1) is used. Example: ids [5, 8, 9] with selectedId 9 become [9, 5, 8]; if no
                // row matches, the order stays as received.
                if (selectedId != -1 ? address.getId() == selectedId : address.getDefaultFlag() == 1) {
                    // remove(i) followed by add(0, …) moves the row to the front without losing
                    // it, so the list must be mutable; break stops the loop because the indices
                    // have shifted.
                    list.add(0, list.remove(i));
                    break;
                }
            }
        }
        adapter.setNewData(list);
    }

    @Override
    public void defaultAddress(String result) {
        // The result text is ignored; reloading brings the new default flags and the ordering back
        // from the server.
        presenter.queryAcceptAddress();
    }
}
