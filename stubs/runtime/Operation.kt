// Stand-in replacement for the smithy runtime library: the context every (de)serializer is handed.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.Attributes

/** The state of one operation call. */
public class ExecutionContext {
    public val attributes: Attributes = Attributes()
}
