/*
 * Downloads the PDF at the URL passed in through the fragment arguments into the disk cache, shows
 * a percentage while it loads, then renders the file in pdfView2 and lets the user share it. The
 * download callbacks never touch views themselves: they post integer messages to a Handler, which
 * either updates the progress text or, on the completion code, loads mPdfFile into the viewer.
 * mPdfFile is the shared state: the success callback sets it before sending the completion
 * message, the share button checks it, and the file-share option reads its path. initView must run
 * before any click, because it creates the share dialog and attaches its listener.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DownloadUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.dwcheck.view.viewpager.PdfView2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.mob.MobSDK;

import java.io.File;
import java.util.HashMap;

public class PDFPreFragment extends BaseFragment {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.pdfView2)
    PdfView2 pdfView2;
    @BindView(R.id.download_img)
    ImageView download_img;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    private String url;
    private File mPdfFile;

    /**
     * Stores the URL under the "url" key, which initData reads back; a fragment created without
     * these arguments has a null url, so initData stops with a failure toast.
     */
    public static PDFPreFragment getInstance(String url) {
        PDFPreFragment verificationFragment = new PDFPreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        verificationFragment.setArguments(bundle);
        return verificationFragment;
    }

    /**
     * Left empty: this screen calls the download utility directly instead of using a presenter.
     */
    @Override
    protected void injectPresenter() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_pdf_fm;
    }

    @Override
    protected void initView(View view) {
        BarUtils.StatusBarLightMode(getActivity());
        // The dialog is built once per view creation and is reused for every share click.
        payShareDialog = PayShareDialog.newInstance();
        payShareDialog.setPayShareDialogListener(payShareDialogListener);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        // If the URL is empty or external storage is unavailable (getExternalCacheDir returns
        // null), a failure toast is shown and no download starts, so mPdfFile stays null and
        // sharing is refused.
        if (StringUtils.isEmpty(url) || context.getExternalCacheDir() == null) {
            ToastUtils.showShort("加载失败,请重试");
            return;
        }
        showLoadingDialog("加载中...");
        // The current-time prefix gives each download its own file name, so repeated loads write
        // to separate files rather than to a single reused one.
        DownloadUtil.get().download(url, DownloadUtil.get().getDiskCacheDir(getContext()), System.currentTimeMillis() + "pdfFile.pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                mPdfFile = file;
                // mPdfFile is assigned before the message is sent, so the handler finds the file
                // when it processes the completion code.
                handler.sendEmptyMessage(1001);
            }

            @Override
            public void onDownloading(float progress) {
                // progress is a fraction: 0.5 becomes message code 50, which the handler shows as
                // a percentage.
                handler.sendEmptyMessage((int) (progress * 100));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // On failure only the loading dialog is closed; mPdfFile stays null, so the share
                // button shows its empty-content toast.
                hideDialog();
            }
        });
    }

    // 1001 signals a finished download; any other value is the progress percentage
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                hideDialog();
                // Night mode is turned off for the render, and the progress label is hidden only
                // after the load call.
                pdfView2.fromFile(mPdfFile).nightMode(false).load();
                tv_progress.setVisibility(View.GONE);
            } else {
                // For example, code 50 renders as 加载中50%, where %% produces the literal percent
                // sign.
                tv_progress.setText(String.format("加载中%s%%", msg.what));
            }
            // Returning false leaves the message unhandled, so the Handler's own handleMessage
            // also runs; that method does nothing for a plain Handler.
            return false;
        }
    });

    @OnClick({R.id.download_img})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.download_img:
                // Sharing is only possible once the download has succeeded and set mPdfFile.
                if (mPdfFile == null) {
                    ToastUtils.showShort("暂无分享内容");
                    return;
                }
                payShareDialog.show(getChildFragmentManager(), "");
                break;

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the file reference and notifies the shared DownloadUtil instance that this screen
        // is going away.
        mPdfFile = null;
        DownloadUtil.get().onDestroy();
    }

    PayShareDialog payShareDialog;
    PayShareDialog.PayShareDialogListener payShareDialogListener = new PayShareDialog.PayShareDialogListener() {
        @Override
        public void wx() {
            // Each share option reports the policy grant to MobSDK as true before it builds its
            // OnekeyShare.
            MobSDK.submitPolicyGrantResult(true);
            OnekeyShare oks = new OnekeyShare();
            oks.setPlatform(Wechat.NAME);
            oks.setTitle("发票.pdf");
            // mPdfFile is non-null here because the dialog opens only after the null check in
            // onViewClick.
            oks.setFilePath(mPdfFile.getPath());
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    showMessage("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // Errors are only logged on this path, while the link option shows a failure
                    // message.
                    L.show(throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            // The share UI is shown with MobSDK's own context rather than the fragment's.
            oks.show(MobSDK.getContext());

        }

        @Override
        public void link() {
            MobSDK.submitPolicyGrantResult(true);
            OnekeyShare oks = new OnekeyShare();
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    showMessage("分享成功");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    showMessage("分享取消");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    showMessage("分享失败");
                }
            });
            oks.setPlatform(Wechat.NAME);
            // The link option shares the original download URL as text instead of the cached file.
            oks.setText(url);
            oks.setTitle("复制链接");
            oks.show(MobSDK.getContext());

        }
    };
}
