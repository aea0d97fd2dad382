package misavia.com.api_associates_lib.utils

import android.location.Location

/**
 * Interface for [LocationWorker] to pass the results back to caller.
 */
interface LocationListener {
    /**
     * Receives a non-null location each time LocationWorker obtains a last-known fix.
     */
    fun onLocationSuccess(location: Location)
}
