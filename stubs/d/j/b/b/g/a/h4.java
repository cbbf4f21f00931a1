// Stand-in for the ad SDK's native ad icon; not the real SDK.
package d.j.b.b.g.a;

import android.graphics.drawable.Drawable;

public class h4 {
    public final Drawable b;

    public h4(Drawable drawable) {
        b = drawable;
    }
}
