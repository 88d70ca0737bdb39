/*
 * Shows a bottom sheet that compares two goods side by side: zhuData fills the left image, title,
 * price and the *_main rows, and ciData fills the matching *_vs column. Callers set the data with
 * setPKList, and the listener with setPKDialogListener, before the view is created. onCreateView
 * then finds the views, places the middle background and VS icon once layout is done, wires the
 * close and detail buttons, and loads the data. If zhuData is given and goodsId is empty, both
 * sides bind at once. Otherwise zhuData is fetched by goodsId on an IO thread, and both sides bind
 * on the main thread when the reply arrives, while dismiss disposes any request still pending.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.MainProductInfoVo;
import cn.com.belrofen.dw_check.model.network.ApiBaseHttp;
import cn.com.belrofen.dw_check.model.network.api.ApiService;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @类 名: 新版PK弹窗
 */
public class NewPKDialog extends BottomBaseDialog<NewPKDialog> {
    private String goodsId;
    private CommentBean.GoodsBean zhuData;
    private CommentBean.GoodsBean ciData;
    private PKDialogListener mPKDialogListener;
    /**
     * Holds the detail request started by loadGoodsDetail; it stays null when the data was passed
     * in directly, which is why dismiss checks for null before disposing.
     */
    private Disposable mDetailDisposable;
    private ImageView img_pk_zhu;
    private TextView tv_pk_zhu_title;
    private TextView tv_zhu_price;
    private TextView tv_lt_num;
    private ImageView img_pk_ce;
    private TextView tv_pk_ci_title;
    private TextView tv_ci_price;
    private TextView tv_ci_num;
    private TextView tv_pk_core_main;
    private TextView tv_pk_selling_main;
    private TextView tv_pk_margin_main;
    private TextView tv_pk_channel_main;
    private TextView tv_pk_insurance_main;
    private TextView tv_pk_ingredient_main;
    private TextView tv_pk_function_main;
    private TextView tv_pk_department_main;
    private TextView tv_pk_core_vs;
    private TextView tv_pk_selling_vs;
    private TextView tv_pk_margin_vs;
    private TextView tv_pk_channel_vs;
    private TextView tv_pk_insurance_vs;
    private TextView tv_pk_ingredient_vs;
    private TextView tv_pk_function_vs;
    private TextView tv_pk_department_vs;
    private LinearLayout ll_pk_core;
    private LinearLayout ll_pk_selling;
    private LinearLayout ll_pk_margin;
    private LinearLayout ll_pk_channel;
    private LinearLayout ll_pk_ingredient;
    private LinearLayout ll_pk_function;
    private LinearLayout ll_pk_department;
    private LinearLayout ll_pk_insurance;

    public NewPKDialog(Context context) {
        super(context);
    }

    @Override
    public void setUiBeforShow() {
    }

    /**
     * Only stores the values; they are read when onCreateView runs loadData, so calling this after
     * the view exists does not rebind anything. A non-empty goodsId makes the dialog fetch zhuData
     * from the network even when zhuData is passed.
     */
    public void setPKList(String goodsId, CommentBean.GoodsBean zhuData, CommentBean.GoodsBean ciData) {
        this.goodsId = goodsId;
        this.zhuData = zhuData;
        this.ciData = ciData;
    }

    public void setPKDialogListener(PKDialogListener mPKDialogListener) {
        this.mPKDialogListener = mPKDialogListener;
    }

