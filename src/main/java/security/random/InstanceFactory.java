package security.random;

/**
 * Factory instance kept by RandomSourceHolder.
 */
public final class InstanceFactory {
}
