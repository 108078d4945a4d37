package outcome;

/**
 * What one phase of a resume left behind, as ResumeState reports it.
 */
public interface Outcome {
}
