/*
 * Names the text-valued parameters that ad events carry; each constant wraps the parameter name it
 * is written under, and callers such as SimpleEvent put values against these constants in an
 * AttributeMap.
 */
package unnamed;

/**
 * The ad events' parameters that hold text.
 */
public final class StringKeys extends StringParam {
    public static final StringKeys PLACEMENT_KEY = new StringKeys("placement");
    public static final StringKeys STYLE = new StringKeys("ad_style");
    public static final StringKeys ORIENTATION = new StringKeys("orientation");
    public static final StringKeys REASON = new StringKeys("reason");
    public static final StringKeys LOAD_STATUS = new StringKeys("load_status");
    public static final StringKeys ERROR_CODE = new StringKeys("error_code");
    public static final StringKeys ERROR_MESSAGE = new StringKeys("error_message");
    public static final StringKeys ERROR_CLASS = new StringKeys("error_class");
    public static final StringKeys CAUSE_CODE = new StringKeys("cause_code");
    public static final StringKeys CAUSE_DOMAIN = new StringKeys("cause_domain");
    public static final StringKeys APP_ID = new StringKeys("app_id");

    /**
     * The constructor is private and the class is final, so the eleven constants above are the
     * only instances.
     */
    private StringKeys(String name) {
        super(name);
    }
}
