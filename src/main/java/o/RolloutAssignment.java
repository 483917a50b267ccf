package o;

/** A rollout assignment that an o.UserMetadataStore lists. */
public interface RolloutAssignment {
}
