package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The kind of URI a media source is reached through.
 */
public sealed class MediaUriType {
    /**
     * Wire string. The known objects' constants must stay distinct for fromValue to match.
     */
    public abstract val value: kotlin.String

    public object RtspUri : MediaUriType() {
        override val value: kotlin.String = "RTSP_URI"
    }

    public object FileUri : MediaUriType() {
        override val value: kotlin.String = "FILE_URI"
    }

    /**
     * A value this client does not know, kept as sent.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MediaUriType()

    public companion object {
        /**
         * Maps a wire string to its value. Matching is exact; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): MediaUriType = when (value) {
            // Matching is case-sensitive: "rtsp_uri" decodes to SdkUnknown("rtsp_uri"), not
            // RtspUri.
            RtspUri.value -> RtspUri
            FileUri.value -> FileUri
            else -> SdkUnknown(value)
        }
    }
}
