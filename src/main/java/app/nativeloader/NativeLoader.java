/*
 * Loads native libraries by name through SoLoader once a static delegate has been set. The
 * delegate is only checked for null; the actual load always goes to SoLoader.
 */
package app.nativeloader;

import com.facebook.soloader.SoLoader;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

public class NativeLoader {
    public static NativeLoaderDelegate delegate;

    public static boolean loadLibrary(String libraryName) {
        // Passing 0 means no flags reach SoLoader.
        return loadLibraryWithFlags(libraryName, 0);
    }

    public static boolean loadLibraryWithFlags(String libraryName, int flags) {
        // Only the null check holds the class lock; the SoLoader call below runs outside it.
        synchronized (NativeLoader.class) {
            if (delegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        // Only SKIP_MERGED_JNI_ONLOAD is passed on, as SoLoader's own flag: flags 3 gives 16, and
        // flags 2 gives 0.
        return SoLoader.loadLibrary(libraryName, (flags & NativeLoaderDelegate.SKIP_MERGED_JNI_ONLOAD) != 0 ? SoLoader.SOLOADER_SKIP_MERGED_JNI_ONLOAD : 0);
    }
}
