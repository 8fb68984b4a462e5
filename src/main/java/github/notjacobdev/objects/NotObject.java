package github.notjacobdev.objects;

/**
 * Base class of the saved and pooled objects.
 */
public abstract class NotObject {
}
