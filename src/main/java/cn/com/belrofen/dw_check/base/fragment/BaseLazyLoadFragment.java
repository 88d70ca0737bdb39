/*
 * Fragment base that calls lazyLoad once per view lifetime, when the page is both visible and
 * prepared. Visibility comes from setUserVisibleHint or onResume, and isPrepared is inherited from
 * BaseFragment. onDestroyView clears the flag, so a recreated view loads again.
 */
package cn.com.belrofen.dw_check.base.fragment;

import cn.com.belrofen.dw_check.base.BaseRxPresenter;

/**
 * 懒加载 Fragment（ViewPager 里的分页）：页面对用户可见且视图已创建后，只调用一次 lazyLoad()。
 */
public abstract class BaseLazyLoadFragment<T extends BaseRxPresenter> extends BaseFragment<T> {

    private boolean isVisibleToUser;
    private boolean isLazyLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This covers fragments whose hint was never set to false and that are not hidden.
        if (!isHidden() && getUserVisibleHint()) {
            isVisibleToUser = true;
            tryLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next view created for this fragment triggers lazyLoad again.
        isLazyLoaded = false;
    }

    private void tryLazyLoad() {
        if (isVisibleToUser && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
            lazyLoad();
        }
    }

    /**
     * 第一次对用户可见时调用
     */
    protected void lazyLoad() {
    }
}
