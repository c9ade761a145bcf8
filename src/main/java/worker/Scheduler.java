/*
 * Declares no methods, so implementing it, as PipelineConfig does, adds no behaviour.
 */
package worker;

public interface Scheduler {
}
