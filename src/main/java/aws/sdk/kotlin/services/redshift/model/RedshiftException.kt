package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the Redshift client.
 */
public open class RedshiftException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Takes its message from cause, so a null cause gives a null message.
     */
    public constructor(cause: Throwable?) : super(cause?.message, cause)
}