    @Override
    public View onCreateView() {
        // The sheet spans the full width; binding in loadData writes into the fields that
        // initViews fills, so initViews has to run before loadData.
        widthScale(1f);
        View inflate = View.inflate(getContext(), R.layout.new_pk_dialog, null);
        initViews(inflate);
        initBgPositions(inflate);
        initListeners(inflate);
        loadData(inflate);
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after super.dismiss keeps a still-running detail request from calling initZhu
        // or showing toasts once the dialog is gone.
        if (mDetailDisposable != null && !mDetailDisposable.isDisposed()) {
            mDetailDisposable.dispose();
        }
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
        img_pk_zhu = view.findViewById(R.id.img_pk_zhu);
        tv_pk_zhu_title = view.findViewById(R.id.tv_pk_zhu_title);
        tv_zhu_price = view.findViewById(R.id.tv_zhu_price);
        tv_lt_num = view.findViewById(R.id.tv_lt_num);
        img_pk_ce = view.findViewById(R.id.img_pk_ce);
        tv_pk_ci_title = view.findViewById(R.id.tv_pk_ci_title);
        tv_ci_price = view.findViewById(R.id.tv_ci_price);
        tv_ci_num = view.findViewById(R.id.tv_ci_num);
        tv_pk_core_main = view.findViewById(R.id.tv_pk_core_main);
        tv_pk_selling_main = view.findViewById(R.id.tv_pk_selling_main);
        tv_pk_margin_main = view.findViewById(R.id.tv_pk_margin_main);
        tv_pk_channel_main = view.findViewById(R.id.tv_pk_channel_main);
        tv_pk_insurance_main = view.findViewById(R.id.tv_pk_insurance_main);
        tv_pk_ingredient_main = view.findViewById(R.id.tv_pk_ingredient_main);
        tv_pk_function_main = view.findViewById(R.id.tv_pk_function_main);
        tv_pk_department_main = view.findViewById(R.id.tv_pk_department_main);
        tv_pk_core_vs = view.findViewById(R.id.tv_pk_core_vs);
        tv_pk_selling_vs = view.findViewById(R.id.tv_pk_selling_vs);
        tv_pk_margin_vs = view.findViewById(R.id.tv_pk_margin_vs);
        tv_pk_channel_vs = view.findViewById(R.id.tv_pk_channel_vs);
        tv_pk_insurance_vs = view.findViewById(R.id.tv_pk_insurance_vs);
        tv_pk_ingredient_vs = view.findViewById(R.id.tv_pk_ingredient_vs);
        tv_pk_function_vs = view.findViewById(R.id.tv_pk_function_vs);
        tv_pk_department_vs = view.findViewById(R.id.tv_pk_department_vs);
        ll_pk_core = view.findViewById(R.id.ll_pk_core);
        ll_pk_selling = view.findViewById(R.id.ll_pk_selling);
        ll_pk_margin = view.findViewById(R.id.ll_pk_margin);
        ll_pk_channel = view.findViewById(R.id.ll_pk_channel);
        ll_pk_ingredient = view.findViewById(R.id.ll_pk_ingredient);
        ll_pk_function = view.findViewById(R.id.ll_pk_function);
        ll_pk_department = view.findViewById(R.id.ll_pk_department);
        ll_pk_insurance = view.findViewById(R.id.ll_pk_insurance);
    }

    /**
     * PK主区对抗条背景图：宽 44%、左偏 17%
     */
    private void initBgPositions(View view) {
        ImageView imgMidBg = view.findViewById(R.id.img_pk_mid_bg);
        setMidColumnBg(imgMidBg);
        ImageView imgMidBgTop = view.findViewById(R.id.img_pk_mid_bg_top);
        setMidColumnBg(imgMidBgTop);

        // VS 图标位置
        ImageView imgVs = view.findViewById(R.id.img_vs);
        if (imgVs != null) {
            // post defers the work until after layout, when the parent width is known; read
            // earlier it would be 0. Example: with a 1000 px parent and a half-width that converts
            // to 42 px, the left edge lands at 600 - 42 = 558 px, which centres the icon at 60% of
            // the parent.
            imgVs.post(() -> {
                int parentWidth = ((View) imgVs.getParent()).getWidth();
                float vsIconHalfWidth = DisplayUtil.dip2px(getContext(), 14f); // VS 图标半宽
                float x = parentWidth * 0.60f - vsIconHalfWidth;
                imgVs.setX(x);
            });
        }
    }

    /**
     * A null image is skipped, so the layout may omit either background. Example: with a 1000 px
     * parent the image becomes 440 px wide and starts at x = 170, covering 170 to 610 px.
     */
    private void setMidColumnBg(ImageView imageView) {
        if (imageView == null) return;
        imageView.post(() -> {
            int parentWidth = ((View) imageView.getParent()).getWidth();

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = (int) (parentWidth * 0.44f);
            imageView.setLayoutParams(params);

            float startX = parentWidth * 0.17f;
            imageView.setX(startX);
        });
    }

