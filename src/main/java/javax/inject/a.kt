package javax.inject

/**
 * The provider type the component's scoped providers are handed out as.
 */
interface a<T> : Provider<T>
