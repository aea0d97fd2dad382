/*
 * Checks that each Flag factory registers a flag in the current FlagEnvironment. Values come from
 * defaults until FlagRegistry.initialize(context) runs, then from the preferences file named
 * PREFERENCES_NAME, and reads are not cached. A provider that throws on every call yields each
 * flag's default.
 */
package app.flags;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.RemoteException;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {

    @Before
    public void freshEnvironment() {
        // Replaces the shared instance before each test, so flags made by one test do not fill the
        // registry that another test counts.
        FlagEnvironment.instance = new FlagEnvironment();
    }

    @Test
    public void flagsAnswerDefaultsUntilInitializedThenStoredValues() {
        Flag.BooleanFlag dark = Flag.newBooleanFlag(0, "dark", false);
        Flag.IntFlag retries = Flag.newIntFlag(0, "retries", 3);
        Flag.LongFlag timeout = Flag.newLongFlag(0, "timeout", 1000L);
        Flag.StringFlag mode = Flag.newStringFlag(0, "mode", "basic");
        Flag.StringFlag unset = Flag.newStringFlag(0, "unset", "fallback");
        Flag.newStringFlag(0, "unset", "again");
        // Six calls give six entries. The second flag keyed unset is added beside the first, not
        // merged into it.
        assertEquals(6, FlagEnvironment.getRegistry().flags.size());

        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(SharedPreferencesFlagProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("dark", true).putInt("retries", 5).putLong("timeout", 30000L).putString("mode", "full")
                .commit();
        // The preferences already hold true, yet the default false comes back, because initialize
        // has not run yet.
        assertEquals(false, dark.getValue());
        assertEquals("basic", mode.getValue());

        FlagRegistry.initialize(context);
        assertEquals(true, dark.getValue());
        assertEquals(Integer.valueOf(5), retries.getValue());
        assertEquals(Long.valueOf(30000L), timeout.getValue());
        assertEquals("full", mode.getValue());
        // unset has no stored value, so it answers its own default, fallback. It does not answer
        // again, the default of the later flag with the same key.
        assertEquals("fallback", unset.getValue());

        // Not cached: a changed value is read on the next call.
        context.getSharedPreferences(SharedPreferencesFlagProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putInt("retries", 7).commit();
        assertEquals(Integer.valueOf(7), retries.getValue());
    }

    @Test
    public void failingProviderGivesDefaults() {
        FlagProvider failing = (FlagProvider) Proxy.newProxyInstance(FlagProvider.class.getClassLoader(),
                new Class<?>[] {FlagProvider.class}, (proxy, method, args) -> {
                    // Every method of this provider throws, so each readValue below must fall back
                    // to its flag's default, once for each of the four flag types.
                    throw new RemoteException("provider down");
                });
        assertEquals(true, Flag.newBooleanFlag(0, "b", true).readValue(failing));
        assertEquals(Integer.valueOf(2), Flag.newIntFlag(0, "i", 2).readValue(failing));
        assertEquals(Long.valueOf(9L), Flag.newLongFlag(0, "l", 9L).readValue(failing));
        assertEquals("s", Flag.newStringFlag(0, "s", "s").readValue(failing));
    }
}
