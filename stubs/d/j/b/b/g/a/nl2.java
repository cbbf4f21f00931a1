// Stand-in for the ad SDK's app-open orientation; not the real SDK.
package d.j.b.b.g.a;

public class nl2 {
    public final int a;

    public nl2(int value) {
        a = value;
    }
}
