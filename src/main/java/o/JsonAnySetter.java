/*
 * Single-use slot: complete feeds the held value to the function, binds the result to the holder's
 * source and clears the holder, so later calls do nothing.
 */
package o;

import java.util.Objects;

final class JsonAnySetter<T>
{
  Holder<Tasks.Source<Void>, T> holder;
  
  final void complete(Function<T, Result<Void>> function)
  {
    Lazy.init();
    Holder current = holder;
    if (current != null)
    {
      Ops.bind(function.apply((T)current.value), Objects.requireNonNull(holder.source));
      holder = null;
    }
  }
}
