// Stand-in for AddressPickerView: a panel that lists the provinces, then the chosen province's cities, then
// the city's districts, read from the app's assets "china_city_data.json" ([{id, name, cityList:[{id, name,
// cityList:[{id, name}]}]}], the region data the jdcitypicker stand-in reads). A row of tabs shows the choice
// so far (a tab goes back to its level); 确定 hands a whole choice to the listener.
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AddressPickerView extends LinearLayout {
    private static final String DATA = "china_city_data.json";

    private OnAddressPickerSureListener mListener;
    private JSONArray mProvinces = new JSONArray();
    /** The province, city and district chosen so far (null where not yet). */
    private final JSONObject[] mPicked = new JSONObject[3];
    private final TextView[] mTabs = new TextView[3];
    private final LinearLayout mList;

    public interface OnAddressPickerSureListener {
        /** [address]: the names joined; then the province's, the city's and the district's names. */
        void onSureClick(String address, String province, String city, String district);
    }

    public AddressPickerView(Context context) { this(context, null); }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        try (InputStream in = context.getAssets().open(DATA)) {
            mProvinces = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            mProvinces = new JSONArray();
        }
        LinearLayout tabs = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            mTabs[i] = new TextView(context);
            mTabs[i].setPadding(0, 16, 32, 16);
            mTabs[i].setOnClickListener(v -> show(level));
            tabs.addView(mTabs[i]);
        }
        addView(tabs);
        mList = new LinearLayout(context);
        mList.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mList);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setPadding(0, 16, 0, 16);
        sure.setOnClickListener(v -> {
            if (mPicked[2] == null || mListener == null) return;
            String p = mPicked[0].optString("name"), c = mPicked[1].optString("name"), d = mPicked[2].optString("name");
            mListener.onSureClick(p + c + d, p, c, d);
        });
        addView(sure);
        show(0);
    }

    /** Lists the choices of [level] (0 provinces, 1 the province's cities, 2 the city's districts). */
    private void show(int level) {
        if (level > 0 && mPicked[level - 1] == null) return;
        for (int i = level; i < 3; i++) mPicked[i] = null;
        for (int i = 0; i < 3; i++) {
            mTabs[i].setText(i < level ? mPicked[i].optString("name") : i == level ? "请选择" : "");
        }
        JSONArray items = level == 0 ? mProvinces : mPicked[level - 1].optJSONArray("cityList");
        mList.removeAllViews();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            TextView row = new TextView(getContext());
            row.setText(item.optString("name"));
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> {
                mPicked[level] = item;
                if (level < 2) {
                    show(level + 1);
                } else {
                    mTabs[2].setText(item.optString("name"));
                }
            });
            mList.addView(row);
        }
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) { mListener = listener; }
}
