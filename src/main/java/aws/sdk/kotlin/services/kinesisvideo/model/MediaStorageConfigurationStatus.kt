package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Whether media storage of a signaling channel is enabled.
 */
public sealed class MediaStorageConfigurationStatus {
    /**
     * Wire string sent and received. Each known object holds a distinct constant, so fromValue can
     * match on it.
     */
    public abstract val value: kotlin.String

    public object Enabled : MediaStorageConfigurationStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : MediaStorageConfigurationStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * A value this client does not know, kept as sent.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MediaStorageConfigurationStatus()

    public companion object {
        /**
         * Maps a wire string to its value. Matching is exact; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): MediaStorageConfigurationStatus = when (value) {
            // A new object needs its own branch here, or its string decodes to SdkUnknown.
            Enabled.value -> Enabled
            Disabled.value -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
