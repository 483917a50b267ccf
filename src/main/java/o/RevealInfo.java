package o;

/** What a document scan component reveals. */
public class RevealInfo {
}
