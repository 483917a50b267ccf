package o;

/** Maps a value to a Result (ControllerMapper answers its controller's current result). */
public interface Mapper {
    Result map(Object value);
}
