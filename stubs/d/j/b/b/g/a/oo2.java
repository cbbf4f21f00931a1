// Stand-in for the ad SDK's interstitial ad delegate; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.c_2;

/** f the ad-unit id, d(request) loads at once, a() is loaded, b(listener) sets the listener; shown counts shows. */
public class oo2 {
    public String f;
    public boolean loaded;
    public int shown;
    public c_2 listener;

    public void d(ko2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b(c_2 adListener) {
        listener = adListener;
    }
}
