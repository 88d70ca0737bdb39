/*
 * Describes one group in a cart tree: a group type and description, the carts in the group, its
 * amounts, its goods counts and an edit flag. The TreeDataType annotation names CartGroupItem as
 * the item class for this data in the treerecyclerview library. Each LiveValidCartBean in
 * validCartList holds its own goods, which gives a group, cart and goods nesting.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.live.item.CartGroupItem;

import com.baozi.treerecyclerview.annotation.TreeDataType;

import java.io.Serializable;
import java.util.List;

@TreeDataType(iClass = CartGroupItem.class)
public class LiveValidGroupBean implements Serializable {

    private String groupType;
    private String groupTypeDesc;
    private List<LiveValidCartBean> validCartList;
    /**
     * The amounts are stored as given; nothing here sums them from validCartList.
     */
    private Double cartAmount;
    private Double checkedAmount;
    private CartGoodsNumBean cartGoodsNum;
    /**
     * Unlike the other fields, this one starts as false, so getIsEdit returns null only after
     * setIsEdit(null) is called.
     */
    private Boolean IsEdit =false;

    public Boolean getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(Boolean edit) {
        IsEdit = edit;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupTypeDesc() {
        return groupTypeDesc;
    }

    public void setGroupTypeDesc(String groupTypeDesc) {
        this.groupTypeDesc = groupTypeDesc;
    }

    public List<LiveValidCartBean> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<LiveValidCartBean> validCartList) {
        this.validCartList = validCartList;
    }

    public Double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(Double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public Double getCheckedAmount() {
        return checkedAmount;
    }

    public void setCheckedAmount(Double checkedAmount) {
        this.checkedAmount = checkedAmount;
    }

    public CartGoodsNumBean getCartGoodsNum() {
        return cartGoodsNum;
    }

    public void setCartGoodsNum(CartGoodsNumBean cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }
}
