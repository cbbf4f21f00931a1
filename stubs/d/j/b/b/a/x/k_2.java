// Stand-in for the ad SDK's unified native ad; not the real SDK.
package d.j.b.b.a.x;

import d.j.b.b.a.m_2;

/** e headline, c body, d call to action, g price, i store, h star rating, b advertiser, f media; a() destroys, j() is a hook. */
public abstract class k_2 {
    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract String g();

    public abstract String i();

    public abstract Double h();

    public abstract String b();

    public abstract m_2 f();

    public abstract void a();

    public abstract void j();

    /** Gets each loaded native ad. */
    public interface a_2 {
        void i(k_2 ad);
    }
}
