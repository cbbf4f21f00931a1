// Stand-in for the VPN backend SDK's error; not the real SDK.
package d.c.i.l;

public class n_2 extends Exception {
    public n_2(Throwable cause) {
        super(cause);
    }
}
