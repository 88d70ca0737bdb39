/*
 * Click callback per position; more has an empty default, so overriding it is optional.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.view.View;

public interface OnMedicalInsuranceClickListener {

    void onMedicalInsurance(View view,int position);

    default void more(View view,int position){}
}
