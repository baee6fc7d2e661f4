// Replaces, for this project, the runtime member that the model builders are marked with.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested builder block cannot reach the outer builder's members.
 */
@DslMarker
public annotation class SdkDsl
