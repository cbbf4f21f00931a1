/*
 * Checks that NativeLoader refuses to load anything until its static delegate is set, and that
 * once a SystemDelegate is set, a load reports success for a present library and throws
 * UnsatisfiedLinkError for a missing one.
 */
package app.nativeloader;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.soloader.nativeloader.SystemDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {
    @After
    public void clearDelegate() {
        // The delegate is static and shared by every test in the JVM, so it is cleared after each
        // one; otherwise the next test would skip the not-initialised case.
        NativeLoader.delegate = null;
    }

    @Test
    public void loadsThroughSoLoaderOnlyOnceADelegateIsSet() {
        IllegalStateException notInitialised = assertThrows(IllegalStateException.class, () -> NativeLoader.loadLibrary("j2pkcs11"));
        assertTrue(notInitialised.getMessage().startsWith("NativeLoader has not been initialized."));

        NativeLoader.delegate = new SystemDelegate();
        assertTrue(NativeLoader.loadLibrary("j2pkcs11"));
        // A missing library must surface as UnsatisfiedLinkError rather than as a false return.
        assertThrows(UnsatisfiedLinkError.class, () -> NativeLoader.loadLibraryWithFlags("no_such_library_here", 1));
    }
}
