/*
 * Mirrors ResumeHandle with no extra members, yet the two types are not interchangeable.
 */
package app.continuation;

public interface SuspendHandle extends ResumeState {
}
