// Stand-in for the JD-style city picker: a dialog that lists the provinces, then the chosen province's
// cities, then (PRO_CITY_DIS) the city's districts, read from the app's assets "china_city_data.json"
// ([{id, name, cityList:[{id, name, cityList:[{id, name}]}]}]), as the picker reads its region data.
package com.haikang.picker.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haikang.picker.Interface.OnCityItemClickListener;
import com.haikang.picker.bean.CityBean;
import com.haikang.picker.bean.DistrictBean;
import com.haikang.picker.bean.ProvinceBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private static final String DATA = "china_city_data.json";

    private Context mContext;
    private JDCityConfig mConfig = new JDCityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private Dialog mDialog;
    private LinearLayout mList;
    private TextView mTitle;
    private ProvinceBean mProvince;

    public void init(Context context) {
        mContext = context;
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open(DATA), StandardCharsets.UTF_8)) {
            List<ProvinceBean> data = new Gson().fromJson(in, new TypeToken<List<ProvinceBean>>() { }.getType());
            if (data != null) mProvinces = data;
        } catch (Exception e) {
            mProvinces = new ArrayList<>();
        }
    }

    public void setConfig(JDCityConfig config) { mConfig = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { mListener = listener; }

    /** Opens the dialog at the province level; a pick of the last level calls onSelected and closes it. */
    public void showCityPicker() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(mContext);
        root.addView(mTitle);
        mList = new LinearLayout(mContext);
        mList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(mList);
        root.addView(scroll);
        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) mListener.onCancel();
        });
        root.addView(cancel);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        showProvinces();
        mDialog.show();
    }

    private void showProvinces() {
        mTitle.setText("请选择省份");
        mList.removeAllViews();
        for (ProvinceBean p : mProvinces) {
            addItem(p.getName(), () -> {
                mProvince = p;
                showCities();
            });
        }
    }

    private void showCities() {
        mTitle.setText("请选择城市");
        mList.removeAllViews();
        for (CityBean c : mProvince.getCityList()) {
            addItem(c.getName(), () -> {
                if (mConfig.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    picked(mProvince, c, null);
                } else {
                    showDistricts(c);
                }
            });
        }
    }

    private void showDistricts(CityBean city) {
        mTitle.setText("请选择区县");
        mList.removeAllViews();
        for (DistrictBean d : city.getCityList()) addItem(d.getName(), () -> picked(mProvince, city, d));
    }

    private void picked(ProvinceBean province, CityBean city, DistrictBean district) {
        mDialog.dismiss();
        if (mListener != null) mListener.onSelected(province, city, district);
    }

    private void addItem(String name, Runnable onClick) {
        TextView item = new TextView(mContext);
        item.setText(name);
        item.setPadding(0, 24, 0, 24);
        item.setOnClickListener(v -> onClick.run());
        mList.addView(item);
    }
}
