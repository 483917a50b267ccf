/*
 * Declares the per-type operations a message schema supports: creating instances, merging bytes
 * into them, comparing, copying one into another, sizing, checking initialization, freezing and
 * writing to a writer.
 */
package o;

abstract interface Java7Support<T>
{
  public abstract int getSerializedSize(Object message);
  
  public abstract void mergeFrom(Object message, byte[] data, int position, int limit, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException;
  
  public abstract boolean isEqual(Object message, Object other);
  
  public abstract void putObject(Object message, Object other);
  
  public abstract Object newInstance();
  
  public abstract int getCachedSize(Object message);
  
  public abstract boolean isInitialized(Object message);
  
  public abstract void makeImmutable(Object message);
  
  public abstract void writeTo(Object message, Writer writer);
}
