/*
 * Holds one required URI as an immutable value that is assembled through a mutable Builder. The
 * private constructor reads the builder once and throws if uri was never set. Callers get
 * instances from the companion invoke, which starts from an empty builder, or from copy, which
 * starts from a builder seeded with this instance's value. Both paths apply the caller's block and
 * then call build. Equality and hashing depend only on uri.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The destination that notifications are delivered to.
 */
public class NotificationDestinationConfig private constructor(builder: Builder) {
    /**
     * The Uniform Resource Identifier (URI) that identifies where images will be sent.
     */
    public val uri: kotlin.String = requireNotNull(builder.uri) { "A non-null value must be provided for uri" }

    /**
     * Builder for [NotificationDestinationConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Uniform Resource Identifier (URI) that identifies where images will be sent.
         */
        public var uri: kotlin.String? = null
        @PublishedApi
        internal constructor()
        /**
         * Seeds a builder from an existing instance, so copy changes only what its block assigns.
         */
        @PublishedApi
        internal constructor(x: NotificationDestinationConfig) : this() {
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): NotificationDestinationConfig = NotificationDestinationConfig(this)

        /**
         * Fills a missing uri with a placeholder so that a later build passes the non-null check
         * instead of throwing; the same builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (uri == null) uri = ""
            return this
        }
    }

    override public fun toString(): kotlin.String = buildString {
        append("NotificationDestinationConfig(")
        append("uri=$uri")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        return uri.hashCode()
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so only another
        // NotificationDestinationConfig can be equal.
        if (other == null || this::class != other::class) return false

        other as NotificationDestinationConfig

        if (uri != other.uri) return false

        return true
    }

    /**
     * Builds a new instance and leaves this one unchanged; with the default empty block it yields
     * an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotificationDestinationConfig =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationDestinationConfig =
            Builder().apply(block).build()
    }
}
