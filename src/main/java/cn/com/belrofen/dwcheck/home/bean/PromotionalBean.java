/*
 * Holds the data for one promotion: a name, title and URL, plus four nested groups for colours,
 * timing switches, and separate PC and mobile banner images. The outer bean only stores references
 * to these groups. Each nested type is a non-static inner class, so an instance can only exist
 * bound to an enclosing PromotionalBean. No method validates, converts or copies anything: every
 * getter returns the field as set, and an unset reference field stays null.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class PromotionalBean {

    private String name;
    private String title;
    private String url;
    /**
     * The four group references start null and are filled only through their setters, so callers
     * must null-check a group before reading into it, as in getGlobal().getStartTime().
     */
    private CssStyle cssStyle;
    private Global global;
    private PcBanner pcBanner;
    private MobileBanner mobileBanner;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setCssStyle(CssStyle cssStyle) {
        this.cssStyle = cssStyle;
    }

    public CssStyle getCssStyle() {
        return cssStyle;
    }

    public void setGlobal(Global global) {
        this.global = global;
    }

    public Global getGlobal() {
        return global;
    }

    public void setPcBanner(PcBanner pcBanner) {
        this.pcBanner = pcBanner;
    }

    public PcBanner getPcBanner() {
        return pcBanner;
    }

    public void setMobileBanner(MobileBanner mobileBanner) {
        this.mobileBanner = mobileBanner;
    }

    public MobileBanner getMobileBanner() {
        return mobileBanner;
    }

    /**
     * Colour values are kept as raw strings, and nothing here parses or checks their format. As a
     * non-static inner class it needs an outer instance, so code outside this class creates it as
     * promo.new CssStyle().
     */
    public class CssStyle {

        private String bgColor;
        private String nameColor;
        private String buttonColor;

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public String getButtonColor() {
            return buttonColor;
        }
    }

    /**
     * Start and end times are plain strings with no parsing and no ordering check, so nothing here
     * guarantees that startTime comes before endTime.
     */
    public class Global {

        private String startTime;
        private String endTime;
        /**
         * These primitive flags default to false, so a Global whose setters were never called
         * reports both features off.
         */
        private boolean enableBanner;
        private boolean enableFloor;
        private String endText;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEnableFloor(boolean enableFloor) {
            this.enableFloor = enableFloor;
        }

        public boolean getEnableFloor() {
            return enableFloor;
        }

        public void setEnableBanner(boolean enableBanner) {
            this.enableBanner = enableBanner;
        }

        public boolean getEnableBanner() {
            return enableBanner;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public String getEndText() {
            return endText;
        }
    }

    /**
     * Has the same four fields as MobileBanner but is a separate type, so the two cannot be passed
     * in place of each other. Width and height are ints that read 0 when never set.
     */
    public class PcBanner {

        /**
         * Both image strings are stored exactly as given, with no path or URL check.
         */
        private String imgSrc;
        private String imgNext;
        private int width;
        private int height;

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgNext(String imgNext) {
            this.imgNext = imgNext;
        }

        public String getImgNext() {
            return imgNext;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Mirrors PcBanner field for field but shares no supertype with it, so a change to one shape
     * must be repeated in the other by hand.
     */
    public class MobileBanner {

        private String imgSrc;
        private String imgNext;
        private int width;
        private int height;

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgNext(String imgNext) {
            this.imgNext = imgNext;
        }

        public String getImgNext() {
            return imgNext;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
