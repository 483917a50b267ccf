/*
 * Function that turns a Boolean into a result for its alias, encoding it through the
 * deserializer's value codec when one exists and otherwise creating a task pending on the alias's
 * boolean setter.
 */
package o;

public final class JsonAnyGetter
  implements Function
{
  public final JsonAlias alias;
  
  @Override
  public final Object apply(Object value)
  {
    JsonAlias alias = this.alias;
    // Unboxing throws NullPointerException if value is null.
    boolean flag = (Boolean)value;
    Lazy.init();
    if (alias.deserializer != null) {
      return alias.deserializer.getValueCodec().encode(flag);
    }
    JsonAnySetter<Boolean> setter = alias.boolSetter;
    Boolean boxed = flag;
    Lazy.init();
    return Tasks.create(new Pending(setter, boxed));
  }
  
  public JsonAnyGetter(JsonAlias alias)
  {
    this.alias = alias;
  }
}
