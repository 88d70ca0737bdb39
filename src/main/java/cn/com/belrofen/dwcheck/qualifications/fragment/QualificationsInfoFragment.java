/*
 * Shows a shop's qualification details and lets the user pick a business type and an area before
 * resubmitting them. initData reads the fragment arguments into fields and labels, sets the status
 * banner and submit bar from the status value, then asks the presenter for shop types. readSuccess
 * builds one radio button per type whose id is its index in the list, and the check listener maps
 * that id back to businessType. The area row opens a city picker that overwrites the province,
 * city and district names and codes. Submit checks four inputs in order, sends getStringMap's
 * result to presenter.register, and resultSuccess reports businessType to the host activity.
 */
package cn.com.belrofen.dwcheck.qualifications.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.register.bean.BusinessType;
import cn.com.belrofen.dwcheck.register.contract.RegisterMessageContract;
import cn.com.belrofen.dwcheck.register.presenter.RegisterMessagePresenter;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.FlexRadioGroup;

import com.blankj.utilcode.util.StringUtils;
import com.haikang.picker.Interface.OnCityItemClickListener;
import com.haikang.picker.bean.CityBean;
import com.haikang.picker.bean.DistrictBean;
import com.haikang.picker.bean.ProvinceBean;
import com.haikang.picker.style.cityjd.JDCityConfig;
import com.haikang.picker.style.cityjd.JDCityPicker;

import java.util.List;
import java.util.Map;

public class QualificationsInfoFragment extends BaseFragment<RegisterMessagePresenter> implements RegisterMessageContract.View<ApiResponse> {

