/*
 * Maps a type code string to the screen that opens for it, and starts that screen from a banner
 * item. The static block fills one shared map when the class loads. startActivity looks the type
 * up and does nothing for an unknown type or a null bean. Otherwise it launches the mapped
 * Activity, attaching the bean under the extra key data only when its child name is non-empty.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity;
import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.IndateSpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalActivity;
import cn.com.belrofen.dwcheck.home.activity.OtherActivity;
import cn.com.belrofen.dwcheck.home.activity.QuickActivity;
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.school.activity.SchoolActivity;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;

import java.util.HashMap;

public class ActivityTypeUtils {
    /**
     * Public and mutable, so callers can add or replace codes at runtime. Keys are case sensitive:
     * full_gift will not match FULL_GIFT. Several codes share one target; for example
     * ACTIVITY_GROUP, ACTIVITY_AREA and DOUBLE11_GROUP all open PageClassifactionActivity.
     */
    public static HashMap<String,Class> typeActivity = new HashMap<>();

    static{
        typeActivity.put("FULL_GIFT", FullGiftActivity.class); //满赠活动
        typeActivity.put("COUPON_CENTRE", CouponRedemptionCentreActivity.class);//优惠券兑换中心
        typeActivity.put("FULL_REDUCE", FullReductionActivity.class);//   FULL_REDUCE    满减活动
        typeActivity.put("EXCHANGE", ExchangeActivity.class);//EXCHANGE    换购活动
        typeActivity.put("BARGAIN", TodaySpecialActivity.class);//  BARGAIN    今日特价
        typeActivity.put("VIP_GOODS", BlackCardActivity.class);//VIP_GOODS    plus专区
        typeActivity.put("PACKAGE", CombinationPackageActivity.class);//  PACKAGE    大礼包
        typeActivity.put("TRIAL_GOODS", NewTrialHomeActivity.class);//   TRIAL_GOODS    新品试用
        typeActivity.put("SECKILL", SeckillActivity.class);//SECKILL    秒杀活动
        typeActivity.put("EXPIRED_GOODS", IndateSpecialActivity.class);// EXPIRED_GOODS   效期特价
        // JdX_GROUP is the only mixed-case key, and it opens the same screen as EXPIRED_GOODS.
        typeActivity.put("JdX_GROUP", IndateSpecialActivity.class);//JdX_GROUP    祛毒大队
        typeActivity.put("COUPON_LIST", CouponRedemptionCentreActivity.class);//COUPON_LIST    优惠券专区
        typeActivity.put("SEL_DRUG_SER", DrugsListActivity.class);//SEL_DRUG_SER    谁是药探
        typeActivity.put("BRAND_GOODS", BrandZoneActivity.class);// BRAND_GOODS    品牌专区
        typeActivity.put("ACTIVITY_GROUP", PageClassifactionActivity.class);//ACTIVITY_GROUP    活动分组
        typeActivity.put("ACTIVITY_AREA", PageClassifactionActivity.class);//ACTIVITY_AREA    活动专区
        typeActivity.put("PANDA_LEARN", SchoolActivity.class);//PANDA_LEARN   熊猫学堂
        typeActivity.put("PANDA_COURSE", SchoolActivity.class);//PANDA_COURSE    熊猫课堂
        // COMING_SOON and POINTS_MALL both land on the same coming-soon screen.
        typeActivity.put("COMING_SOON", OtherActivity.class);//    COMING_SOON    敬请期待
        typeActivity.put("POINTS_MALL", OtherActivity.class);//   POINTS_MALL  积分兑换 敬请期待
        typeActivity.put("BUY_FAST", QuickActivity.class);//BUY_FAST    快速购药
        typeActivity.put("ZY_GROUP", MedicalActivity.class);//      ZY_GROUP    中药分组
        typeActivity.put("CH_MED_HERBAL", MedicalActivity.class);// CH_MED_HERBAL    中成药分组
        typeActivity.put("YL_GROUP",MedicalActivity.class);// YL_GROUP    医疗器械分组
        typeActivity.put("INJECTION_GROUP", MedicalActivity.class);//INJECTION_GROUP    针剂分组
        typeActivity.put("KX_GROUP", MedicalActivity.class);//KX_GROUP    抗生素分组
        typeActivity.put("DOUBLE11_GROUP", PageClassifactionActivity.class);//双11专区，
        typeActivity.put("EXCHANGE_GIFT", GiftExchangeActivity.class);//兑换礼包中心
    }
    public static void startActivity(Context context,BannerBean bean,String type) {
        // HashMap.get returns null both for a missing key and for a null type, so either case
        // returns without starting anything.
        if(typeActivity.get(type)==null)
            return;
        if(bean==null)
            return;
        // TextUtils.isEmpty treats null and "" alike, so a banner with no child name opens the
        // screen without extras. For example, type BARGAIN with a null child name starts
        // TodaySpecialActivity with no data.
        if(TextUtils.isEmpty(bean.getChildName())){
            context.startActivity(new Intent(context, typeActivity.get(type)));
        }else{
            Intent intent = new Intent(context, typeActivity.get(type));
            // Putting an object extra requires BannerBean to be Serializable or Parcelable. The
            // target screen must read it back under the key data.
            intent.putExtra("data", bean);
            context.startActivity(intent);
        }
    }
}
