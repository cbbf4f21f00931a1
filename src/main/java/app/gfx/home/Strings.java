/*
 * Holds no table; get builds each result from its argument alone, so get(10) returns "s10" and
 * get(-1) returns "s-1".
 */
package app.gfx.home;

/**
 * The graphics tool's hidden string table. Its text is not part of this source: get(n) gives a
 * placeholder made from n alone, so the screen runs.
 */
public final class Strings {
    private Strings() {
    }

    public static String get(int n) {
        return "s" + n;
    }
}
