/*
 * Two inverse functions: getDistanceByVelocity maps an initial fling velocity to the distance it
 * will cover, and getVelocityByDistance maps a wanted distance back to a velocity. Both use the
 * system scroll friction and the coefficient from physicalCoeff, which depends on screen density.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * fling 速度与滑动距离互算（与 OverScroller 的样条减速模型一致），用于在嵌套的滚动视图间分配 fling。
 */
public class FlingUtil {

    private static final float INFLEXION = 0.35f;
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float GRAVITY_EARTH = 9.80665f;

    private static double physicalCoeff(Context context) {
        // Pixels per inch are taken as density times 160.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        return GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    private static double splineDeceleration(Context context, int velocity) {
        // The sign of the velocity is dropped, so both directions give the same positive distance.
        return Math.log(INFLEXION * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * physicalCoeff(context)));
    }

    /**
     * 按初速度算出 fling 的滑动距离（px）
     */
    public static double getDistanceByVelocity(Context context, int velocity) {
        double l = splineDeceleration(context, velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return ViewConfiguration.getScrollFriction() * physicalCoeff(context) * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /**
     * 按要滑动的距离（px）算出所需初速度
     */
    public static int getVelocityByDistance(Context context, double distance) {
        double decelMinusOne = DECELERATION_RATE - 1.0;
        double coeff = ViewConfiguration.getScrollFriction() * physicalCoeff(context);
        // Reverses getDistanceByVelocity step by step. A distance of 0 gives a velocity of 0, and
        // a negative distance gives NaN, which the int cast turns into 0.
        double l = Math.log(distance / coeff) * decelMinusOne / DECELERATION_RATE;
        return Math.abs((int) (Math.exp(l) * coeff / INFLEXION));
    }
}
