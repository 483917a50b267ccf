package o;

final class Java7HandlersImpl implements FieldSpec
{
  private final Object[] objects;
  private final String info;
  private final int flags;
  private final DefaultInstance defaultInstance;
  
  final Object[] getObjects()
  {
    return objects;
  }
  
  final String getInfo()
  {
    return info;
  }
  
  Java7HandlersImpl(DefaultInstance defaultInstance, String info, Object[] objects)
  {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    // The flags are packed into the leading characters of the info string: every character
    // at or above 0xD800 carries 13 bits, the first character below 0xD800 ends the value.
    int i = info.charAt(0);
    if (i < 55296)
    {
      flags = i;
      return;
    }
    int j = i & 0x1FFF;
    int k = 1;
    int m = 13;
    while (true)
    {
      int n = info.charAt(k);
      if (n < 55296)
      {
        flags = (j | n << m);
        return;
      }
      j |= (n & 0x1FFF) << m;
      m += 13;
      k++;
    }
  }
  
  @Override
  public final int getSyntaxCode()
  {
    if ((flags & 0x1) == 1) {
      return 1;
    }
    return 2;
  }
  
  @Override
  public final boolean isMessageSet()
  {
    return (flags & 0x2) == 2;
  }
  
  @Override
  public final DefaultInstance getDefaultInstance()
  {
    return defaultInstance;
  }
}
