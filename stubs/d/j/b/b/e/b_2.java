// Stand-in for the ad SDK's object wrapper; not the real SDK.
package d.j.b.b.e;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
