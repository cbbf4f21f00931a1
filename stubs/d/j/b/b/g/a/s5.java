// Stand-in for the ad SDK's native-ad listener wrapper; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.x.k_2;

public class s5 {
    public final k_2.a_2 a;

    public s5(k_2.a_2 listener) {
        a = listener;
    }
}
