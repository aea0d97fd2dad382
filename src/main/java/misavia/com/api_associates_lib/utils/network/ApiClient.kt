package misavia.com.api_associates_lib.utils.network

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The base URL is read from the system property aeps.baseUrl on each
 * build, default http://127.0.0.1:8080/ (this machine), and must end with a slash. Absolute @Url
 * values bypass it.
 */
class ApiClient {

    fun <S> createService(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("aeps.baseUrl", "http://127.0.0.1:8080/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceClass)
    }

    companion object {
        // One client, so every service shares its connection pool and threads.
        private val client = OkHttpClient()
    }
}
