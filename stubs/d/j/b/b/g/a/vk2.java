// Stand-in for the ad SDK's ad-listener wrapper; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.c_2;

public class vk2 {
    public final c_2 a;

    public vk2(c_2 listener) {
        a = listener;
    }
}
