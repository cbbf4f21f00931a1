// Stand-in for the ad SDK's app-open ad content holder; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.l_2;

public class gh2 {
    public l_2 j;
}
