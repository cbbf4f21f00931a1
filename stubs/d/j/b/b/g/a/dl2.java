// Stand-in for the ad SDK's ad size; not the real SDK.
package d.j.b.b.g.a;

public class dl2 {
    public static dl2 x() {
        return new dl2();
    }
}
