package scheduling;

/**
 * The job whose lifetime a read-only value view shares; the view itself never uses it.
 */
public interface Scheduler {
}
