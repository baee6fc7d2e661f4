/*
 * Turns a status string into one of three known singleton cases, or into SdkUnknown for any other
 * string, so parsing never fails. fromValue matches exactly and is case-sensitive. values() lists
 * only the known singletons.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

public sealed class RecorderStatus {
    public abstract val value: kotlin.String

    public object Success : RecorderStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    public object SystemError : RecorderStatus() {
        override val value: kotlin.String = "SYSTEM_ERROR"

        override fun toString(): kotlin.String = "SystemError"
    }

    public object UserError : RecorderStatus() {
        override val value: kotlin.String = "USER_ERROR"

        override fun toString(): kotlin.String = "UserError"
    }

    /**
     * Sealed type to represent undeclared or future values
     */
    public data class SdkUnknown(override val value: kotlin.String) : RecorderStatus() {
        /**
         * As a data class, two SdkUnknown instances that carry the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "SUCCESS" gives Success while "success" gives
         * SdkUnknown("success").
         */
        public fun fromValue(value: kotlin.String): RecorderStatus = when (value) {
            Success.value -> Success
            SystemError.value -> SystemError
            UserError.value -> UserError
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<RecorderStatus> = values

        /**
         * Built on first use and held afterward; it never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<RecorderStatus> by lazy {
            listOf(
                Success,
                SystemError,
                UserError,
            )
        }
    }
}
