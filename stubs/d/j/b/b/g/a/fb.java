// Stand-in for the ad SDK's adapter creator; not the real SDK.
package d.j.b.b.g.a;

public class fb {
}
