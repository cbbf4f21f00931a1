// Stand-in for the ad SDK's app-open ad; not the real SDK.
package d.j.b.b.a.v;

public abstract class a_2 {
    /** Load callback: a(ad) gets the loaded ad; empty by default. */
    public abstract static class a_3 {
        public void a(a_2 ad) {
        }
    }
}
