/*
 * Carries one boolean fixed by the constructor; with no setter it cannot change afterwards.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class RecommendEvent {

    private boolean flag;
    public RecommendEvent(boolean flag){
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

}
