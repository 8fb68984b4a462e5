package github.notjacobdev.handlers;

/**
 * Base type of the handlers that HandlerInstances.fromEnum returns.
 */
public abstract class Handler {
}
