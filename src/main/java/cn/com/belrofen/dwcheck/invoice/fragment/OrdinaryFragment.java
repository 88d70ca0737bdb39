/*
 * Collects and submits a common electronic invoice application for the orders passed in. initData
 * reads the order ids and amounts from the arguments and, if a shopId is stored, asks the
 * presenter for shop rank info. resultShopRankInfoByShopId fills the form from the first entry,
 * and tapping the name opens a popup for picking another entry, which refills the form through
 * initViewData. Company-name matches from resultQueryInvoiceByName show in a dropdown whose click
 * fills the name and tax number. Submit checks the two required fields, builds the request map and
 * calls addInvoice, and resultAddInvoice then shows an InvoiceDialog.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.invoice.adapter.RecycleySpinnerAdapter;
import cn.com.belrofen.dwcheck.invoice.adapter.ServiceSpinnerAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.bean.RankInfoBean;
import cn.com.belrofen.dwcheck.invoice.bean.ShopRankBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceContract;
import cn.com.belrofen.dwcheck.invoice.dialog.InvoiceDialog;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoicePresenter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the invoice contract's view so the injected InvoicePresenter can deliver results here;
 * the invoice-query and upload callbacks do nothing in this screen.
 */
public class OrdinaryFragment extends BaseFragment<InvoicePresenter> implements InvoiceContract.View<ApiResponse> {

