/*
 * Adds no members to ResumeState, but is a distinct type usable wherever ResumeState is expected.
 */
package app.continuation;

public interface ResumeHandle extends ResumeState {
}
