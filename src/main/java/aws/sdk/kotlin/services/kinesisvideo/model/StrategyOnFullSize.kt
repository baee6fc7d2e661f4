package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * What the edge agent does once local storage is full.
 */
public sealed class StrategyOnFullSize {
    /**
     * Wire string. fromValue compares it with ==, so the known constants must differ.
     */
    public abstract val value: kotlin.String

    public object DeleteOldestMedia : StrategyOnFullSize() {
        override val value: kotlin.String = "DELETE_OLDEST_MEDIA"
    }

    public object DenyNewMedia : StrategyOnFullSize() {
        override val value: kotlin.String = "DENY_NEW_MEDIA"
    }

    /**
     * A value this client does not know, kept as sent.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StrategyOnFullSize()

    /**
     * A new object needs a branch here too, or it decodes to SdkUnknown.
     */
    public companion object {
        /**
         * Maps a wire string to its value. Matching is exact; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): StrategyOnFullSize = when (value) {
            // Exact match: "delete_oldest_media" becomes SdkUnknown, not DeleteOldestMedia.
            DeleteOldestMedia.value -> DeleteOldestMedia
            DenyNewMedia.value -> DenyNewMedia
            else -> SdkUnknown(value)
        }
    }
}
