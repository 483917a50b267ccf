package app;

/** Why a TextAlignmentException was thrown. */
public interface FailureReason {
}
