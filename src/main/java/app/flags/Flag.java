/*
 * Defines a typed flag that carries an int source id, a name and a default value, with one nested
 * subclass each for Boolean, Integer, Long and String values. Subclass constructors go through the
 * four-argument constructor to the three-argument one, which appends the new instance to the
 * registry of the process-wide FlagEnvironment, so building a flag also registers it. getValue
 * hands the flag to that environment's FlagLoader. Each subclass's readValue asks a FlagProvider
 * for its own type and falls back to the default when the call throws RemoteException.
 */
package app.flags;

import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;

@Deprecated
@KeepForSdk
public abstract class Flag<T> {
    /**
     * Set once in the constructor and passed as the last argument of every FlagProvider read.
     */
    public final int sourceId;
    public final String flagName;
    public final T defaultValue;

    /**
     * Registration runs after all three fields are set and happens for every instance, so building
     * two flags with the same name adds two registry entries.
     */
    public Flag(int flagId, String flagName, T defaultValue) {
        this.sourceId = flagId;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        FlagEnvironment.getRegistry().addFlag(this);
    }

    @Deprecated
    @KeepForSdk
    public static BooleanFlag newBooleanFlag(int flagId, String flagName, Boolean defaultVal) {
        return new BooleanFlag(flagId, flagName, defaultVal);
    }

    @Deprecated
    @KeepForSdk
    public static IntFlag newIntFlag(int flagId, String flagName, int defaultVal) {
        return new IntFlag(flagId, flagName, defaultVal);
    }

    @Deprecated
    @KeepForSdk
    public static LongFlag newLongFlag(int flagId, String flagName, long defaultVal) {
        return new LongFlag(flagId, flagName, defaultVal);
    }

    @Deprecated
    @KeepForSdk
    public static StringFlag newStringFlag(int flagId, String flagName, String defaultVal) {
        return new StringFlag(flagId, flagName, defaultVal);
    }

    /**
     * The result is whatever the shared loader returns for this flag; this method does not call
     * readValue itself.
     */
    @KeepForSdk
    public T getValue() {
        FlagLoader loader = FlagEnvironment.getLoader();
        return loader.retrieve(this);
    }

    public final String getFlagName() {
        return flagName;
    }

    @Deprecated
    public final int getSourceId() {
        return this.sourceId;
    }

    public final T getDefaultValue() {
        return defaultValue;
    }

    public abstract T readValue(FlagProvider flagProvider);

    /**
     * The marker argument only selects this overload and is otherwise ignored; the cast of
     * defaultValue to T is unchecked at run time, so a mismatched type shows up only where the
     * value is later used as T.
     */
    @SuppressWarnings("unchecked")
    public Flag(int flagId, String flagName, Object defaultValue, FlagInitMarker flagInitMarker) {
        this(flagId, flagName, (T) defaultValue);
    }

    @Deprecated
    public static class BooleanFlag extends Flag<Boolean> {
        public BooleanFlag(int flagId, String flagName, Boolean defaultVal) {
            super(flagId, flagName, defaultVal, null);
        }

        @Override
        public final Boolean readValue(FlagProvider flagProvider) {
            return readBooleanFlagValue(flagProvider);
        }

        /**
         * The Boolean default is unboxed for the boolean parameter, so a null default throws
         * NullPointerException before the provider is reached; on RemoteException the stored
         * default comes back, for example true for a flag built with true.
         */
        public final Boolean readBooleanFlagValue(FlagProvider flagProvider) {
            try {
                return flagProvider.getBooleanFlagValue(getFlagName(), getDefaultValue(), getSourceId());
            } catch (RemoteException e) {
                return getDefaultValue();
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static class IntFlag extends Flag<Integer> {
        public IntFlag(int flagId, String flagName, Integer defaultVal) {
            super(flagId, flagName, defaultVal, null);
        }

        @Override
        public final Integer readValue(FlagProvider flagProvider) {
            return readIntFlagValue(flagProvider);
        }

        /**
         * Same pattern as the boolean reader: the Integer default is unboxed for the call, and a
         * RemoteException yields the stored default.
         */
        public final Integer readIntFlagValue(FlagProvider flagProvider) {
            try {
                return flagProvider.getIntFlagValue(getFlagName(), getDefaultValue(), getSourceId());
            } catch (RemoteException e) {
                return getDefaultValue();
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static class LongFlag extends Flag<Long> {
        public LongFlag(int flagId, String flagName, Long defaultVal) {
            super(flagId, flagName, defaultVal, null);
        }

        @Override
        public final Long readValue(FlagProvider flagProvider) {
            return readLongFlagValue(flagProvider);
        }

        public final Long readLongFlagValue(FlagProvider flagProvider) {
            try {
                return flagProvider.getLongFlagValue(getFlagName(), getDefaultValue(), getSourceId());
            } catch (RemoteException e) {
                return getDefaultValue();
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static class StringFlag extends Flag<String> {
        public StringFlag(int flagId, String flagName, String defaultVal) {
            super(flagId, flagName, defaultVal, null);
        }

        @Override
        public final String readValue(FlagProvider flagProvider) {
            return readStringFlagValue(flagProvider);
        }

        /**
         * There is no unboxing here, so a null default passes straight to the provider, and that
         * same null is returned on RemoteException.
         */
        public final String readStringFlagValue(FlagProvider flagProvider) {
            try {
                return flagProvider.getStringFlagValue(getFlagName(), getDefaultValue(), getSourceId());
            } catch (RemoteException e) {
                return getDefaultValue();
            }
        }
    }
}
