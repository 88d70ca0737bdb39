/*
 * Shows one or more PDF documents whose addresses arrive comma-separated in the launching intent,
 * with one pager page and one fragment per address. When there is more than one address, a tab
 * strip is kept in step with the pager. A Handler turns numeric messages into a progress label
 * until the value 1001 arrives, which loads mPdfFile into pdfView. The download icon opens a share
 * dialog whose callbacks send either mPdfFile or the raw url string to the Wechat platform through
 * OnekeyShare. onDestroy clears the file and tells DownloadUtil to clean up.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.invoice.adapter.PdfPagerAdapter;
import cn.com.belrofen.dwcheck.invoice.fragment.PDFPreFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DownloadUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.mob.MobSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFPreActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTextView_tt;

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.download_img)
    ImageView download_img;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    /**
     * mPdfFile gates sharing: the download icon refuses to open the dialog while it is null, and
     * wx() reads its path without a further check.
     */
    private File mPdfFile;
    PayShareDialog payShareDialog;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_pre;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        // The dialog is created once and reused for every share tap. Its listener field, declared
        // below, is already set by now because field initialisers run during construction, before
        // initView.
        payShareDialog = PayShareDialog.newInstance();
        payShareDialog.setPayShareDialogListener(payShareDialogListener);
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mTextView_tt.setText(title);
        List<PDFPreFragment> fragmentList = new ArrayList<>();
        // Each comma-separated entry becomes its own page. For "a.pdf,b.pdf", split has length 2,
        // giving two fragments, tabs labelled 1页 and 2页, and an offscreen limit of 2 so both pages
        // stay created.
        String[] split = url.split(",");
        if (split != null) {
            for (int i = 0; i < split.length; i++) {
                fragmentList.add(PDFPreFragment.getInstance(split[i]));
            }
        }
        // With exactly one entry the tab strip is hidden and no tab or page listeners are
        // attached.
        if (split != null && split.length == 1) {
            tab_layout.setVisibility(View.GONE);
        } else {
            tab_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < split.length; i++) {
                tab_layout.addTab(tab_layout.newTab().setText(String.format("%s页", i + 1)));
            }
            tab_layout.addOnTabSelectedListener(tabSelectedListener);
            // Tab taps move the pager through tabSelectedListener, and swipes select the matching
            // tab here. Once one side moves, the other already holds the same position, so the
            // callbacks settle instead of bouncing back and forth.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    tab_layout.getTabAt(position).select();
                }
            });
        }
        // The adapter receives the address list and the fragments built above, both in the same
        // order.
        PdfPagerAdapter adapter = new PdfPagerAdapter((FragmentActivity) context, List.of(split),fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(split != null ? split.length : 1);

    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Each message's what value is either a percentage or the completion value 1001. For example,
     * what = 42 shows 加载中42%, where %% prints a literal percent sign. A 1001 hides the loading
     * dialog, loads mPdfFile into pdfView and removes the progress label.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                hideDialog();
                pdfView.fromFile(mPdfFile)
                        .nightMode(false)
                        .load();
                tv_progress.setVisibility(View.GONE);
            } else {
                tv_progress.setText(String.format("加载中%s%%", msg.what));
            }
            // Returning false lets the Handler's own handleMessage run as well; it is not
            // overridden here, so nothing more happens.
            return false;
        }
    });

    @OnClick({R.id.back_rl, R.id.download_img})
    void onViewClick(View view) {
        // back_rl and download_img both arrive here through the view binding and are told apart by
        // view id.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

            case R.id.download_img:
                if (mPdfFile == null) {
                    ToastUtils.showShort("暂无分享内容");
                    return;
                }
                payShareDialog.show(getSupportFragmentManager(), "");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPdfFile = null;
        DownloadUtil.get().onDestroy();
    }

    PayShareDialog.PayShareDialogListener payShareDialogListener = new PayShareDialog.PayShareDialogListener() {
        @Override
        public void wx() {
            // Consent is reported to MobSDK right before each share, and each share path builds a
            // fresh OnekeyShare.
            MobSDK.submitPolicyGrantResult(true);
            OnekeyShare oks = new OnekeyShare();
            // 指定使用微信好友分享
            oks.setPlatform(Wechat.NAME);
            oks.setTitle("发票.pdf");
            // This relies on the download icon's null check on mPdfFile, which runs before the
            // dialog can be shown.
            oks.setFilePath(mPdfFile.getPath());
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    showMessage("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // Errors from the file share are only logged, and a cancel shows nothing,
                    // unlike link(), which reports both outcomes to the user.
                    L.show(throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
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
            // link() shares the comma-separated url string itself as text and never reads
            // mPdfFile.
            oks.setText(url);
            oks.setTitle("复制链接");
            // Both share paths show the share sheet with MobSDK's context rather than this
            // activity.
            oks.show(MobSDK.getContext());
        }
    };

}
