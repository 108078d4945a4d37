/*
 * Read-only accessors for three Outcome phases and one untyped state object.
 */
package app.continuation;

import outcome.Outcome;

public interface ResumeState {
   Outcome getFirstPhase();

   Outcome getSecondPhase();

   Outcome getThirdPhase();

   Object getState();
}
