// Stand-in for AddressPickerView: an empty panel, since no address data ships with the stand-in.
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AddressPickerView extends LinearLayout {
    private OnAddressPickerSureListener mListener;

    public interface OnAddressPickerSureListener {
        void onSureClick(String province, String city, String district, String street);
    }

    public AddressPickerView(Context context) { this(context, null); }

    public AddressPickerView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Never called back: there is nothing to pick from. */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) { mListener = listener; }
}
