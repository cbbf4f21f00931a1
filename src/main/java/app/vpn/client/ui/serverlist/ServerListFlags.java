/*
 * Starts false and keeps any value assigned to it for the life of the process.
 */
package app.vpn.client.ui.serverlist;

/**
 * Switch for the region list's own ads, read by ServerListFragment.
 */
public class ServerListFlags {
    public static boolean adsEnabled = false;
}