    @BindView(R.id.status_box_ll)
    LinearLayout statusBoxLl;
    @BindView(R.id.status_desc_tv)
    TextView statusDescTv;
    @BindView(R.id.status_call_tv)
    TextView statusCallTv;
    @BindView(R.id.business_tv)
    TextView businessTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.username_tv)
    TextView userNameTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.liaison_et)
    EditText liaisonEt;
    @BindView(R.id.bottom_submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.fr_group)
    FlexRadioGroup bbsRadioGroup;


    private JDCityPicker cityPicker;
    /**
     * Picker depth: starts as province-city and is switched to province-city-district on each
     * click of the area row; onSelected updates the area label only at that depth.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    /**
     * One config instance is reused by every picker created on click; its show type is reset from
     * mWheelType before each use.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Region codes are assigned only in the picker's onSelected, so they stay null until the user
     * picks an area, and they are sent with submit.
     */
    private String provinceCode,cityCode,districtCode;
    /**
     * Region names start from the province, city and area arguments and are replaced by picker
     * selections; they are sent as shopProvince, shopCity and shopArea.
     */
    private String provinceString,cityString,areaString;
    /**
     * Key of the checked business type, set by the radio group listener; submit refuses to send
     * while it is empty, and resultSuccess hands it to the activity.
     */
    private String businessType;
    /**
     * Type key from the arguments, matched with String.contains against each type key to choose
     * which button to preselect.
     */
    private String shopType;
    private String shopId,status;
    /**
     * Type list from readSuccess, indexed by radio button id in the check listener.
     */
    private List<BusinessType> typeList;

    /**
     * With no shopType every type gets a button and none is checked. With status PASSED only types
     * whose key contains shopType get a button, otherwise every type does; in both cases childId
     * ends as the last matching index. Example: keys A, AB, C with shopType A and PASSED give
     * buttons 0 and 1, and button 1 is checked.
     */
    @Override
    public void readSuccess(List list) {
        int childId = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.isEmpty(shopType)) {
                String type = ((BusinessType)list.get(i)).getKey();
                if ("PASSED".equals(status)){
                    if (type.contains(shopType)) {
                        childId = i;
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.tab_business_type, null);
                        // The id is the list index even when earlier types were skipped, so the
                        // check listener can use it directly as a typeList index.
                        radioButton.setId(i);
                        radioButton.setText(((BusinessType)list.get(i)).getName());
                        bbsRadioGroup.addView(radioButton);
                        // The params are read only after addView because the button was inflated
                        // with a null parent and gets its params from the group when added; the
                        // cast expects the group to supply RadioGroup.LayoutParams.
                        RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                        //全局边距
                        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
                        //设置间距
                        radioButton.setLayoutParams(layoutParams);
                    }
                }else {
                    if (!type.contains(shopType)) {
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.tab_business_type, null);
                        radioButton.setId(i);
                        radioButton.setText(((BusinessType)list.get(i)).getName());
                        bbsRadioGroup.addView(radioButton);
                        RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                        //全局边距
                        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
                        //设置间距
                        radioButton.setLayoutParams(layoutParams);
                    } else {
                        childId = i;
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.tab_business_type, null);
                        radioButton.setId(i);
                        radioButton.setText(((BusinessType)list.get(i)).getName());
                        bbsRadioGroup.addView(radioButton);
                        RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                        //全局边距
                        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
                        //设置间距
                        radioButton.setLayoutParams(layoutParams);
                    }
                }

            } else {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.tab_business_type, null);
                radioButton.setId(i);
                radioButton.setText(((BusinessType)list.get(i)).getName());
                bbsRadioGroup.addView(radioButton);
                RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                // 全局边距
                layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
                // 设置间距
                radioButton.setLayoutParams(layoutParams);
            }
        }
        // typeList is assigned before check so that a check listener already attached to the group
        // can resolve the checked id; a childId of -1 leaves nothing preselected.
        typeList = list;
        if (childId >= 0) {
            bbsRadioGroup.check(childId);
        }
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qualifications_info;
    }

    @Override
    protected void initView(android.view.View view) {

    }

    /**
     * The host is cast to QualificationsActivity, so this fragment must live in that activity; the
     * activity receives the business type that was submitted.
     */
    @Override
    public void resultSuccess() {
        ToastUtil.showS(getActivity(), "提交成功");
        ((QualificationsActivity)getActivity()).changeShopType(businessType);
    }

    @Override
    protected void initData() {

        // getArguments must be non-null; any key missing from the bundle yields null.
        String reason = getArguments().getString("reason");
        String businessName = getArguments().getString("shopName");
        String userName = getArguments().getString("memberName");
        String phone = getArguments().getString("contactPerson");
        String address = getArguments().getString("shopAddress");
        // The registered phone comes from the app's key-value store under phone, defaulting to
        // null, not from the arguments.
        String registerPhone = BaseApplication.getKV().decodeString("phone", null);
        shopId = getArguments().getString("shopId");
        shopType = getArguments().getString("shopType");
        status = getArguments().getString("status");
        provinceString = getArguments().getString("province");
        cityString = getArguments().getString("city");
        areaString = getArguments().getString("area");

        businessTv.setText(businessName);
        phoneTv.setText(registerPhone);
        // The username label shows the contactPerson argument, while the editable liaison field
        // gets memberName and is what submit sends back as memberName.
        userNameTv.setText(phone);
        // Null, empty and the literal text "null" all leave the liaison field blank.
        if (!TextUtils.isEmpty(userName) && !userName.equals("null")) {
          liaisonEt.setText(userName);
        } else {
            liaisonEt.setText("");
        }

        // Only provinceString is tested; the three names are joined with no separator, so province
        // P, city C and area A show as PCA.
        if (provinceString != null && !provinceString.equals("null")) {
            areaTv.setText(provinceString + cityString + areaString);
        }
        if(address != null && !address.equals("null")){
            addressEt.setText(address);
        }

        // PASSED hides both the status box and the submit bar; PASSING shows the under-review
        // text; any other value, null included, shows the failure text with the reason and reveals
        // the call label.
        if ("PASSED".equals(status)) {
            submitLl.setVisibility(android.view.View.GONE);
            statusBoxLl.setVisibility(android.view.View.GONE);
        } else {
            submitLl.setVisibility(android.view.View.VISIBLE);
            statusBoxLl.setVisibility(android.view.View.VISIBLE);
            if ("PASSING".equals(status)) {
                statusDescTv.setText(getString(R.string.under_review));
            } else {
                // The reason sits inside full-width parentheses together with the tips string.
                String text = getString(R.string.fail_pass) + "（" + reason + getString(R.string.fail_pass_tips) + "）";
                statusDescTv.setText(text);
                statusCallTv.setVisibility(android.view.View.VISIBLE);
            }
        }
        // shopType and status are already set at this point, since readSuccess uses both to pick
        // which buttons to build and which to check.
        presenter.readShopType();
        // Turns the checked button into businessType by its id, which is its index in typeList,
        // looked up in typeList.
        bbsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkRadioButtonId = bbsRadioGroup.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                android.view.View radioButton = bbsRadioGroup.findViewById(checkRadioButtonId);
                //获取当前index
                int index = checkRadioButtonId;
                businessType = typeList.get(index).getKey();
                Log.d("businessType =:", index + "");
            }
        });
    }

    @OnClick({R.id.area_rl, R.id.submit})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.area_rl:
                // The depth is reset to province-city-district on every click, and a fresh picker
                // is built each time on the shared config.
                mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
                jdCityConfig.setShowType(mWheelType);
                cityPicker = new JDCityPicker();
                cityPicker.init(getActivity());
                cityPicker.setConfig(jdCityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A province or city the picker leaves null keeps its earlier name and code
                        // in the fields, a district left null clears them, while the label is built
                        // from these local values.
                        String pro = null, cit = null, dis = null;

                        if (province != null) {
                            pro = province.getName();
                            provinceString = pro;
                            provinceCode = province.getId();
                        }

                        if (city != null) {
                            cit = city.getName();
                            cityString = cit;
                            cityCode = city.getId();
                        }

                        if (district != null) {
                            dis = district.getName();
                            areaString = dis;
                            districtCode = district.getId();
                        } else {
                            areaString = null;
                            districtCode = null;
                        }

                        // A missing district adds nothing, so province P and city C with no
                        // district show as PC.
                        if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                            areaTv.setText(pro + cit + (dis == null ? "" : dis));
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
                break;
            case R.id.submit:
                // Checks run in the order business type, legal person, area label, detailed
                // address; the first empty one shows a toast and returns without any request.
                String area = areaTv.getText().toString();
                String address = addressEt.getText().toString();
                // businessName holds the liaison field text, which getStringMap sends as
                // memberName.
                String businessName = liaisonEt.getText().toString();
                if(TextUtils.isEmpty(businessType)){
                    ToastUtil.showS(getActivity(), "请选择企业类型");
                    return;
                }
                if(TextUtils.isEmpty(businessName)){
                    ToastUtil.showS(getActivity(), "请输入企业法人");
                    return;
                }
                // This reads the label, not the codes, so a label filled from the arguments passes
                // while the region codes are still null if the picker was never used.
                if(TextUtils.isEmpty(area)){
                    ToastUtil.showS(getActivity(), "请选择企业地址");
                    return;
                }
                if(TextUtils.isEmpty(address)){
                    ToastUtil.showS(getActivity(), "请输入详细地址");
                    return;
                }
                Map<String, String> stringMap = getStringMap(address, businessName);
                presenter.register(stringMap);
                break;
            default:
        }
    }

    /**
     * shopType is the checked businessType, and region names and codes come from the fields above;
     * an ArrayMap keeps null values as they are. The device id and name come from DvUtils.
     */
    private Map<String, String> getStringMap(String address, String memberName) {
        Map<String, String> map = new ArrayMap<>();
        map.put("shopId", shopId);
        map.put("shopType", businessType);
        map.put("shopAddress", address);
        map.put("memberName", memberName);
        map.put("shopProvince", provinceString);
        map.put("shopCity", cityString);
        map.put("shopArea", areaString);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", districtCode);
        map.put("equipmentId", DvUtils.getAndroidID());
        map.put("equipmentName", DvUtils.getDeviceName());
        return map;
    }
}
