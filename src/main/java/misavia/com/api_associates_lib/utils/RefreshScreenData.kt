package misavia.com.api_associates_lib.utils

/**
 * The texts of a "force-refresh" prompt. reloadTime is the auto-reload delay in seconds, as text.
 */
class RefreshScreenData(
    val title: String?,
    val message: String?,
    val buttonText: String?,
    val reloadTime: String?
)
