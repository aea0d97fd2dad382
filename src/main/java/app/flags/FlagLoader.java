package app.flags;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class FlagLoader {

    private FlagProvider provider = null;

    /**
     * Only the first successful load sets the provider; later calls keep it.
     */
    public synchronized void load(Context context) {
        if (provider != null) {
            return;
        }
        FlagProvider flagProvider = new SharedPreferencesFlagProvider();
        try {
            flagProvider.init(ObjectWrapper.wrap(context));
            provider = flagProvider;
        } catch (RemoteException e) {
            // Left unloaded, so flags keep answering their defaults.
        }
    }

    /**
     * Until load has run, every flag answers its default.
     */
    public <T> T retrieve(Flag<T> flag) {
        FlagProvider flagProvider;
        synchronized (this) {
            flagProvider = provider;
        }
        if (flagProvider == null) {
            return flag.getDefaultValue();
        }
        return flag.readValue(flagProvider);
    }
}
