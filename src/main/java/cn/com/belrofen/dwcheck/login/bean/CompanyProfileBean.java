package cn.com.belrofen.dwcheck.login.bean;

/**
 * One page of the company introduction banner: a heading and its text.
 */
public class CompanyProfileBean {

    private String title;
    private String text;

    public CompanyProfileBean(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
