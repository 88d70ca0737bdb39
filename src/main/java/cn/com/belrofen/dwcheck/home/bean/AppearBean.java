/*
 * Holds a type string plus a start and an end height, both ints that read as 0 until set.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class AppearBean {

    private String type;
    /**
     * Nothing here checks how the two heights relate or that they are positive.
     */
    private int endHeight=0;
    private int startHeight=0;

    public int getEndHeight() {
        return endHeight;
    }

    public void setEndHeight(int endHeight) {
        this.endHeight = endHeight;
    }

    public int getStartHeight() {
        return startHeight;
    }

    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
