/*
 * Serializable holder for one nullable Boolean favorite flag, which the favorite-removal request
 * hands to the view.
 */
package cn.com.belrofen.dwcheck.favorite.bean;

import java.io.Serializable;

public class CollectingBean implements Serializable {

    private Boolean isFavorite;

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
