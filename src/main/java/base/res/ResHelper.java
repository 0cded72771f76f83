package base.res;

/**
 * Default look of the news list.
 */
public class ResHelper {

    /** Title text size (sp) of news items before the user changes it. */
    public static float getDefaultScale() {
        return 17f;
    }
}
