/*
 * Holds a ValueBean filled by one of two constructors and returns it from showMedal. The
 * three-argument constructor sets a background, a text color and a text background. The
 * seven-argument one sets the background, the text background and five other fields, but not the
 * plain text color.
 */
package cn.com.belrofen.dwcheck.home.listener.impl.killImpl;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.listener.bean.ValueBean;
import cn.com.belrofen.dwcheck.home.listener.service.IKillService;

public class MedicineService implements IKillService {
    ValueBean valueBean;


    public MedicineService(int mBackground, String mTextColor, int mTextBackground) {
        valueBean = new ValueBean();
        valueBean.setmBackground(mBackground);
        valueBean.setmTextColor(mTextColor);
        valueBean.setmTextBackground(mTextBackground);
    }
    public MedicineService(int mBackground, int mTextBackground, int mSTBackground, int mSBBackground, int mTextSBackground, int mSCBackground, String mSTextColor) {
        valueBean = new ValueBean();
        valueBean.setmBackground(mBackground);
        valueBean.setmTextBackground(mTextBackground);
        valueBean.setmSTBackground(mSTBackground);
        valueBean.setmSBBackground(mSBBackground);
        valueBean.setmTextSBackground(mTextSBackground);
        valueBean.setmSTextColor(mSTextColor);
        valueBean.setmSCBackground(mSCBackground);

    }

    @Override
    public ValueBean showMedal() {
        if(valueBean!=null){
            return valueBean;
        }
        // Fallback when the field is null: a new bean on each call, with the same limited-kill
        // drawable for both backgrounds and the color name "colorT".
        ValueBean nullbean = new ValueBean();
        nullbean.setmBackground(R.drawable.img_limited_kill_bg);
        nullbean.setmTextColor("colorT");
        nullbean.setmTextBackground(R.drawable.img_limited_kill_bg);
        return nullbean;
    }
}
