package o;

public final class ExpiryTask implements Runnable {

  private asCopyOfValue target;

  public ExpiryTask(asCopyOfValue target) {
    this.target = target;
  }

  @Override
  public final void run() {
    asCopyOfValue me = this.target;

    /*
     * When the lookup yields nothing or accepts the current item,
     * reset the target unless it is already flagged.
     */
    if (me.IconCompatParcelizer_3.write() && me.MediaMetadataCompat == null) {
      isTyped.IconCompatParcelizer lookup =
          asCopyOfValue
              .IconCompatParcelizer(me.MediaBrowserCompatCustomActionResultReceiver)
              .read(me.MediaBrowserCompatCustomActionResultReceiver(), _smallerThanLong.MediaBrowserCompatCustomActionResultReceiver(me.read));

      // A null lookup is treated the same as one that accepts the current item.
      if (lookup == null || lookup.read(me.MediaBrowserCompatMediaItem.RemoteActionCompatParcelizer())) {
        // The flag is checked again under the target's lock, so the reset is skipped if the flag
        // is set after the outer checks.
        synchronized (me) {
          if (!me.MediaDescriptionCompat) {
            me.MediaBrowserCompatCustomActionResultReceiver(0L);
          }
        }
      }
    }
  } // run() method

} // ExpiryTask class