    /**
     * Company phone field, sent as companyPhone and filled from the rank entry's mobile.
     */
    @BindView(R.id.et_r_phone)
    EditText mEtRPhone;
    /**
     * A TextView rather than an EditText. A click opens the rank picker, and the text is set from
     * the picker or the dropdown, or cleared by delete.
     */
    @BindView(R.id.name_et)
    TextView nameEt;
    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Taxpayer number, one of the two fields required on submit.
     */
    @BindView(R.id.code_et)
    TextView codeEt;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.count_et)
    EditText countEt;
    /**
     * Sent as companyAddress and filled from the rank entry's getAddressMobile value.
     */
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.email_rl)
    RelativeLayout emailRl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    /**
     * Lists company-name matches; mLinearLayout is its container and is shown or hidden as a unit.
     */
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    /**
     * Passed through unchanged as orderIdList. It stays empty when there are no arguments;
     * otherwise it holds whatever getString returns, which is null if the key is absent.
     */
    private String orderIds = "";
    /**
     * 订单金额
     */
    private String orderInvoiceAmount = "";
    /**
     * 优惠金额
     */
    private String orderDiscountAmount = "";

    @Override
    protected void injectPresenter() {
        // Fills the presenter field, which initData and the click handler call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ordinary_fg;
    }

    @Override
    public String getTitleName() {
        return "开发票";
    }

    @Override
    protected void initView(View view) {
        // The adapters are created here because initPopWindow binds recycleySpinnerAdapter to each
        // new popup list.
        serviceSpinnerAdapter = new ServiceSpinnerAdapter();
        recycleySpinnerAdapter = new RecycleySpinnerAdapter();
        mEditText_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 30; for example, typing "late" displays "4/30".
                // The count is only displayed here; this code does not cut the text.
                int editContent = s.toString().length();
                mTextView_reason_count.setText(editContent + "/30");
            }
        });
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderIds = arguments.getString("orderIds");
            orderDiscountAmount = arguments.getString("orderDiscountAmount");
            orderInvoiceAmount = arguments.getString("orderInvoiceAmount");
        }
        // The request is skipped when no shopId is stored or it is empty, so the form then stays
        // blank and the name picker never opens.
        String shopId = BaseApplication.getKV().getString("shopId", null);
        if (!StringUtils.isEmpty(shopId)) {
            Map<String, Object> params = new ArrayMap<>();
            params.put("shopId", shopId);
            presenter.findShopRankInfoByShopId(params);
        }


    }

    @Override
    public void resultQueryInvoice(InvoiceResult result) {

    }

    @Override
    public void resultAddInvoice() {
        InvoiceDialog invoiceDialog = new InvoiceDialog(getContext());
        invoiceDialog.show();
        // The dialog is centred after show().
        invoiceDialog.getWindow().setGravity(Gravity.CENTER);

    }

    @Override
    public void resultQueryInvoiceByName(List<InvoiceCompanyBean> result) {
        // A null or empty match list hides the dropdown instead of showing an empty one.
        if (result == null || result.size() == 0) {
            mLinearLayout.setVisibility(View.GONE);
            return;
        }
        mLinearLayout.setVisibility(View.VISIBLE);
        // Names are copied in list order, so a click at position i maps back to result.get(i).
        String[] names = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            names[i] = result.get(i).getCompanyName();
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, names);
        mListView.setAdapter(arrayAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Sets the flag that textWatcher checks, so its next afterTextChanged returns
                // early instead of starting another name lookup.
                isItemClick = true;
                codeEt.setText(result.get(i).getTaxpayerNumber());
                nameEt.setText(result.get(i).getCompanyName());
                mLinearLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void upLoadResult(ImageResultBean bean) {

    }


    /**
     * Set by a dropdown pick and cleared by the first afterTextChanged that sees it.
     */
    boolean isItemClick = false;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // One pass is skipped per pick; the flag is reset here so later edits query again.
            if (isItemClick) {
                isItemClick = false;
                return;
            }
            // Non-empty text shows the delete icon and the dropdown and queries by the full text;
            // for example, "Acme" sends companyName=Acme. Empty text hides both.
            if (!TextUtils.isEmpty(editable.toString())) {
                delete.setVisibility(View.VISIBLE);
                mLinearLayout.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("companyName", editable.toString());
                presenter.queryInvoiceByName(params);
            } else {
                delete.setVisibility(View.GONE);
                mLinearLayout.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Application remark, sent as applyRemark and counted by the watcher in initView.
     */
    @BindView(R.id.mEditText_reason)
    EditText mEditText_reason;
    @BindView(R.id.mTextView_reason_count)
    TextView mTextView_reason_count;

    @OnClick({R.id.name_et, R.id.delete, R.id.mLinearLayout, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_et:
                // The picker opens only after rank info with at least one entry has arrived;
                // before that, a tap does nothing.
                if (shopRankBean != null && shopRankBean.getShopRankVoList() != null && shopRankBean.getShopRankVoList().size() > 0) {
                    initPopWindow(nameEt, infoType, shopRankBean.getShopRankVoList());
                }
                break;
            case R.id.delete:
                // Clears only the company name; the other fields keep their text.
                nameEt.setText("");
                break;
            case R.id.mLinearLayout:
                mLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_bt:
                // The name is checked first, so with both fields blank only the name message
                // appears. Whitespace-only input counts as empty because of trim().
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    ToastUtil.showS(getContext(), "请填写有效的企业全称");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                    ToastUtil.showS(getContext(), "请填写纳税人识别号");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("taxpayerNumber", codeEt.getText().toString().trim());
                // electronicInvoice, invoiceType and the empty licenseImage are fixed for this
                // form; the other values come from the fields or the arguments.
                params.put("electronicInvoice", "YES");
                params.put("openBank", bankEt.getText().toString().trim());
                params.put("openAccount", countEt.getText().toString().trim());
                params.put("mail", emailEt.getText().toString().trim());
                params.put("companyAddress", addressEt.getText().toString().trim());
                params.put("companyPhone", mEtRPhone.getText().toString().trim());
                params.put("companyName", nameEt.getText().toString().trim());
                params.put("invoiceType", "COMMON");//普通
                params.put("licenseImage", "");//营业执照照片
                // The order ids and both amounts are sent exactly as they were read in initData.
                params.put("orderIdList", orderIds);
                params.put("invoiceAmount", orderInvoiceAmount);
                params.put("discountAmount", orderDiscountAmount);
                params.put("applyRemark", mEditText_reason.getText().toString().trim());
                presenter.addInvoice(params);
                break;
        }
    }

    RecycleySpinnerAdapter recycleySpinnerAdapter;
    ServiceSpinnerAdapter serviceSpinnerAdapter;

    /**
     * Builds a new popup each time it is opened and lists the rank entries in the shared adapter,
     * marking infoType as the current choice.
     */
    private void initPopWindow(View anchorView, String infoType, List<RankInfoBean> rankInfoBeans) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_rank_view, null, false);
        RecyclerView rankRecyclerView = contentView.findViewById(R.id.recycle_view);
        // With the last argument true, the popup is focusable.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rankRecyclerView.setAdapter(recycleySpinnerAdapter);
        recycleySpinnerAdapter.setInfoType(infoType);
        recycleySpinnerAdapter.setNewData(rankInfoBeans);
        // The popup is slightly wider than its anchor; for example, a 300 px anchor gives a 320 px
        // popup.
        popWindow.setWidth(anchorView.getWidth() + 20);
        popWindow.setTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A background drawable is set so the focusable popup can be dismissed by touching outside
        // it.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAsDropDown(anchorView, 0, 0);

        // The click listener is replaced on every open, so it always refers to the latest popup
        // and entry list.
        recycleySpinnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates the highlighted type and the fragment's infoType, so the next open marks
                // this choice; then it refills the form and closes the popup.
                recycleySpinnerAdapter.setInfoType(rankInfoBeans.get(position).getInfoType());
                recycleySpinnerAdapter.notifyDataSetChanged();
                OrdinaryFragment.this.infoType = rankInfoBeans.get(position).getInfoType();
                initViewData(rankInfoBeans.get(position));
                popWindow.dismiss();
            }
        });
    }

    /**
     * Kept only when it has at least one entry; the name click handler uses it to decide whether
     * the picker can open.
     */
    private ShopRankBean shopRankBean;
    /**
     * Default selection used until rank info arrives or the user picks an entry.
     */
    private String infoType = "BRANCH_SHOP";

    @Override
    public void resultShopRankInfoByShopId(ShopRankBean shopRankBean) {
        // A null or empty reply leaves the form, infoType and the stored bean as they were.
        if (shopRankBean != null && shopRankBean.getShopRankVoList() != null && shopRankBean.getShopRankVoList().size() > 0) {
            // The first entry is the default; for example, entries A and B fill the form from A
            // and mark A's type.
            initViewData(shopRankBean.getShopRankVoList().get(0));
            infoType = shopRankBean.getShopRankVoList().get(0).getInfoType();
            this.shopRankBean = shopRankBean;
        }

    }

    /**
     * Only non-empty values overwrite fields, so an entry without a bank account leaves the bank
     * text that was already there.
     */
    private void initViewData(RankInfoBean rankInfoBean) {
        if (rankInfoBean != null) {
            if (!StringUtils.isEmpty(rankInfoBean.getShopName())) {
                nameEt.setText(rankInfoBean.getShopName());
            }
            if (!StringUtils.isEmpty(rankInfoBean.getTaxNumber())) {
                codeEt.setText(rankInfoBean.getTaxNumber());
            }
            if (!StringUtils.isEmpty(rankInfoBean.getBankAccount())) {
                countEt.setText(rankInfoBean.getBankAccount());
            }
            if (!StringUtils.isEmpty(rankInfoBean.getOpenBank())) {
                bankEt.setText(rankInfoBean.getOpenBank());
            }
            if (!StringUtils.isEmpty(rankInfoBean.getMobile())) {
                mEtRPhone.setText(rankInfoBean.getMobile());
            }
            if (!StringUtils.isEmpty(rankInfoBean.getAddressMobile())) {
                addressEt.setText(rankInfoBean.getAddressMobile());
            }
        }
    }

}
