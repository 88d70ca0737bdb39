/*
 * Mutable record of one page visit, made of a title, a class name and a time, all stored as
 * strings. Nothing here parses or formats the time. The constructor sets all three values, and
 * each one can later be replaced through its setter.
 */
package cn.com.belrofen.dw_check.bean;

/**
 * 门店拜访页面记录：页面标题、页面类名和进入时间。
 */
public class RecordActivityBean {

    private String title;

    private String className;

    private String time;

    public RecordActivityBean(String title, String className, String time) {
        this.title = title;
        this.className = className;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
