/*
 * Subclass of c_2 whose s(int) override is empty; the constructor ignores its activity argument.
 */
package app.nativeads;

import com.landelix.gameoptimizer.fastgamingvpn.AutomaticActivity;

import d.j.b.b.a.c_2;

public class AutomaticAdListener extends c_2 {
    public AutomaticAdListener(final AutomaticActivity activity) {
    }

    @Override
    public void s(int error) {
    }
}
