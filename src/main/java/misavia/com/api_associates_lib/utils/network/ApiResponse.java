package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the decrypted reply envelope. data is left untyped: Gson reads a JSON object
 * into it as a LinkedTreeMap.
 */
public final class ApiResponse {
    @SerializedName("status")
    @Nullable
    private Integer status;
    @SerializedName("message")
    @Nullable
    private String message;
    @SerializedName("data")
    @Nullable
    private Object data;

    public ApiResponse() {
    }

    @Nullable
    public final Integer getStatus() {
        return status;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final Object getData() {
        return data;
    }
}
