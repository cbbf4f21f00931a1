package app.nativeloader;

import com.facebook.soloader.SoLoader;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

import java.util.Objects;

/**
 * Routes native library loads to SoLoader; the delegate must be set before any load, or every call
 * throws.
 */
public class NativeLoader {
    public static NativeLoaderDelegate delegate;

    public static boolean loadLibrary(String str) {
        return loadLibraryWithFlags(str, 0);
    }

    public static boolean loadLibraryWithFlags(String str, int flags) {
        NativeLoaderDelegate delegate2;
        // The delegate is read under the class lock so a value set by a concurrent init is seen.
        synchronized (NativeLoader.class) {
            delegate2 = delegate;
            if (delegate2 == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        Objects.requireNonNull(delegate2);
        // Only bit 1 of flags is passed on, as 16: flags 3 gives 16, and flags 2 gives 0.
        return SoLoader.loadLibrary(str, ((flags & 1) != 0 ? 16 : 0) | 0);
    }
}
