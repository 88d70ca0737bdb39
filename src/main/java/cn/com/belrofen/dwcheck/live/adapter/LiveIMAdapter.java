/*
 * Renders live-room chat messages and picks the text, text color and bubble background from the
 * message's numeric type. User names go through KeywordMasking.KM before display, in some types
 * with a true second argument and in others without it. The bubble background is reset to the
 * default drawable at the start of every bind. Types that switch to a red or green bubble
 * therefore don't carry that bubble into a recycled row. Any type not listed falls back to white
 * "name:content" text.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.KeywordMasking;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.TextViewChange;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveIMAdapter extends BaseQuickAdapter<LiveIMBean, BaseViewHolder> {

    public LiveIMAdapter() {
        super(R.layout.item_live_im);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveIMBean item) {
        TextView tvUserName = (TextView) helper.getView(R.id.tv_user_name);
        LinearLayout llImBg = helper.getView(R.id.ll_im_bg);
        // This reset comes before the switch so that only types 1006, 1007 and 1008 end up with a
        // different background.
        llImBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_black_white_20));
        switch (item.getType()) {
            case 1001:
                // For type 1001, an empty user name sets neither text nor color for this row.
                if (!StringUtils.isEmpty(item.getUserName())) {
                    tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvUserName.setText(KeywordMasking.KM(item.getUserName(), true) + ":" + item.getUserContent());
                }
                break;
            case 1002:

                // Type 1002 shows only the content, in blue, and does not check the user name.
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.blueff22b));
                tvUserName.setText(item.getUserContent());
                break;
            case 1004:
                if (!StringUtils.isEmpty(item.getUserName())) {
                    tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    // The masked name plus colon is passed as the part to recolor with #22B0FD,
                    // inside the full "name:content" string. The base color set just above is
                    // white.
                    TextViewChange.stringInterceptionChangeColor(tvUserName, "#22B0FD",
                            KeywordMasking.KM(item.getUserName(), true) + ":",
                            KeywordMasking.KM(item.getUserName(), true) + ":" + item.getUserContent());

                }
                break;
            case 1005://购物车
                if (!StringUtils.isEmpty(item.getUserName())) {
                    // Shopping-cart notice: the masked name, then the content, joined by the
                    // added-to-cart wording. It is set only when the name is non-empty.
                    tvUserName.setText(KeywordMasking.KM(item.getUserName()) + "已将" + item.getUserContent() + "加入购物车");
                    tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.cff8291));

                }
                break;
            case 1006://拿到红包
                if (!StringUtils.isEmpty(item.getUserName())) {
                    tvUserName.setText("恭喜" + KeywordMasking.KM(item.getUserName()) + "抢到直播红包");
                    tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    // For a red-packet message, the bubble switches to the red drawable. The next
                    // bind of this row resets it at the top of convert.
                    llImBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_red_15));

                }
                break;
            case 1007://直播间进入
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // Types 1007 and 1008 both show the welcome text on the green bubble. They differ
                // only in whether KM receives true, and neither checks the name for emptiness.
                tvUserName.setText("欢迎" + KeywordMasking.KM(item.getUserName(), true) + "进入直播间");
                llImBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_black_green_20));
                break;
            case 1008:
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvUserName.setText("欢迎" + KeywordMasking.KM(item.getUserName()) + "进入直播间");
                llImBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_black_green_20));
                break;
            default:
                tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // The default case does not check the name either. KM gets the name as it is and
                // the content follows a colon.
                tvUserName.setText(KeywordMasking.KM(item.getUserName()) + ":" + item.getUserContent());
                break;
        }
    }
}
