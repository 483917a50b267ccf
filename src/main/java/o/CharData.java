package o;

/** The characters an EmailParser holds as its input type. */
public class CharData {
}
