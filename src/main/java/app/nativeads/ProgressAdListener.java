package app.nativeads;

import com.landelix.gameoptimizer.fastgamingvpn.ProgressActivity;

import d.j.b.b.a.c_2;

/**
 * Ignores the activity it is given and every load error, because s(int) is empty.
 */
public class ProgressAdListener extends c_2 {
    public ProgressAdListener(ProgressActivity progressActivity) {
    }

    @Override
    public void s(int error) {
    }
}
