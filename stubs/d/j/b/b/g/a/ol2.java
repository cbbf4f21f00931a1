// Stand-in for the ad SDK's ad client factory; not the real SDK.
package d.j.b.b.g.a;

public class ol2 {
}
