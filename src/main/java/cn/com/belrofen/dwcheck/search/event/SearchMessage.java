/*
 * Carries a code together with either a number or a keyword. Each constructor sets code and one of
 * numebr or keyWrok, so the field it does not set stays null.
 */
package cn.com.belrofen.dwcheck.search.event;

public class SearchMessage {
    public  Integer code;
    public Integer numebr;
    public String  keyWrok;

    public SearchMessage(Integer code,Integer numebr) {
        this.code=code;
        this.numebr=numebr;
    }
    public SearchMessage(Integer code,String keyWrok) {
        this.code=code;
        this.keyWrok=keyWrok;
    }
}
