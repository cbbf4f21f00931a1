// Stand-in for the VPN backend SDK's settings; not the real SDK.
package d.c.i;

public class e_2 {
    public volatile int c;
}
