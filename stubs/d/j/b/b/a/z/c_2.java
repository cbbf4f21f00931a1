// Stand-in for the ad SDK's initialisation-complete listener; not the real SDK.
package d.j.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
