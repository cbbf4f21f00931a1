// Stand-in for the VPN backend SDK's task continuation; not the real SDK.
package d.c.a;

public interface h_2 {
    Object a(j_2 t) throws Exception;
}
