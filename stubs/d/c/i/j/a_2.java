// Stand-in for the VPN backend SDK's result callback; not the real SDK.
package d.c.i.j;

import d.c.i.l.n_2;

public interface a_2<T> {
    void b(T success);

    void a(n_2 error);
}
