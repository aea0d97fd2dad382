package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention this annotation is discarded at compile time, so reflection cannot see it
 * at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@api.ExposedApi
public @interface FlagMarker {

    @api.ExposedApi
    int DEFAULT_VERSION = 0;
}
