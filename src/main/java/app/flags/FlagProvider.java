/*
 * Binder interface through which the Flag subclasses read a typed value by name, default and
 * source id; each read may throw RemoteException, which those readers turn into the flag's
 * default.
 */
package app.flags;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FlagProvider extends IInterface {

    boolean getBooleanFlagValue(String flagName, boolean defaultValue, int sourceId) throws RemoteException;

    int getIntFlagValue(String flagName, int defaultValue, int sourceId) throws RemoteException;

    long getLongFlagValue(String flagName, long defaultValue, int sourceId) throws RemoteException;

    String getStringFlagValue(String flagName, String defaultValue, int sourceId) throws RemoteException;

    void init(IObjectWrapper iObjectWrapper) throws RemoteException;
}
