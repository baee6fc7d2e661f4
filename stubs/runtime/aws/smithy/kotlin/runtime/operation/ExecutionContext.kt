// Replaces, for this project, the runtime's per-call context; the serializers take it and read nothing from it.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call.
 */
public class ExecutionContext
