package cn.com.belrofen.dwcheck.home.bean;

/**
 * Search text of the full-reduction zone, posted to its goods pages.
 */
public class FullEventBus {

    private String content;

    public FullEventBus(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
