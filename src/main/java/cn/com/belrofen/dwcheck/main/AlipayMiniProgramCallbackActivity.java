/*
 * Handles a payment callback by reading errCode from the data Uri of the launching Intent,
 * toasting success, cancel or failure, and finishing. On success it also posts PayResultEvent(0)
 * on the default EventBus. initData fills payResultCode before showMsg runs. An exception during
 * parsing is shown in a dialog and the activity is not finished.
 */
package cn.com.belrofen.dwcheck.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dwcheck.pay.bean.PayResultEvent;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理支付回调 Uri 中的 errCode 并提示支付结果
 */
@Deprecated
public class AlipayMiniProgramCallbackActivity extends BaseBackActivity {
    /**
     * Written only when getIntent() returns null.
     */
    @BindView(R.id.tv)
    TextView tv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_mini_program_callback;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initData() {
        initPayResultCode();
        showMsg();
    }

    /**
     * Maps errCode strings to messages; filled by initPayResultCode and read by getResultMsg.
     */
    HashMap<String, String> payResultCode = new HashMap<>();
    /**
     * Trims a non-empty code before the lookup, so " 1000 " finds "用户取消支付". An unknown code such
     * as "5", or a null one (HashMap.get(null) gives null), yields "状态不存在".
     */
    private String getResultMsg(String errCode){
        errCode = !TextUtils.isEmpty(errCode) ? errCode.trim():errCode;
        String msg = payResultCode.get(errCode);
        msg = TextUtils.isEmpty(msg) ? "状态不存在":msg;
        return msg;
    }
    private void initPayResultCode() {
        payResultCode.put("0000","支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000","用户取消支付");
        payResultCode.put("1001","参数错误");
        payResultCode.put("1002","网络连接错误");
        payResultCode.put("1003","支付客户端未安装");
        payResultCode.put("2001","订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002","订单号重复");
        payResultCode.put("2003","订单支付失败");
        payResultCode.put("9999","其他支付错误");

    }

    public void toast(String txt){
        Toast.makeText(this,txt,Toast.LENGTH_SHORT).show();
    }

    /**
     * A null Uri leaves errCode null, and that falls to the failure branch.
     */
    private void showMsg() {
        if(getIntent()==null){
            tv.setText("内容为空的");

        }else{
            try{
                Uri uri = getIntent().getData();
                String data = uri != null ? uri.toString() : null;
                String  errCode     = uri != null ? uri.getQueryParameter("errCode") : null;
                String  errStr      = uri != null ? uri.getQueryParameter("errStr") : null;

                // Putting the constant first keeps a null errCode from throwing; null simply fails
                // both checks.
                if("0000".equalsIgnoreCase(errCode)){
                    ToastUtils.showShort("支付成功");
                    // The event is posted before finish, so subscribers on the default bus get the
                    // result even as this screen closes.
                    EventBus.getDefault().post(new PayResultEvent(0));
                    this.finish();
                }else if("1000".equalsIgnoreCase(errCode)){
                    ToastUtils.showShort("支付取消");
                    this.finish();
                }else {
                    ToastUtils.showShort("支付失败");
                    this.finish();
                }
            }catch (Exception e){
                e.getStackTrace();
                showMsgDialog(e.getMessage());
            }
        }
    }
    /**
     * Builds the dialog on the UI thread; touches outside it don't dismiss it, only the 确定 button
     * or back.
     */
    private void showMsgDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = new AlertDialog.Builder(AlipayMiniProgramCallbackActivity.this)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getTitleName() {
        return "";
    }
}
