package misavia.com.api_associates_lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.HandlerThread
import android.os.Looper
import android.util.Log

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

/**
 * This would fetch the location.
 * Call [getLocation] to start.
 *
 * If needed, ask for permission by yourself prior to this call.
 */
class LocationWorker(
    context: Context,
    locationListener: LocationListener
) {

    companion object {
        private val TAG = LocationWorker::class.java.simpleName
    }

    private val mContext: Context = context
    private val mLocationListener: LocationListener = locationListener

    private var locationManager: LocationManager

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocation: Location? = null

    /**
     * Reports false instead of throwing if the provider query fails.
     */
    val isGpsEnabled: Boolean
        get() {
            return try {
                locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                false
            }
        }

    val isNetworkEnabled: Boolean
        get() {
            return try {
                locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Reset to 0 after a success. Each failed or null lastLocation result increments it.
     */
    private var failAttempts = 0
    /**
     * This would fetch the location.
     * Call [getLocation] to start.
     *
     * If needed, ask for permission by yourself prior to this call.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context) {
        // Any exception, such as a SecurityException without location permission, is swallowed, so
        // the listener is never called.
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
            // When there is no last-known location, the first update is passed to the listener;
            // the callback then removes itself and quits the thread its updates arrive on.
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    val location = result.lastLocation ?: return
                    mLocationListener.onLocationSuccess(location)
                    mFusedLocationClient?.removeLocationUpdates(this)
                    Looper.myLooper()?.quit()
                }
            }
            val locationRequest: LocationRequest = LocationRequest.create()
            // Intervals are in milliseconds: 100 desired, 50 fastest, 100 maximum batching wait.
            locationRequest.setInterval(100)
            locationRequest.setFastestInterval(50)
            locationRequest.setMaxWaitTime(100)
            // Create a HandlerThread (which is a Thread with a Looper) for location updates.
            val handlerThread = HandlerThread("RequestLocation")
            handlerThread.start()
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!.lastLocation?.addOnCompleteListener { task: Task<Location> ->
                    if (task.isSuccessful && task.result != null) {
                        mLocation = task.result
                        Log.e(TAG, "Location : ${mLocation?.latitude} , ${mLocation?.longitude}")
                        mLocationListener.onLocationSuccess(mLocation!!)
                        if (mFusedLocationClient != null) {
                            // Updates are removed before the thread quits, so nothing is posted to
                            // a dead looper.
                            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
                        }
                        handlerThread.quit()
                        failAttempts = 0
                    }else{
                        Log.e(TAG, "Failed to get location.")
                        // No retry here: the update request below stays on handlerThread, and its
                        // callback passes on the first location that arrives.
                        failAttempts++
                    }
                }
            }
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!.requestLocationUpdates(
                    locationRequest, mLocationCallback!!,
                    handlerThread.looper
                )
            }
        } catch (ex: Exception) {
        }
    }
}
