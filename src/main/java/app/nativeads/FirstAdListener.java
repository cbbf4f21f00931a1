/*
 * Subclass of c_2 whose s(int) override is empty; the constructor ignores its activity argument.
 */
package app.nativeads;

import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

import d.j.b.b.a.c_2;

public class FirstAdListener extends c_2 {
    public FirstAdListener(jdappsfirstactivity firstactivity) {
    }

    @Override
    public void s(int error) {
    }
}
