package o;

public final class ExpiryCheck implements UnwrappingBeanPropertyWriter {

  private asCopyOfValue target;

  public ExpiryCheck(asCopyOfValue target) {
    this.target = target;
  }


  @Override
  public final void read(Object o) {
    asCopyOfValue me = this.target;
    // o must be a typedHash, or this throws ClassCastException.
    typedHash hash = (typedHash) o;

    // Reset the entry only when enabled, it holds a value and it is not already flagged
    if (!me.IconCompatParcelizer_3.write()) {
      return;
    }

    if (hash.write.read() == null) {
      return;
    }

    if (hash.IconCompatParcelizer()) {
      return;
    }

    // This runs only after all three checks above pass.
    hash.IconCompatParcelizer(0L);
  } // read() method

} // ExpiryCheck class
