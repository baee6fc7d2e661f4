/*
 * Holds one endpoint address together with its protocol as an immutable value. Both fields are
 * optional, so build accepts an empty builder. Instances come from the companion invoke or from
 * copy. Both apply the caller's block to a builder and call build, with copy first seeding the
 * builder from this instance. equals and hashCode combine both fields and treat null as a value of
 * its own.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * An endpoint together with the protocol it serves.
 */
public class ResourceEndpointListItem private constructor(builder: Builder) {
    /**
     * The protocol of the endpoint.
     */
    public val protocol: aws.sdk.kotlin.services.kinesisvideo.model.ChannelProtocol? = builder.protocol

    /**
     * The endpoint address.
     */
    public val resourceEndpoint: kotlin.String? = builder.resourceEndpoint

    /**
     * Builder for [ResourceEndpointListItem]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The protocol of the endpoint.
         */
        public var protocol: aws.sdk.kotlin.services.kinesisvideo.model.ChannelProtocol? = null

        /**
         * The endpoint address.
         */
        public var resourceEndpoint: kotlin.String? = null
        @PublishedApi
        internal constructor()
        /**
         * Copies both references so that copy keeps any field its block does not reassign.
         */
        @PublishedApi
        internal constructor(x: ResourceEndpointListItem) : this() {
            this.protocol = x.protocol
            this.resourceEndpoint = x.resourceEndpoint
        }

        @PublishedApi
        internal fun build(): ResourceEndpointListItem = ResourceEndpointListItem(this)

        /**
         * Both fields are nullable, so nothing needs correcting and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Produces text such as ResourceEndpointListItem(protocol=null,resourceEndpoint=null) when
     * both fields are unset.
     */
    override public fun toString(): kotlin.String = buildString {
        append("ResourceEndpointListItem(")
        append("protocol=$protocol,")
        append("resourceEndpoint=$resourceEndpoint")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // With a null protocol the first term is 0, so the result is 31 * 0 + the endpoint's hash;
        // two items with equal fields always hash the same.
        var result = protocol?.hashCode() ?: 0
        result = 31 * result + (resourceEndpoint?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check keeps equality symmetric across types.
        if (other == null || this::class != other::class) return false

        other as ResourceEndpointListItem

        if (protocol != other.protocol) return false
        if (resourceEndpoint != other.resourceEndpoint) return false

        return true
    }

    /**
     * Returns a new item, and this one keeps its original values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceEndpointListItem =
        Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ResourceEndpointListItem { ... } to configure a fresh builder and
        // build it in one expression.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceEndpointListItem =
            Builder().apply(block).build()
    }
}
