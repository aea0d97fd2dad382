/*
 * Flag values come from the Context's private "app.flags" preferences file. FlagLoader wraps a
 * Context, calls init, and then serves flags through this provider. The preferences must be opened
 * by init before any getter, since each getter reads the preferences field directly.
 */
package app.flags;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Serves flag values stored in the wrapped Context's shared preferences under the flag name. A
 * flag with no stored value answers its default. The source id is not used.
 */
public final class SharedPreferencesFlagProvider extends Binder implements FlagProvider {

    public static final String PREFERENCES_NAME = "app.flags";

    /**
     * Stays null until init runs.
     */
    private SharedPreferences preferences;

    @Override
    public void init(IObjectWrapper iObjectWrapper) {
        Context context = ObjectWrapper.unwrap(iObjectWrapper);
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBooleanFlagValue(String flagName, boolean defaultValue, int sourceId) {
        // A value stored under the name with a different type makes this getter throw instead of
        // returning the default.
        return preferences.getBoolean(flagName, defaultValue);
    }

    @Override
    public int getIntFlagValue(String flagName, int defaultValue, int sourceId) {
        return preferences.getInt(flagName, defaultValue);
    }

    @Override
    public long getLongFlagValue(String flagName, long defaultValue, int sourceId) {
        return preferences.getLong(flagName, defaultValue);
    }

    @Override
    public String getStringFlagValue(String flagName, String defaultValue, int sourceId) {
        return preferences.getString(flagName, defaultValue);
    }

    @Override
    public IBinder asBinder() {
        // The provider is a local Binder and acts as its own binder.
        return this;
    }
}
