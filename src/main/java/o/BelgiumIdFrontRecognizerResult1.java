/*
 * Abstract contract with no state or behaviour of its own: subclasses supply every member. Most
 * members take no arguments and return a BruneiIdBackRecognizerResult or
 * BruneiIdBackRecognizerResult1 object. The rest build a long from date and time parts or from an
 * existing instant, return a shouldExtractRace value, or return another instance of this same
 * type.
 */
package o;

public abstract class BelgiumIdFrontRecognizerResult1 {
    public abstract BruneiIdBackRecognizerResult IconCompatParcelizer();

    /**
     * Combines seven int parts, named year through millis, into one long value; how out-of-range
     * parts are handled is left to the subclass.
     */
    public abstract long IconCompatParcelizer(int year, int month, int day, int hour, int minute, int second, int millis);

    /**
     * Returns a long built from an existing long instant plus four time parts named hour through
     * millis; the subclass decides how they combine.
     */
    public abstract long IconCompatParcelizer(long instant, int hour, int minute, int second, int millis);

    public abstract BruneiIdBackRecognizerResult MediaBrowserCompatCustomActionResultReceiver();

    public abstract BruneiIdBackRecognizerResult MediaBrowserCompatItemReceiver();

    public abstract BruneiIdBackRecognizerResult1 MediaBrowserCompatMediaItem();

    public abstract BruneiIdBackRecognizerResult MediaBrowserCompatSearchResultReceiver();

    public abstract BruneiIdBackRecognizerResult1 MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    public abstract BruneiIdBackRecognizerResult1 MediaDescriptionCompat();

    public abstract BruneiIdBackRecognizerResult MediaMetadataCompat();

    /**
     * Only member that returns shouldExtractRace, the same type that read(shouldExtractRace) below
     * accepts, so its result can be passed straight back there.
     */
    public abstract shouldExtractRace MediaSessionCompatQueueItem();

    public abstract BruneiIdBackRecognizerResult MediaSessionCompatResultReceiverWrapper();

    public abstract BruneiIdBackRecognizerResult MediaSessionCompatToken();

    public abstract BruneiIdBackRecognizerResult ParcelableVolumeInfo();

    public abstract BruneiIdBackRecognizerResult PlaybackStateCompat();

    public abstract BruneiIdBackRecognizerResult1 PlaybackStateCompatCustomAction();

    public abstract BruneiIdBackRecognizerResult RatingCompat();

    public abstract BruneiIdBackRecognizerResult RemoteActionCompatParcelizer();

    public abstract BruneiIdBackRecognizerResult1 access001();

    public abstract BruneiIdBackRecognizerResult1 addContentView();

    public abstract BruneiIdBackRecognizerResult addMenuProvider();

    public abstract BruneiIdBackRecognizerResult1 addOnConfigurationChangedListener();

    public abstract BruneiIdBackRecognizerResult addOnContextAvailableListener();

    public abstract BruneiIdBackRecognizerResult addOnMultiWindowModeChangedListener();

    public abstract BruneiIdBackRecognizerResult addOnNewIntentListener();

    public abstract BruneiIdBackRecognizerResult1 addOnPictureInPictureModeChangedListener();

    public abstract BruneiIdBackRecognizerResult1 addOnTrimMemoryListener();

    public abstract BruneiIdBackRecognizerResult ensureViewModelStore();

    public abstract BruneiIdBackRecognizerResult getActivityResultRegistry();

    public abstract BruneiIdBackRecognizerResult getDefaultViewModelCreationExtras();

    public abstract BruneiIdBackRecognizerResult getDefaultViewModelProviderFactory();

    public abstract BruneiIdBackRecognizerResult getLastCustomNonConfigurationInstance();

    /**
     * Returns this abstract type itself, so a caller can keep chaining calls on the same contract.
     */
    public abstract BelgiumIdFrontRecognizerResult1 getLifecycle();

    public abstract BruneiIdBackRecognizerResult1 getOnBackPressedDispatcher();

    public abstract BruneiIdBackRecognizerResult getSavedStateRegistry();

    public abstract BruneiIdBackRecognizerResult1 getViewModelStore();

    public abstract BruneiIdBackRecognizerResult initViewTreeOwners();

    /**
     * Four-argument form where the time of day arrives as one millisOfDay value instead of
     * separate hour, minute, second and millis parts.
     */
    public abstract long read(int year, int month, int day, int millisOfDay);

    /**
     * Derives a long from a BruneiMilitaryIdFrontRecognizer argument together with an existing
     * instant.
     */
    public abstract long read(BruneiMilitaryIdFrontRecognizer partial, long instant);

    /**
     * Returns an instance of this type for the given zone argument; the subclass chooses whether
     * that is a new object or this one.
     */
    public abstract BelgiumIdFrontRecognizerResult1 read(shouldExtractRace zone);

    public abstract BruneiIdBackRecognizerResult1 read();

    public abstract BruneiIdBackRecognizerResult write();
}
