/*
 * Subclass of l_2 that keeps the AppOpenManagerOld passed to its constructor in a final field and
 * declares nothing else.
 */
package app.nativeads;

import com.landelix.gameoptimizer.fastgamingvpn.AppOpenManagerOld;

import d.j.b.b.a.l_2;

public class AppOpenListener extends l_2 {
    public final AppOpenManagerOld appOpenManager;

    public AppOpenListener(final AppOpenManagerOld appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
