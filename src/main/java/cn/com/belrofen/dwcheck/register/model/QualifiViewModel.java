/*
 * Keeps two observable LicenseType lists in a ViewModel, so they survive the owning screen being
 * recreated; screens observe or post values through the getters.
 */
package cn.com.belrofen.dwcheck.register.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.belrofen.dwcheck.register.bean.LicenseType;

import java.util.List;

public class QualifiViewModel extends ViewModel {
    private MutableLiveData<List<LicenseType>> listMutableLiveData=new MutableLiveData<>();
    private MutableLiveData<List<LicenseType>> listMutableLiveDatasoun=new MutableLiveData<>();

    public MutableLiveData<List<LicenseType>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    /**
     * Replacing the LiveData object leaves earlier observers attached to the old one, so they stop
     * seeing values posted afterwards.
     */
    public void setListMutableLiveData(MutableLiveData<List<LicenseType>> listMutableLiveData) {
        this.listMutableLiveData = listMutableLiveData;
    }

    public MutableLiveData<List<LicenseType>> getListMutableLiveDatasoun() {
        return listMutableLiveDatasoun;
    }

    public void setListMutableLiveDatasoun(MutableLiveData<List<LicenseType>> listMutableLiveDatasoun) {
        this.listMutableLiveDatasoun = listMutableLiveDatasoun;
    }
}
