package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The sync state of a stream's edge configuration with its edge agent.
 */
public sealed class SyncStatus {
    /**
     * Wire string. The seven known constants are distinct, so at most one branch in fromValue can
     * match.
     */
    public abstract val value: kotlin.String

    public object Syncing : SyncStatus() {
        override val value: kotlin.String = "SYNCING"
    }

    public object Acknowledged : SyncStatus() {
        override val value: kotlin.String = "ACKNOWLEDGED"
    }

    public object InSync : SyncStatus() {
        override val value: kotlin.String = "IN_SYNC"
    }

    public object SyncFailed : SyncStatus() {
        override val value: kotlin.String = "SYNC_FAILED"
    }

    public object Deleting : SyncStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public object DeleteFailed : SyncStatus() {
        override val value: kotlin.String = "DELETE_FAILED"
    }

    public object DeletingAcknowledged : SyncStatus() {
        override val value: kotlin.String = "DELETING_ACKNOWLEDGED"
    }

    /**
     * A value this client does not know, kept as sent.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SyncStatus()

    public companion object {
        /**
         * Maps a wire string to its value. Matching is exact; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SyncStatus = when (value) {
            // Branch order does not matter because the constants differ. A status missing here
            // decodes to SdkUnknown; for example "in_sync" becomes SdkUnknown("in_sync").
            Syncing.value -> Syncing
            Acknowledged.value -> Acknowledged
            InSync.value -> InSync
            SyncFailed.value -> SyncFailed
            Deleting.value -> Deleting
            DeleteFailed.value -> DeleteFailed
            DeletingAcknowledged.value -> DeletingAcknowledged
            else -> SdkUnknown(value)
        }
    }
}
