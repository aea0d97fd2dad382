/*
 * Pairs a display title with its link; both are strings taken as sent and are null when the reply
 * omits them.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one banner, download or link entry.
 */
public final class TitleAndLink {
    @SerializedName("title")
    @Nullable
    private String title;
    /**
     * The link is plain text; nothing here parses or checks it.
     */
    @SerializedName("link")
    @Nullable
    private String link;

    public TitleAndLink() {
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getLink() {
        return link;
    }
}
