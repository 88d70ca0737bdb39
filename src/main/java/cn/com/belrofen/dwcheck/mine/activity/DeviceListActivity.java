/*
 * Shows a list of device rows taken from the data DGUtils holds and lets the user remove one.
 * initData fills the adapter once from DGUtils.getInstance().getData().getList(). Tapping a child
 * view in a row sends that row's id, together with the DvUtils.getAndroidID() value, to the
 * presenter's equipment request. When the presenter reports back through equipment(Object), the
 * row with that id is taken out of the adapter, so the adapter's data list is the state both
 * halves share.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.adapter.DeviceAdapter;
import cn.com.belrofen.dwcheck.mine.bean.DGUtils;
import cn.com.belrofen.dwcheck.mine.bean.ZXDBean;
import cn.com.belrofen.dwcheck.mine.contract.ZXEContract;
import cn.com.belrofen.dwcheck.mine.presenter.ZXEPresenter;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.RecycleViewDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class DeviceListActivity extends BaseActivity<ZXEPresenter> implements ZXEContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    /**
     * Created in initData. The click listener and equipment(Object) both read its data, so both
     * assume initData has already run.
     */
    private DeviceAdapter deviceAdapter;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public String getTitleName() {
        return "设备管理";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());

        deviceAdapter = new DeviceAdapter();
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(deviceAdapter);

        recycle_view.addItemDecoration(new RecycleViewDivider(
                this, 0, 1, Color.parseColor("#EEEEEE")));

        // Any missing level (no data, a null list or an empty list) falls back to a fresh empty
        // list. Every branch hands the adapter a non-null list, so equipment(Object) can size and
        // scan it.
        if (DGUtils.getInstance().getData()!=null){
            if (DGUtils.getInstance().getData().getList()!=null){
                if (!DGUtils.getInstance().getData().getList().isEmpty()){
                    deviceAdapter.setNewData(DGUtils.getInstance().getData().getList());
                }else {
                    deviceAdapter.setNewData(new ArrayList<>());
                }
            }else {
                deviceAdapter.setNewData(new ArrayList<>());
            }
        }else {
            deviceAdapter.setNewData(new ArrayList<>());
        }

        deviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("equipmentId", DvUtils.getAndroidID());
                // position is the tapped row's index in the adapter data at tap time. The bean at
                // that index supplies the id, and the same id later picks the row to remove.
                map.put("id", ((ZXDBean) deviceAdapter.getData().get(position)).getId());
                presenter.equipment(map);
            }
        });

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void equipment(Object id) {
        // Runs on the presenter's success callback and removes the row whose id that request was
        // sent for, so a second tap before the response arrives does not change which row goes.
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (id.equals(((ZXDBean) deviceAdapter.getData().get(i)).getId())) {
                deviceAdapter.remove(i);
                // Stopping at the first match removes only one row even when ids repeat, and the
                // loop index never runs past the list that has just shrunk.
                break;
            }
        }
    }
}
