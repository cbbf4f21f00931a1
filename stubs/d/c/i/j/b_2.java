// Stand-in for the VPN backend SDK's completion callback; not the real SDK.
package d.c.i.j;

import d.c.i.l.n_2;

public interface b_2 {
    /** Does nothing either way. */
    b_2 a = new b_2() {
        @Override
        public void b() {
        }

        @Override
        public void a(n_2 error) {
        }
    };

    void b();

    void a(n_2 error);
}
