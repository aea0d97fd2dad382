/*
 * Source-retained annotation, dropped at compile time, whose only member is a version constant of
 * zero.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.android.gms.common.annotation.KeepForSdk;

@Retention(RetentionPolicy.SOURCE)
@KeepForSdk
public @interface FlagMarker {

    @KeepForSdk
    int DEFAULT_VERSION = 0;
}
