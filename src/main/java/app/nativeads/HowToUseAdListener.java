package app.nativeads;

import com.landelix.gameoptimizer.fastgamingvpn.howtouse;

import d.j.b.b.a.c_2;

/**
 * Ignores the activity it is given and every load error, because s(int) is empty.
 */
public class HowToUseAdListener extends c_2 {
    public HowToUseAdListener(howtouse howtouse) {
    }

    @Override
    public void s(int error) {
    }
}
