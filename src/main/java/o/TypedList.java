package o;

import java.util.List;

/**
 * List subtype. Bound is an empty base parameterised by a TypedList type.
 */
public interface TypedList<T> extends List<T> {

  abstract class Bound<T extends TypedList> {

  }

}
