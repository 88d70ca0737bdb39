package cn.com.belrofen.dwcheck.hyb.bean;

/**
 * Payload of the HYB page's "App_Echo" call: parameters.value is the word to search.
 */
public class HYBBean {
    private Parameters parameters;

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static class Parameters {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
