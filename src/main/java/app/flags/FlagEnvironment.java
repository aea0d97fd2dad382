/*
 * Keeps one process-wide instance, built in the static initializer, that owns a single
 * FlagRegistry and a single FlagLoader; the static getters reach both through getInstance, which
 * reads the instance under the class lock.
 */
package app.flags;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class FlagEnvironment {
    public static FlagEnvironment instance = null;

    static {
        synchronized (FlagEnvironment.class) {
            instance = new FlagEnvironment();
        }
    }

    public final FlagRegistry registry = new FlagRegistry();
    public final FlagLoader loader = new FlagLoader();

    @KeepForSdk
    public static FlagRegistry getRegistry() {
        return getInstance().registry;
    }

    public static FlagEnvironment getInstance() {
        synchronized (FlagEnvironment.class) {
            return instance;
        }
    }

    public static FlagLoader getLoader() {
        return getInstance().loader;
    }
}
