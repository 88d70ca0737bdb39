// Stand-in for the JD-style city picker's JDCityConfig: which levels the picker shows.
package com.haikang.picker.style.cityjd;

public class JDCityConfig {
    private ShowType showType = ShowType.PRO_CITY;

    public enum ShowType { PRO_CITY, PRO_CITY_DIS }

    public void setShowType(ShowType showType) { this.showType = showType; }

    public ShowType getShowType() { return showType; }

    public static class Builder {
        public JDCityConfig build() { return new JDCityConfig(); }
    }
}
