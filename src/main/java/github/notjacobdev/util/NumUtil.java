package github.notjacobdev.util;

public class NumUtil {

    /**
     * The health as text with one decimal, such as 13.6.
     */
    public static String parseHealth(double health) {
        return String.valueOf(Math.round(health * 10) / 10.0);
    }
}
