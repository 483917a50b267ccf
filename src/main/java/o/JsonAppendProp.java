/*
 * Factory whose get triggers the batch loader's load and always returns null.
 */
package o;

public final class JsonAppendProp
  implements Provider.Factory
{
  private Batch batch;
  
  public JsonAppendProp(Batch batch)
  {
    this.batch = batch;
  }
  
  @Override
  public final Object get()
  {
    batch.loader.load();
    return null;
  }
}
