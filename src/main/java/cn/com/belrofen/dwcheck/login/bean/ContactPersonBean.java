package cn.com.belrofen.dwcheck.login.bean;

/**
 * The salesman to contact when a login fails with 10018 (shop data incomplete); parsed from the
 * error message's JSON.
 */
public class ContactPersonBean {

    private String message;
    private String swName;
    private String phonenumber;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSwName() {
        return swName;
    }

    public void setSwName(String swName) {
        this.swName = swName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
