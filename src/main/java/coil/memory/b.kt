package coil.memory

/**
 * Stateless module the application component keeps.
 */
class b
