/*
 * Iterates a StringValue one char at a time, yielding each char as a new single-character
 * StringValue.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class StringIterator
  implements Iterator
{
  final StringValue value;
  private int index;
  
  @Override
  public final boolean hasNext()
  {
    return index < StringValue.getString(value).length();
  }
  
  @Override
  public final Object next()
  {
    int i = index;
    if (i < StringValue.getString(value).length())
    {
      String str = StringValue.getString(value);
      // Example: for "ab", index goes from 0 to 1 to 2, yielding "a" and then "b"; a third call
      // throws NoSuchElementException. A surrogate pair comes out as two separate halves.
      index += 1;
      String character = String.valueOf(str.charAt(i));
      return new StringValue(character);
    }
    throw new NoSuchElementException();
  }
  
  StringIterator(StringValue value)
  {
    this.value = value;
    index = 0;
  }
}
