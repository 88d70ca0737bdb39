/*
 * A horizontal bottom tab bar built by calling addTab once per tab. Each tab view is tagged with
 * its index, and its clicks go through onClick. When no "Authorization" value is stored, onClick
 * drops clicks on indices 2 and 3; otherwise it reports the index to the OnTabCheckListener.
 * onClick does not restyle tabs, so highlighting changes only through updateState, which
 * setCurrentItem calls after simulating a click. When the bar is attached to a window, each tab
 * gets an equal share of the screen width.
 */
package cn.com.belrofen.dw_check.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class CustomTabYunCView extends LinearLayout implements View.OnClickListener {

    /**
     * Parallel lists, where index i in mTabViews is the view for the Tab at index i in mTabs.
     */
    private List<Tab> mTabs;
    private List<View> mTabViews;

    private OnTabCheckListener mOnTabCheckListener;
    /**
     * numberTv and imgTv are set only when a Tab with position 2 is added, so they stay null
     * otherwise. If several tabs have position 2, the last one wins.
     */
    public TextView numberTv;
    public ImageView imgTv;
    public void setOnTabCheckListener(OnTabCheckListener
                                              onTabCheckListener) {
        mOnTabCheckListener = onTabCheckListener;
    }




    public CustomTabYunCView(Context context) {
        super(context);
        init();
    }

    public CustomTabYunCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTabYunCView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomTabYunCView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public  TextView getNumberTv(){
        return numberTv;
    }


    public  ImageView getImgTv(){
        return imgTv;
    }
    private void init() {
        // Shared by all constructors, so the lists exist before any addTab call.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTabViews = new ArrayList<>();
        mTabs = new ArrayList<>();
    }
    public List<View>getmTabViews(){
        return mTabViews;
    }

    public void addTab(Tab tab) {
        // Inflated with no parent, so the root's XML layout params are dropped and the width is
        // assigned in onAttachedToWindow.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout
                .custom_tab_item, null);
        TextView title = (TextView) tabView.findViewById(R.id.custom_tab_text);
        ImageView icon = (ImageView) tabView.findViewById(R.id.custom_tab_icon);
        final TextView numberTvs= (TextView) tabView.findViewById(R.id.cart_number_tv);
        // Checks the Tab's own position field, not its index in the bar, so the two can differ.
        if(tab.getPosition()==2){
              numberTv=numberTvs;
              imgTv=icon;
        }
        icon.setImageResource(tab.mIconNormalResId);
        title.setText(tab.mText);
        title.setTextColor(tab.mNormalColor);

        // The tag is the index the tab is about to take. For example, the third tab added gets 2,
        // which onClick reads back.
        tabView.setTag(mTabViews.size());
        tabView.setOnClickListener(this);

        mTabViews.add(tabView);
        mTabs.add(tab);

        addView(tabView);
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions fall back to 0. With 4 tabs, setCurrentItem(5) selects tab 0.
        // With no tabs, the get below throws.
        if (position >= mTabs.size() || position < 0) position = 0;
        // The simulated click passes through the login gate in onClick, but updateState still runs
        // afterwards, so the highlight moves even when the listener is not called.
        mTabViews.get(position).performClick();
        updateState(position);
    }



    public void updateState(int selectPosition) {
        for (int i = 0; i < mTabViews.size(); i++) {

            View tabView = mTabViews.get(i);

            TextView tab_title = (TextView) tabView.findViewById(R.id.custom_tab_text);
            ImageView tab_img = (ImageView) tabView.findViewById(R.id.custom_tab_icon);

            // The selected tab shows its pressed icon, select color and selected text. Every other
            // tab is reset to its normal icon, color and text.
            if (i == selectPosition) {
                tab_img.setImageResource(mTabs.get(i).mIconPressedResId);
                tab_title.setTextColor(mTabs.get(i).mSelectColor);
                tab_title.setText(mTabs.get(i).mSelectedText);

            } else {
                tab_img.setImageResource(mTabs.get(i).mIconNormalResId);
                tab_title.setTextColor(mTabs.get(i).mNormalColor);
                tab_title.setText(mTabs.get(i).mText);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag set in addTab. A view without that tag would fail here.
        int index = (int) view.getTag();
        // 未登录时不响应第 2、3 个标签的点击
        if (TextUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization"))) {
            if (index == 2||index==3) {
                return;
            }
        }
        if (mOnTabCheckListener != null) {
            mOnTabCheckListener.onTabSelected(view, index);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        for (int i = 0; i < mTabViews.size(); i++) {
            View tabView = mTabViews.get(i);
            // Integer division drops the remainder. With 1080 px and 4 tabs, each tab is 270 px
            // wide. Tabs added after attachment are not resized.
            int width = getResources().getDisplayMetrics().widthPixels /
                    mTabs.size();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams
                    .MATCH_PARENT);
            tabView.setLayoutParams(lp);
        }
    }

    /**
     * Chainable builder, where each setter returns this. Fields that are never set stay 0 or null,
     * and that is what updateState applies.
     */
    public static class Tab {

        private int mIconNormalResId;
        private int mIconPressedResId;
        private int mNormalColor;
        private int mSelectColor;
        private String mText;
        private String mSelectedText;
        private int position;

        public Tab() {
        }

        public Tab setText(String text) {
            this.mText = text;
            return this;
        }
        public Tab setSelectedText(String text) {
            this.mSelectedText = text;
            return this;
        }

        public Tab setNormalIcon(int res) {
            this.mIconNormalResId = res;
            return this;
        }

        public Tab setPressedIcon(int res) {
            this.mIconPressedResId = res;
            return this;
        }

        public Tab setColor(int color) {
            this.mNormalColor = color;
            return this;
        }

        public Tab setCheckedColor(int color) {
            this.mSelectColor = color;
            return this;
        }

        public int getPosition() {
            return position;
        }

        public Tab setPosition(int position) {
            this.position = position;
            return this;
        }
    }


    /**
     * Receives the clicked tab view and its index in add order.
     */
    public interface OnTabCheckListener {
        void onTabSelected(View view, int position);
    }
}
