package reactive;

/**
 * Common base of the buffer and the state (kotlinx's AbstractSharedFlow, which keeps the collector
 * slots). No collector attaches here, so it adds nothing to them.
 */
public abstract class AbstractSharedFlow {
}
