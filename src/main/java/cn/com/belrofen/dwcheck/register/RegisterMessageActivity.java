/*
 * Collects the enterprise details for registration and sends them through the presenter. initData
 * asks the presenter for business types, and readSuccess turns each type into a radio button whose
 * position matches the stored list, so a checked button maps straight back to a type key. The area
 * picker fills the province, city and district names and codes. The submit branch checks the form
 * in a fixed order and sends one map to presenter.register. On success, resultSuccess opens
 * RegisterEndActivity, and the skip button opens it with no request at all.
 */
package cn.com.belrofen.dwcheck.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.register.bean.BusinessType;
import cn.com.belrofen.dwcheck.register.contract.RegisterMessageContract;
import cn.com.belrofen.dwcheck.register.presenter.RegisterMessagePresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.FilterUtil;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.FlexRadioGroup;

import com.haikang.picker.Interface.OnCityItemClickListener;
import com.haikang.picker.bean.CityBean;
import com.haikang.picker.bean.DistrictBean;
import com.haikang.picker.bean.ProvinceBean;
import com.haikang.picker.style.cityjd.JDCityConfig;
import com.haikang.picker.style.cityjd.JDCityPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterMessageActivity extends BaseActivity<RegisterMessagePresenter> implements RegisterMessageContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bbs_radio)
    FlexRadioGroup bbsRadioGroup;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.liaison_tv)
    EditText liaisonTv;

    /**
     * Set by readSuccess. Its index i matches child i of bbsRadioGroup, because the buttons are
     * added in list order.
     */
    private List<BusinessType> typeList;

    /**
     * Starts as PRO_CITY. Opening the picker switches it to PRO_CITY_DIS, and onSelected writes
     * areaTv only in that mode.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    private JDCityPicker cityPicker;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Key of the checked business type. It stays null until a button is checked, and submit
     * refuses to send while it is empty.
     */
    private String businessType;

    /**
     * The names and codes below are filled only by the picker; province and city are overwritten
     * only when the picker returns them non-null, and the district is cleared when none is returned.
     */
    private String provinceString;
    private String cityString;
    private String areaString;

    private String provinceCode;
    private String cityCode;
    private String districtCode;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_message_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to back_rl, area_rl, submit and
        // skip.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        // The types come back in readSuccess, which builds the radio buttons that the listener
        // below maps back into typeList.
        presenter.registerShopTypeMap();
        bbsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type is found by child position, not by id. For example, checking the third
                // button gives indexOfChild 2, so businessType becomes typeList.get(2).getKey().
                int radioButtonId = bbsRadioGroup.getCheckedRadioButtonId();//获取选择的按钮的Id
                View rb = bbsRadioGroup.findViewById(radioButtonId);//根据按钮的Id找到按钮
                int indexOfChild = bbsRadioGroup.indexOfChild(rb);//获取选中的是第几个
                businessType = typeList.get(indexOfChild).getKey();//根据第几个得到获取选择的阻止
                Log.d("businessType =:", "" + indexOfChild);
            }
        });
    }

    @Override
    public String getTitleName() {
        return "企业信息";
    }

    @Override
    public void readSuccess(List typeList) {
        // Each button gets its list position as its id and is appended, so the child order follows
        // the list order.
        for (int i = 0; i < typeList.size(); i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.tab_business_type, null);
            rb.setId(i);
            rb.setText(((BusinessType)typeList.get(i)).getName());
            bbsRadioGroup.addView(rb);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) rb.getLayoutParams();
            // Sets a top margin of dp_10 and a right margin of dp_3. The left and bottom margins
            // are 0.
            layoutParams.setMargins(0, this.getResources().getDimensionPixelSize(R.dimen.dp_10), this.getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
            rb.setLayoutParams(layoutParams);
        }
        // Stored after every button is added. The checked-change listener indexes into this list.
        this.typeList = typeList;
    }

    @Override
    public void resultSuccess() {
        // Reached after presenter.register succeeds, and leads to the same screen that the skip
        // button opens.
        startActivity(new Intent(this, RegisterEndActivity.class));
    }

    @OnClick({R.id.back_rl, R.id.area_rl, R.id.submit, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.area_rl:
                // Every tap forces three-level selection and builds a new picker that shares the
                // same jdCityConfig.
                mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
                jdCityConfig.setShowType(mWheelType);
                cityPicker = new JDCityPicker();
                cityPicker.init(this);
                cityPicker.setConfig(jdCityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        String mText = null;
                        String proviceStr = null;
                        String cityStr = null;
                        String districtStr = null;
                        // A null level leaves the name and code from an earlier pick in place.
                        if (province != null) {
                            proviceStr = province.getName();
                            provinceString = proviceStr;
                            provinceCode = province.getId();
                        }
                        if (city != null) {
                            cityStr = city.getName();
                            cityString = cityStr;
                            cityCode = city.getId();
                        }
                        if (district != null) {
                            districtStr = district.getName();
                            areaString = districtStr;
                            districtCode = district.getId();
                        } else {
                            // Cleared so that a district from an earlier pick is not sent with a
                            // new province and city.
                            areaString = null;
                            districtCode = null;
                        }

                        if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                            // The names are joined with no separator. For example, province "X",
                            // city "Y" and no district give "XY".
                            mText = proviceStr + cityStr + (districtStr == null ? "" : districtStr);
                            areaTv.setText(mText);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
                break;
            case R.id.submit:
                // The area check reads the displayed text, so it passes only after onSelected has
                // written areaTv.
                String area = areaTv.getText().toString();
                String address = addressEt.getText().toString();
                String member = liaisonTv.getText().toString();
                // The checks run in order, and the first one that fails shows its toast and stops.
                // For example, a one-character member name passes the empty check but fails the
                // length check. A two-character name then goes on to FilterUtil.isInputNameFormat.
                if (TextUtils.isEmpty(businessType)) {
                    ToastUtil.showS(RegisterMessageActivity.this, "请选择企业类型");
                } else if (TextUtils.isEmpty(area)) {
                    ToastUtil.showS(RegisterMessageActivity.this, "请选择企业地址");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtil.showS(RegisterMessageActivity.this, "请输入详细地址");
                } else if (TextUtils.isEmpty(member)) {
                    ToastUtil.showS(RegisterMessageActivity.this, "请输入企业法人");
                } else if (member.length() < 2) {
                    ToastUtil.showS(RegisterMessageActivity.this, "企业法人少于2个字符，请重新输入");
                } else if (!FilterUtil.isInputNameFormat(member)) {
                    ToastUtil.showS(RegisterMessageActivity.this, "企业法人存在特殊字符，请重新输入");
                } else {
                    // shopArea and areaCode are null when the last pick had no district. shopId
                    // comes from the key-value store and defaults to "".
                    Map<String, String> map = new HashMap<>();
                    map.put("shopType", businessType);
                    map.put("shopProvince", provinceString);
                    map.put("shopCity", cityString);
                    map.put("shopArea", areaString);
                    map.put("shopAddress", address);
                    map.put("memberName", member);
                    map.put("provinceCode", provinceCode);
                    map.put("cityCode", cityCode);
                    map.put("areaCode", districtCode);
                    map.put("shopId", BaseApplication.getKV().decodeString("shopId", ""));
                    Log.e("TAG", "onViewClicked: " + BaseApplication.getKV().decodeString("shopId", ""));
                    // Adds the device's Android ID and name to identify the submitting device.
                    map.put("equipmentId", DvUtils.getAndroidID());
                    map.put("equipmentName", DvUtils.getDeviceName());
                    presenter.register(map);
                }
                break;
            case R.id.skip:
                // Moves on without checking or sending anything.
                startActivity(new Intent(this, RegisterEndActivity.class));
                break;
            default:
                break;
        }
    }
}
