/*
 * Holds the keys and secrets for Umeng push and the vendor push channels. PushHelper reads the app
 * key, message secret and channel name for SDK setup, and the MI and OPPO values for vendor
 * registration.
 */
package cn.com.belrofen.umeng.helper;

public class PushConstants {
    /**
     * Passed as the channel argument to UMConfigure.preInit and init.
     */
    public static final String CHANNEL = "Umeng";

    /**
     * 友盟分配的开发者平台APP的唯一标识
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * UmengMessageSecret
     */
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * app masterSecret
     */
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_APP_MASTER_SECRET";

    /**
     * 小米 ID
     */
    public static final String MI_ID = "YOUR_MI_APP_ID";

    /**
     * 小米 key
     */
    public static final String MI_KEY = "YOUR_MI_APP_KEY";

    /**
     * 魅族 id
     */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";

    /**
     * 魅族 key
     */
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";

    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
