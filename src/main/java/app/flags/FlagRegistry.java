/*
 * Keeps every constructed Flag in one list, which the Flag constructor fills, and starts loading
 * by passing a Context to the shared FlagLoader.
 */
package app.flags;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.Collection;

public class FlagRegistry {

    public final Collection<Flag> flags = new ArrayList<>();
    public final Collection<Flag.StringFlag> stringFlags = new ArrayList<>();
    public final Collection<Flag.StringFlag> retainedStringFlags = new ArrayList<>();

    /**
     * An ArrayList keeps duplicates, so the same flag added twice appears twice.
     */
    public final void addFlag(Flag<?> flag) {
        flags.add(flag);
    }

    @KeepForSdk
    public static void initialize(Context context) {
        FlagLoader loader = FlagEnvironment.getLoader();
        loader.load(context);
    }
}
