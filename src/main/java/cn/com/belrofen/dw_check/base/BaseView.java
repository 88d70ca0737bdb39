/*
 * Callbacks that presenters and BaseObserver drive on a screen: toasts, the loading dialog,
 * redirects for specific API error codes, and verification-code results.
 */
package cn.com.belrofen.dw_check.base;

import cn.com.belrofen.dwcheck.bean.GraphicVerificationBean;

public interface BaseView {

    void showMessage(String msg);

    void showLoadingDialog(String msg);

    void hideDialog();

    void notLoggedIn();

    void notYWLoggedIn();

    void withdrawal(String str);

    void GraphicVerificationEr(String str);

    void GraphicVerification(GraphicVerificationBean bean,boolean isRefresh);

    void verifyCodeSucceed();
    void verifyCodeFailure();

}
