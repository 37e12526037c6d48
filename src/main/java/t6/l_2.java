package t6;

/**
 * Set by WebActivity when it opens the Custom Tab, and cleared when the user returns to it.
 */
public final class l_2 {

    public static boolean f;
}
