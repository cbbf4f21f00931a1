// Stand-in for the intro-slides library's activity base (no slides; subclasses call G() when done); not the real SDK.
package h.a.a.a;

import androidx.appcompat.app.AppCompatActivity;

public abstract class a_2 extends AppCompatActivity {
    /** The intro is done. */
    public abstract void G();
}
