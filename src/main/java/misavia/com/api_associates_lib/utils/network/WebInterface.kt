/*
 * Declares the Retrofit endpoints the library calls, each a suspend function that posts a
 * string-keyed map as the request body. The reply body is read back as a string-to-string map.
 * Each call returns Response, so the caller checks the status code and body itself rather than
 * catching an exception for an unsuccessful HTTP status. The first three endpoints use fixed
 * paths. Every other call takes its full address from the caller.
 */
package misavia.com.api_associates_lib.utils.network

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WebInterface {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL, so
     * any path segment in the base URL is dropped.
     */
    @POST("/api/v2/mb/matm/getMatmMasterinfo")
    suspend fun fetchMATMMasterInfoApiData(@Body mapData: HashMap<String, String>): Response<HashMap<String, String>>

    @POST("/api/v2/aeps/getAepsMasterInfo")
    suspend fun fetchValidateRequestData(@Body mapData: HashMap<String, String>): Response<HashMap<String, String>>

    @POST("/api/v2/aadhaarpay/mb/getAadhaarPayMobileMasterInfo")
    suspend fun fetchAadhaarPayTransactionPageApiData(@Body mapData: HashMap<String, String>): Response<HashMap<String, String>>

    @POST
    suspend fun getTwoFactorAuthActiveProviders(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun validateProvider(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callValidateOtpApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callSendOtpApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callStartTransactionApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callBiometricDataVerifyApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callGetReportApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    /**
     * Unlike most calls here, the body is limited to string values, so nested or numeric values
     * cannot be sent through this method.
     */
    @POST
    suspend fun callReportApi(
        @Url url: String, @Body mapData: MutableMap<String, String>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callPreTransactionValidation(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callReSendOtpApi(
        @Url url: String, @Body mapData: HashMap<String, Any>
    ): Response<HashMap<String, String>>

    @POST
    suspend fun callGetStatusApi(
        @Url url: String, @Body mapData: MutableMap<String, String>
    ): Response<HashMap<String, String>>
}
