package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Whether a configuration is enabled.
 */
public sealed class ConfigurationStatus {
    /**
     * The exact wire string, e.g. "ENABLED" for Enabled.
     */
    public abstract val value: kotlin.String

    public object Enabled : ConfigurationStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : ConfigurationStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * A value this client does not know, kept as sent.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConfigurationStatus()

    public companion object {
        /**
         * Maps a wire string to its value. Matching is exact; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ConfigurationStatus = when (value) {
            // Matching is case-sensitive: "enabled" becomes SdkUnknown("enabled"), not Enabled.
            Enabled.value -> Enabled
            Disabled.value -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