    /**
     * 监听
     */
    private void initListeners(View view) {
        // 关闭弹窗
        view.findViewById(R.id.rl_pk_cancel).setOnClickListener(v -> dismiss());

        // 查看商品详情
        view.findViewById(R.id.btUpload).setOnClickListener(v -> {
            // Nothing happens when no listener is set or zhuData has not arrived yet, for example
            // while the detail request is still running. The dialog closes before the listener
            // gets zhuData's id as a string and its activity type.
            if (mPKDialogListener != null && zhuData != null) {
                dismiss();
                mPKDialogListener.onGoDetail(zhuData.getGoodsId() + "", zhuData.getActivityType());
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(View view) {
        // Local data is used only when zhuData is present and goodsId is empty. A non-empty
        // goodsId always starts a fetch that replaces zhuData, while ciData is always the object
        // passed to setPKList.
        if (zhuData != null && TextUtils.isEmpty(goodsId)) {
            initZhu(zhuData);
            initCi(ciData);
        } else {
            loadGoodsDetail(goodsId);
        }
    }

    private void loadGoodsDetail(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The base URL is read from the app_host preference, with a fixed default, on each call.
        // The request runs on the IO scheduler and the results come back on the main thread, where
        // the view updates must happen.
        mDetailDisposable = ApiBaseHttp.getInstance()
                .create(ApiService.class, SharedPreferencesUtils.getString("app_host", "https://api.shop.example/"))
                .queryGoodsDetailsById(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 code with non-null data replaces zhuData and binds both sides;
                    // any other reply leaves both sides unbound and shows a lookup-failed toast.
                    if (response.getCode() == 200 && response.getData() != null) {
                        zhuData = response.getData();
                        initZhu(zhuData);
                        initCi(ciData);
                    } else {
                        showToast("爆品查询失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    // An IOException gets a fixed message asking the user to check the network;
                    // any other error shows its own message.
                    showToast(e instanceof IOException ? "网络连接失败，请检查网络" : e.getMessage());
                });
    }

    /**
     * 初始化（自苏）
     */
    private void initZhu(CommentBean.GoodsBean data) {
        // Null data leaves the left widgets as they were inflated.
        if (data == null) return;
        GlideEngine.defaultImg(img_pk_zhu, data.getGoodsImage());
        tv_pk_zhu_title.setText(data.getGoodsName());
        bindPrice(data, tv_zhu_price, tv_lt_num, true);

        MainProductInfoVo info = data.getMainProductInfoVo();
        // Without main product info the header and price stay bound, but every row below,
        // including margin and insurance, keeps its layout default.
        if (info == null) return;
        //核心优势
        bindRowMain(ll_pk_core, tv_pk_core_main, info.getCoreAdvantage());
        //促销卖点
        bindRowMain(ll_pk_selling, tv_pk_selling_main, info.getSellingPoint());
        //渠道特点
        bindRowMain(ll_pk_channel, tv_pk_channel_main, info.getChannelFeature());
        //主要成分
        bindRowMain(ll_pk_ingredient, tv_pk_ingredient_main, info.getIngredient());
        //主要功能
        bindRowMain(ll_pk_function, tv_pk_function_main, info.getMainFunction());
        //帮卖科室
        bindRowMain(ll_pk_department, tv_pk_department_main, info.getDepartment());
        //毛利率数据
        bindMarginRow(data, tv_pk_margin_main, ll_pk_margin, true);
        //医保商品用医保信息覆盖
        bindInsuranceRow(data, tv_pk_insurance_main, ll_pk_insurance, true);
    }

    /**
     * 初始化（次苏）
     */
    private void initCi(CommentBean.GoodsBean data) {
        if (data == null) return;
        GlideEngine.defaultImg(img_pk_ce, data.getGoodsImage());
        tv_pk_ci_title.setText(data.getGoodsName());
        bindPrice(data, tv_ci_price, tv_ci_num, false);

        // This side reads getBenchmarkProductInfoVo and fills only text views. It passes null
        // layouts, so its margin and insurance rows show "--" instead of hiding.
        MainProductInfoVo info = data.getBenchmarkProductInfoVo();
        if (info == null) return;
        //核心优势
        bindRowVs(tv_pk_core_vs, info.getCoreAdvantage());
        //促销卖点
        bindRowVs(tv_pk_selling_vs, info.getSellingPoint());
        //渠道特点
        bindRowVs(tv_pk_channel_vs, info.getChannelFeature());
        //主要成分
        bindRowVs(tv_pk_ingredient_vs, info.getIngredient());
        //主要功能
        bindRowVs(tv_pk_function_vs, info.getMainFunction());
        //帮卖科室
        bindRowVs(tv_pk_department_vs, info.getDepartment());
        //毛利率数据
        bindMarginRow(data, tv_pk_margin_vs, null, false);
        //医保商品用商品医保信息覆盖
        bindInsuranceRow(data, tv_pk_insurance_vs, null, false);
    }

    /**
     * 绑定自苏的优势数据
     */
    private void bindRowMain(LinearLayout rowMain, TextView tv, String content) {
        // An empty or null value hides the row layout instead of showing a placeholder; when the
        // layout is null, the text view is simply left unchanged.
        if (TextUtils.isEmpty(content)) {
            if (rowMain != null) {
                rowMain.setVisibility(View.GONE);
            }
        } else {
            tv.setText(content);
        }
    }

    /**
     * 绑定次苏的优势数据
     */
    private void bindRowVs(TextView tvVs, String content) {
        // The vs side never hides a row; an empty or null value shows "--".
        tvVs.setText(TextUtils.isEmpty(content) ? "--" : content);
    }

    /**
     * 价格处理
     */
    private void bindPrice(CommentBean.GoodsBean data, TextView tvPrice, TextView tvNum, boolean isZhu) {
        // The price source is picked in this order. Goods of type ZP_GOODS show 0.00. If the
        // encrypted price string or the key is empty, the plain salePrice is used. Otherwise the
        // encrypted string is decrypted with the key.
        String priceStr = "";
        try {
            if(!StringUtils.isEmpty(data.getGoodsType()) && "ZP_GOODS".equals(data.getGoodsType())){
                priceStr = "0.00";
            }else if (TextUtils.isEmpty(data.getSalePriceStr()) || TextUtils.isEmpty(data.getMagicKey())) {
                priceStr = data.getSalePrice() + "";
            } else {
                priceStr = AESUtils.decrypt(data.getSalePriceStr(), data.getMagicKey());
            }
            // The left side gets a formatted price span in color3 at size 14; the right side shows
            // the plain string.
            if (isZhu) {
                tvPrice.setText(TextViewUtils.formatPriceString(mContext, priceStr, mContext.getResources().getColor(R.color.color3), 14));
            } else {
                tvPrice.setText(priceStr);
            }
        } catch (Exception e) {
            // Any exception, such as a failed decryption, falls back to the plain salePrice,
            // formatted in the same way for each side.
            if (isZhu) {
                tvPrice.setText(TextViewUtils.formatPriceString(mContext, data.getSalePrice() + "", mContext.getResources().getColor(R.color.color3), 14));
            } else {
                tvPrice.setText(data.getSalePrice() + "");
            }
        }
        // A packageUnit of "box" shows "/box"; an empty unit clears the text, so a reused view
        // never keeps an old unit.
        if (tvNum != null) {
            String num = "";
            if (!StringUtils.isEmpty(data.getPackageUnit())) {
                num = "/" + data.getPackageUnit();
            }
            tvNum.setText(num);
        }
    }

    /**
     * 毛利率
     */
    private void bindMarginRow(CommentBean.GoodsBean data, TextView tvContent, LinearLayout parentLayout, boolean hideMain) {
        double marginRate;
        double referencePrice;

        // Goods flagged 1 for insurance that also have a medical retail price use the insurance
        // margin and that price. All other goods use grossMargin and the retailPrice string,
        // parsed so that bad text counts as 0.
        if (data.getHasMedicalInsuranceCoverage() != null && data.getHasMedicalInsuranceCoverage() == 1 && data.getMedicalRetailPrice() != null) {
            marginRate = data.getMedicalInsuranceGrossMargin();
            referencePrice = data.getMedicalRetailPrice();
        } else {
            marginRate = data.getGrossMargin();
            referencePrice = parseDouble(data.getRetailPrice());
        }

        // A zero, negative or NaN value on either side skips the row: the left side hides its
        // layout, and the right side shows "--".
        if (!(marginRate > 0 && referencePrice > 0)) {
            if (hideMain && parentLayout != null) {
                parentLayout.setVisibility(View.GONE);
            } else {
                tvContent.setText("--");
            }
            return;
        }

        DecimalFormat df = new DecimalFormat("0.00");
        // marginRate is a fraction. For example, 0.3256 becomes 32.56, so with a price of 25 the
        // text reads "毛利率 32.56%" with "零售价 ¥25.00" on a second line.
        double marginPercent = marginRate * 100;

        tvContent.setText("毛利率 " + df.format(marginPercent) + "%\n零售价 ¥" + df.format(referencePrice));
    }

    /**
     * 医保适应症
     */
    private void bindInsuranceRow(CommentBean.GoodsBean data, TextView tvContent, LinearLayout parentLayout, boolean hideMain) {
        // Only a flag value of 1 counts as covered; null or any other value hides the left row or
        // shows "--" on the right.
        if (data.getHasMedicalInsuranceCoverage() == null || data.getHasMedicalInsuranceCoverage() != 1) {
            if (hideMain && parentLayout != null) {
                parentLayout.setVisibility(View.GONE);
            } else {
                tvContent.setText("--");
            }
            return;
        }

        String insuranceType = TextUtils.isEmpty(data.getInsuranceSchemeType()) ? "" : data.getInsuranceSchemeType();

        // The 类 suffix is added only when the type lacks it, so "A" and "A类" both give
        // "医保A类目录,可用医保统筹". An empty type gives "医保类目录,可用医保统筹".
        if (insuranceType.contains("类")) {
            tvContent.setText("医保" + insuranceType + "目录,可用医保统筹");
        } else {
            tvContent.setText("医保" + insuranceType + "类目录,可用医保统筹");
        }
    }

    // 封装解析逻辑
    private double parseDouble(String priceStr) {
        // Returns 0 for null, empty or non-numeric text, which bindMarginRow then treats as having
        // no price.
        if (TextUtils.isEmpty(priceStr)) return 0;
        try {
            return Double.parseDouble(priceStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface PKDialogListener {
        void onShoppingCar();

        void onService();

        void onGoDetail(String goodsId, String activityType);
    }
}
