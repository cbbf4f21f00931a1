// Stand-in for the ad SDK's ad listener base; not the real SDK.
package d.j.b.b.a;

/** Ad listener: q() the ad closed, s(int) it failed to load; A() is never raised here. */
public abstract class c_2 {
    public void q() {
    }

    public void A() {
    }

    public void s(int error) {
    }
}
