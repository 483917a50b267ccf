/*
 * Factory that serializes one encoded request through the batch writer each time get is called and
 * returns the writer's result.
 */
package o;

public final class JsonAppendAttr
  implements Provider.Factory
{
  private Batch batch;
  private EncodedRequest encoded;
  
  public JsonAppendAttr(Batch batch, EncodedRequest encoded)
  {
    this.batch = batch;
    this.encoded = encoded;
  }
  
  @Override
  public final Object get()
  {
    Batch currentBatch = batch;
    EncodedRequest request = encoded;
    return currentBatch.writer.serialize(request);
  }
}
