package o;

/** Maps a data set's values to the text drawn for them. */
public interface ValueMapper {
}
