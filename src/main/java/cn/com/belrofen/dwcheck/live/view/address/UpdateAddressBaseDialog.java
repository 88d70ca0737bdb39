/*
 * Bottom dialog that inflates an address picker with a close button. Before the dialog is shown,
 * the close button is wired to dismiss it, and the picker's confirm action is forwarded to the
 * listener set by setCustomClickListener.
 */
package cn.com.belrofen.dwcheck.live.view.address;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.belrofen.R;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ywp.addresspickerlib.AddressPickerView;

public class UpdateAddressBaseDialog extends BottomBaseDialog<UpdateAddressBaseDialog> {
    /**
     * Kept because the inflation in onCreateView needs it.
     */
    private Context context;
    private AppCompatImageView iv_close;
    private AddressPickerView address_picker;
    private AddressSelectorClickListener customClickListener;

    public void setCustomClickListener(AddressSelectorClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public UpdateAddressBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // findViewById may return null if an ID is absent from this layout, so the wiring below
        // checks each view.
        View inflate = View.inflate(context, R.layout.dialog_update_address_base, null);
        address_picker = inflate.findViewById(R.id.address_picker);
        iv_close = inflate.findViewById(R.id.iv_close);
        return inflate;
    }

    /**
     * The listener field is read only when confirm is clicked, so a listener set after the dialog
     * is shown still receives the address; with no listener set, the click is ignored.
     */
    @Override
    public void setUiBeforShow() {
        if (null != iv_close) {
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (null != address_picker) {
            address_picker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
                @Override
                public void onSureClick(String province, String city, String district, String street) {
                    if (null != customClickListener) {
                        customClickListener.onClick(province, city, district, street);
                    }
                }
            });
        }

    }
}
