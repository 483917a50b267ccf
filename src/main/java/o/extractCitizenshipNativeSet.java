/*
 * Builds a fixed family of ColombiaIdFrontRecognizerTemplate values while the nested holder class
 * initializes. It chains ColombiaIdFrontRecognizerTemplateResult calls that take characters such
 * as '-', ':', 'T', 'Z', '.' and ',' or small integer arguments, and appends templates already
 * built to make longer ones. Each private static builder method returns one final field when it is
 * set, and otherwise builds that template again without storing it. The static block assigns the
 * fields in an order that lets later builders reuse earlier results. Several composites are turned
 * into parsers, checked for parse support and wrapped as CroatiaCombinedRecognizer values through
 * shouldExtractIssuedBy, so they can be offered as alternatives in read(array) or embedded with
 * write; outside code reaches the results only through four public accessors.
 */
package o;

/**
 * Holds no state of its own. Every template lives in the nested class, which the JVM initializes
 * separately on its own first use, so loading this outer class builds none of them.
 */
public final class extractCitizenshipNativeSet {
    /**
     * Does nothing. Because the class is final no subclass can call it, so only code in package o
     * can create an instance, and that instance has nothing in it.
     */
    protected extractCitizenshipNativeSet() {
    }

    /**
     * Holds every template as a private static final. Java runs the static block once, under the
     * class-initialization lock, on the first call to one of the public accessors, so every thread
     * sees the finished fields afterwards. If any step of that block throws, initialization fails
     * and later uses of the class fail too.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver {

        /**
         * Leading piece built from RemoteActionCompatParcelizer(4, 9). It heads
         * removeMenuProvider, peekAvailableContext and initViewTreeOwners(), and it starts the
         * first and third alternatives of the three-way choice stored in
         * addOnMultiWindowModeChangedListener.
         */
        private static final ColombiaIdFrontRecognizerTemplate onTrimMemory;

        /**
         * Built as read('-') then MediaBrowserCompatMediaItem(2). It is the second piece of
         * removeMenuProvider and peekAvailableContext, and it starts the nested parser inside the
         * first alternative of the three-way choice.
         */
        private static final ColombiaIdFrontRecognizerTemplate lambdanew1androidxactivityComponentActivity;

        /**
         * Built as read('-') then IconCompatParcelizer(2). It closes peekAvailableContext, and its
         * read field is wrapped as the innermost recognizer of the first alternative of the
         * three-way choice.
         */
        private static final ColombiaIdFrontRecognizerTemplate PlaybackStateCompatCustomAction;

        /**
         * Built from read(4, 9) alone. It heads onRequestPermissionsResult, onPreparePanel and the
         * second alternative of the three-way choice.
         */
        private static final ColombiaIdFrontRecognizerTemplate onRetainNonConfigurationInstance;

        /**
         * Holds the result of addOnMultiWindowModeChangedListener(), the "-W" template. It sits
         * between onRetainNonConfigurationInstance and ensureViewModelStore wherever those two
         * appear together.
         */
        private static final ColombiaIdFrontRecognizerTemplate onRetainCustomNonConfigurationInstance;
        /**
         * Built as read('-') then MediaBrowserCompatCustomActionResultReceiver(1). The whole
         * template closes onPreparePanel, and its read field ends the second alternative of the
         * three-way choice.
         */
        private static final ColombiaIdFrontRecognizerTemplate ensureViewModelStore;
        /**
         * Built as read('-') then RemoteActionCompatParcelizer(3). It follows onTrimMemory both in
         * the third alternative of the three-way choice and in initViewTreeOwners().
         */
        private static final ColombiaIdFrontRecognizerTemplate getActivityResultRegistry;
        /**
         * Built from read(2). It is the first piece of RatingCompat(),
         * PlaybackStateCompatCustomAction(), ParcelableVolumeInfo(), PlaybackStateCompat() and of
         * the nested choice in addOnConfigurationChangedListener(). It is also the tail of the
         * MediaSessionCompatResultReceiverWrapper field.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnNewIntentListener;
        /**
         * Built as read(':') then write(2). It follows addOnNewIntentListener in those same four
         * builders, and it heads the first outer alternative in
         * addOnConfigurationChangedListener().
         */
        private static final ColombiaIdFrontRecognizerTemplate getSavedStateRegistry;
        /**
         * Built as read(':') then MediaBrowserCompatSearchResultReceiver(2). It is the third piece
         * of PlaybackStateCompatCustomAction(), ParcelableVolumeInfo() and PlaybackStateCompat(),
         * and it leads the first inner alternative in addOnConfigurationChangedListener().
         */
        private static final ColombiaIdFrontRecognizerTemplate onBackPressed;
        /**
         * Holds the result of MediaSessionCompatResultReceiverWrapper(). PlaybackStateCompat()
         * appends it after onBackPressed.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnTrimMemoryListener;
        /**
         * Built from read("Z", true, 4). It closes onActivityResult and onMenuItemSelected, and it
         * follows 'T' in the parser behind addMenuProvider. Its read field is wrapped as the
         * closing recognizer of onConfigurationChanged, of the first alternative of addContentView
         * and of the template from MediaSessionCompatToken().
         */
        private static final ColombiaIdFrontRecognizerTemplate registerForActivityResult;
        /**
         * Built from read('T') alone. Many composites write it between a leading part and a
         * trailing part, and its read field starts onConfigurationChanged and getViewModelStore.
         */
        private static final ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity;
        /**
         * Holds two pieces: onTrimMemory, then lambdanew1androidxactivityComponentActivity. This
         * is the same pair that opens peekAvailableContext.
         */
        private static final ColombiaIdFrontRecognizerTemplate removeMenuProvider;
        /**
         * Holds three pieces: onTrimMemory, lambdanew1androidxactivityComponentActivity and
         * PlaybackStateCompatCustomAction. The public write() returns it. It heads the five
         * templates joined through the 'T' template, and also the
         * addOnConfigurationChangedListener and addOnContextAvailableListener fields.
         */
        private static final ColombiaIdFrontRecognizerTemplate peekAvailableContext;
        /**
         * Holds two pieces: onRetainNonConfigurationInstance, then the "-W" template.
         */
        private static final ColombiaIdFrontRecognizerTemplate onRequestPermissionsResult;
        /**
         * Holds onRequestPermissionsResult's two pieces plus ensureViewModelStore. It heads
         * onMultiWindowModeChanged and onSaveInstanceState.
         */
        private static final ColombiaIdFrontRecognizerTemplate onPreparePanel;

        /**
         * Holds the result of RatingCompat(). The field named RatingCompat is a different
         * template.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnPictureInPictureModeChangedListener;

        /**
         * Holds the result of PlaybackStateCompatCustomAction(), not the template in the field of
         * that name.
         */
        private static final ColombiaIdFrontRecognizerTemplate getLifecycle;

        /**
         * Holds the result of ParcelableVolumeInfo().
         */
        private static final ColombiaIdFrontRecognizerTemplate getDefaultViewModelProviderFactory;
        /**
         * Holds the result of PlaybackStateCompat().
         */
        private static final ColombiaIdFrontRecognizerTemplate getDefaultViewModelCreationExtras;
        /**
         * First of five templates shaped as peekAvailableContext, then the 'T' template, then one
         * tail; here the tail is addOnNewIntentListener. The four siblings after it use the tails
         * stored in addOnPictureInPictureModeChangedListener, getLifecycle,
         * getDefaultViewModelProviderFactory and getDefaultViewModelCreationExtras.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaSessionCompatResultReceiverWrapper;
        /**
         * Its tail is RatingCompat(). The method MediaSessionCompatToken() does not return this
         * field; it builds the template kept in PlaybackStateCompat.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaSessionCompatToken;
        /**
         * Its tail is PlaybackStateCompatCustomAction(). The method initViewTreeOwners() is
         * unrelated and returns invalidateMenu.
         */
        private static final ColombiaIdFrontRecognizerTemplate initViewTreeOwners;

        /**
         * Its tail is ParcelableVolumeInfo(), which is the template in
         * getDefaultViewModelProviderFactory.
         */
        private static final ColombiaIdFrontRecognizerTemplate ParcelableVolumeInfo;
        /**
         * Its tail is PlaybackStateCompat(). The method access001() returns onPanelClosed, not
         * this field.
         */
        private static final ColombiaIdFrontRecognizerTemplate access001;

        /**
         * Holds the result of addOnContextAvailableListener(). The public read() returns it.
         */
        private static final ColombiaIdFrontRecognizerTemplate onActivityResult;

        /**
         * Holds the result of addContentView().
         */
        private static final ColombiaIdFrontRecognizerTemplate onMenuItemSelected;

        /**
         * Holds the result of access001().
         */
        private static final ColombiaIdFrontRecognizerTemplate onPanelClosed;

        /**
         * Holds the result of addMenuProvider().
         */
        private static final ColombiaIdFrontRecognizerTemplate onNewIntent;
        /**
         * Holds peekAvailableContext, then onPanelClosed, and the public
         * RemoteActionCompatParcelizer() returns it. The private method of the same name builds a
         * different template, which is kept in onPictureInPictureModeChanged.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnConfigurationChangedListener;
        /**
         * Holds peekAvailableContext, then onNewIntent.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnContextAvailableListener;
        /**
         * Holds onPreparePanel, then onPanelClosed.
         */
        private static final ColombiaIdFrontRecognizerTemplate onMultiWindowModeChanged;
        /**
         * Holds onPreparePanel, then onNewIntent.
         */
        private static final ColombiaIdFrontRecognizerTemplate onSaveInstanceState;
        /**
         * Holds the result of initViewTreeOwners().
         */
        private static final ColombiaIdFrontRecognizerTemplate invalidateMenu;
        /**
         * Holds invalidateMenu, then onPanelClosed.
         */
        private static final ColombiaIdFrontRecognizerTemplate onCreatePanelMenu;
        /**
         * Holds invalidateMenu, then onNewIntent.
         */
        private static final ColombiaIdFrontRecognizerTemplate onCreate;
        /**
         * Holds the result of MediaBrowserCompatCustomActionResultReceiver().
         */
        private static final ColombiaIdFrontRecognizerTemplate write;
        /**
         * Holds the result of MediaBrowserCompatSearchResultReceiver().
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaMetadataCompat;
        private static final ColombiaIdFrontRecognizerTemplate MediaBrowserCompatMediaItem;
        private static final ColombiaIdFrontRecognizerTemplate MediaBrowserCompatItemReceiver;

        /**
         * Holds the result of MediaMetadataCompat().
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaDescriptionCompat;

        /**
         * Holds write, then MediaBrowserCompatItemReceiver. It shares its name with this class and
         * with a private method but is neither; that method returns write.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaBrowserCompatCustomActionResultReceiver;

        /**
         * Holds write, then MediaDescriptionCompat.
         */
        private static final ColombiaIdFrontRecognizerTemplate read;

        /**
         * Holds the result of MediaDescriptionCompat().
         */
        private static final ColombiaIdFrontRecognizerTemplate IconCompatParcelizer;
        /**
         * Holds IconCompatParcelizer, then MediaBrowserCompatItemReceiver.
         */
        private static final ColombiaIdFrontRecognizerTemplate RemoteActionCompatParcelizer;
        /**
         * Holds IconCompatParcelizer, then MediaDescriptionCompat.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaBrowserCompatSearchResultReceiver;
        /**
         * Holds the result of MediaSessionCompatQueueItem(), not of the method that has this
         * field's name.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        /**
         * Holds the template in the field above, then MediaBrowserCompatItemReceiver.
         */
        private static final ColombiaIdFrontRecognizerTemplate MediaSessionCompatQueueItem;

        /**
         * Holds the same head as MediaSessionCompatQueueItem, then MediaDescriptionCompat.
         */
        private static final ColombiaIdFrontRecognizerTemplate RatingCompat;
        /**
         * Holds the three-way choice built by
         * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver().
         * addMenuProvider, getOnBackPressedDispatcher, getLastCustomNonConfigurationInstance and
         * the template in PlaybackStateCompat all use it.
         */
        private static final ColombiaIdFrontRecognizerTemplate addOnMultiWindowModeChangedListener;
        /**
         * Holds the result of addOnConfigurationChangedListener(), the nested choice built around
         * the '.' or ',' separator.
         */
        private static final ColombiaIdFrontRecognizerTemplate onPictureInPictureModeChanged;
        /**
         * Holds the three-way choice, followed by a checked recognizer for the 'T' template joined
         * to registerForActivityResult.
         */
        private static final ColombiaIdFrontRecognizerTemplate addMenuProvider;
        /**
         * Derived from the three-way choice through the template's no-argument
         * RemoteActionCompatParcelizer().
         */
        private static final ColombiaIdFrontRecognizerTemplate getOnBackPressedDispatcher;
        /**
         * Holds a recognizer of the 'T' template, then onPictureInPictureModeChanged, then a
         * recognizer of registerForActivityResult.
         */
        private static final ColombiaIdFrontRecognizerTemplate onConfigurationChanged;
        /**
         * Holds onConfigurationChanged's first two pieces only, passed through
         * RemoteActionCompatParcelizer().
         */
        private static final ColombiaIdFrontRecognizerTemplate getViewModelStore;
        /**
         * Holds a two-way choice, and the public IconCompatParcelizer() returns it.
         */
        private static final ColombiaIdFrontRecognizerTemplate addContentView;
        /**
         * Holds the result of MediaSessionCompatToken().
         */
        private static final ColombiaIdFrontRecognizerTemplate PlaybackStateCompat;
        /**
         * Holds the three-way choice, then a checked recognizer of 'T' plus
         * onPictureInPictureModeChanged, all passed through RemoteActionCompatParcelizer().
         */
        private static final ColombiaIdFrontRecognizerTemplate getLastCustomNonConfigurationInstance;

        static {
            // The qualified reads below see each field before it is assigned, so they are still null here
            // and every template is built once.
            ColombiaIdFrontRecognizerTemplate onTrimMemory1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onTrimMemory;
            onTrimMemory = onTrimMemory1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory1;
            // Snapshot of the value just stored. peekAvailableContext later tests the field but
            // passes on this copy, which holds the same template because the final field is
            // already set.
            ColombiaIdFrontRecognizerTemplate onTrimMemory2 = onTrimMemory;
            ColombiaIdFrontRecognizerTemplate lambdanew1androidxactivityComponentActivity1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.lambdanew1androidxactivityComponentActivity;
            lambdanew1androidxactivityComponentActivity = lambdanew1androidxactivityComponentActivity1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').MediaBrowserCompatMediaItem(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew1androidxactivityComponentActivity1;
            ColombiaIdFrontRecognizerTemplate lambdanew1androidxactivityComponentActivity2 = lambdanew1androidxactivityComponentActivity;
            ColombiaIdFrontRecognizerTemplate template = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.PlaybackStateCompatCustomAction;
            PlaybackStateCompatCustomAction = template == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').IconCompatParcelizer(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : template;
            ColombiaIdFrontRecognizerTemplate template1 = PlaybackStateCompatCustomAction;
            ColombiaIdFrontRecognizerTemplate onRetainNonConfigurationInstance1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onRetainNonConfigurationInstance;
            onRetainNonConfigurationInstance = onRetainNonConfigurationInstance1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onRetainNonConfigurationInstance1;
            ColombiaIdFrontRecognizerTemplate onRetainNonConfigurationInstance2 = onRetainNonConfigurationInstance;
            // Goes through the builder method, which finds onRetainCustomNonConfigurationInstance
            // still null and so builds the "-W" template here. Every later call to that method
            // returns this stored one.
            onRetainCustomNonConfigurationInstance = addOnMultiWindowModeChangedListener();
            ColombiaIdFrontRecognizerTemplate ensureViewModelStore1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.ensureViewModelStore;
            ensureViewModelStore = ensureViewModelStore1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-')
                    .MediaBrowserCompatCustomActionResultReceiver(1).MediaBrowserCompatCustomActionResultReceiver()
                    : ensureViewModelStore1;
            ColombiaIdFrontRecognizerTemplate ensureViewModelStore2 = ensureViewModelStore;
            ColombiaIdFrontRecognizerTemplate getActivityResultRegistry1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.getActivityResultRegistry;
            getActivityResultRegistry = getActivityResultRegistry1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').RemoteActionCompatParcelizer(3)
                    .MediaBrowserCompatCustomActionResultReceiver() : getActivityResultRegistry1;
            ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.addOnNewIntentListener;
            addOnNewIntentListener = addOnNewIntentListener1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1;
            ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.getSavedStateRegistry;
            getSavedStateRegistry = getSavedStateRegistry1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1;
            ColombiaIdFrontRecognizerTemplate onBackPressed1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onBackPressed;
            onBackPressed = onBackPressed1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(':').MediaBrowserCompatSearchResultReceiver(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : onBackPressed1;
            // Same pattern as the "-W" template: MediaSessionCompatResultReceiverWrapper() builds
            // once here, and the later call from PlaybackStateCompat() reuses the stored value.
            addOnTrimMemoryListener = MediaSessionCompatResultReceiverWrapper();
            ColombiaIdFrontRecognizerTemplate registerForActivityResult1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.registerForActivityResult;
            registerForActivityResult = registerForActivityResult1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                    .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult1;
            ColombiaIdFrontRecognizerTemplate registerForActivityResult2 = registerForActivityResult;
            ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.lambdanew0androidxactivityComponentActivity;
            lambdanew0androidxactivityComponentActivity = lambdanew0androidxactivityComponentActivity1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity1;
            ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity2 = lambdanew0androidxactivityComponentActivity;
            ColombiaIdFrontRecognizerTemplate removeMenuProvider1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.removeMenuProvider;
            // Each nested null test now finds its field set, because onTrimMemory and
            // lambdanew1androidxactivityComponentActivity were assigned first; the inline builders
            // remain only as the null branch. For example, removeMenuProvider becomes
            // onTrimMemory's (4, 9) piece followed by the piece made from read('-') and
            // MediaBrowserCompatMediaItem(2).
            removeMenuProvider = removeMenuProvider1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(onTrimMemory == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory)
                    .write(lambdanew1androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').MediaBrowserCompatMediaItem(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew1androidxactivityComponentActivity)
                    .MediaBrowserCompatCustomActionResultReceiver() : removeMenuProvider1;
            ColombiaIdFrontRecognizerTemplate peekAvailableContext1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.peekAvailableContext;
            // Takes the same two opening pieces as removeMenuProvider and adds
            // PlaybackStateCompatCustomAction as a third write, giving the three-piece template
            // that the public write() returns.
            peekAvailableContext = peekAvailableContext1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(onTrimMemory == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory2)
                    .write(lambdanew1androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').MediaBrowserCompatMediaItem(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew1androidxactivityComponentActivity2)
                    .write(PlaybackStateCompatCustomAction == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-').IconCompatParcelizer(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : template1)
                    .MediaBrowserCompatCustomActionResultReceiver() : peekAvailableContext1;
            ColombiaIdFrontRecognizerTemplate onRequestPermissionsResult1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onRequestPermissionsResult;
            // addOnMultiWindowModeChangedListener() now returns the value stored in
            // onRetainCustomNonConfigurationInstance, so this template and onPreparePanel pass the
            // same "-W" object to write.
            onRequestPermissionsResult = onRequestPermissionsResult1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(onRetainNonConfigurationInstance == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onRetainNonConfigurationInstance)
                    .write(addOnMultiWindowModeChangedListener()).MediaBrowserCompatCustomActionResultReceiver()
                    : onRequestPermissionsResult1;
            ColombiaIdFrontRecognizerTemplate onPreparePanel1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onPreparePanel;
            onPreparePanel = onPreparePanel1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(onRetainNonConfigurationInstance == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read(4, 9)
                    .MediaBrowserCompatCustomActionResultReceiver() : onRetainNonConfigurationInstance2)
                    .write(addOnMultiWindowModeChangedListener())
                    .write(ensureViewModelStore == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('-')
                    .MediaBrowserCompatCustomActionResultReceiver(1).MediaBrowserCompatCustomActionResultReceiver()
                    : ensureViewModelStore2).MediaBrowserCompatCustomActionResultReceiver() : onPreparePanel1;

            // These four builder calls must run before the five 'T'-joined templates that follow.
            // Those call RatingCompat(), PlaybackStateCompatCustomAction(), ParcelableVolumeInfo()
            // and PlaybackStateCompat() again, and would otherwise build fresh copies instead of
            // getting these.
            addOnPictureInPictureModeChangedListener = RatingCompat();

            getLifecycle = PlaybackStateCompatCustomAction();

            getDefaultViewModelProviderFactory = ParcelableVolumeInfo();

            // PlaybackStateCompat() appends MediaSessionCompatResultReceiverWrapper(), which now
            // returns addOnTrimMemoryListener, so no second '.' template is made here.
            getDefaultViewModelCreationExtras = PlaybackStateCompat();
            ColombiaIdFrontRecognizerTemplate template2 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatResultReceiverWrapper;
            // peekAvailableContext is used without a null test because it is already assigned. For
            // example, this field becomes onTrimMemory,
            // lambdanew1androidxactivityComponentActivity and PlaybackStateCompatCustomAction
            // (through peekAvailableContext), then 'T', then the read(2) piece of
            // addOnNewIntentListener.
            MediaSessionCompatResultReceiverWrapper = template2 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext)
                    .write(lambdanew0androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity)
                    .write(addOnNewIntentListener).MediaBrowserCompatCustomActionResultReceiver() : template2;
            ColombiaIdFrontRecognizerTemplate template3 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatToken;
            MediaSessionCompatToken = template3 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext)
                    .write(lambdanew0androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity)
                    .write(RatingCompat()).MediaBrowserCompatCustomActionResultReceiver() : template3;
            ColombiaIdFrontRecognizerTemplate initViewTreeOwners1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.initViewTreeOwners;
            initViewTreeOwners = initViewTreeOwners1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext)
                    .write(lambdanew0androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity)
                    .write(PlaybackStateCompatCustomAction()).MediaBrowserCompatCustomActionResultReceiver()
                    : initViewTreeOwners1;
            ColombiaIdFrontRecognizerTemplate template4 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.ParcelableVolumeInfo;
            ParcelableVolumeInfo = template4 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext)
                    .write(lambdanew0androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity)
                    .write(ParcelableVolumeInfo()).MediaBrowserCompatCustomActionResultReceiver() : template4;
            ColombiaIdFrontRecognizerTemplate access0011 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.access001;
            access001 = access0011 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext)
                    .write(lambdanew0androidxactivityComponentActivity == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity)
                    .write(PlaybackStateCompat()).MediaBrowserCompatCustomActionResultReceiver() : access0011;

            // Runs in dependency order: access001() uses addOnContextAvailableListener() and
            // addMenuProvider() uses addContentView(). Storing onActivityResult and
            // onMenuItemSelected first lets onPanelClosed and onNewIntent reuse them.
            onActivityResult = addOnContextAvailableListener();

            onMenuItemSelected = addContentView();

            onPanelClosed = access001();

            onNewIntent = addMenuProvider();
            ColombiaIdFrontRecognizerTemplate addOnConfigurationChangedListener1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.addOnConfigurationChangedListener;
            // This and the next three fields pair a head (peekAvailableContext or onPreparePanel)
            // with a tail (access001() or addMenuProvider()). Both tail methods return the
            // onPanelClosed and onNewIntent values stored just before.
            addOnConfigurationChangedListener = addOnConfigurationChangedListener1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext).write(access001())
                    .MediaBrowserCompatCustomActionResultReceiver() : addOnConfigurationChangedListener1;
            ColombiaIdFrontRecognizerTemplate addOnContextAvailableListener1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.addOnContextAvailableListener;
            addOnContextAvailableListener = addOnContextAvailableListener1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(peekAvailableContext).write(addMenuProvider())
                    .MediaBrowserCompatCustomActionResultReceiver() : addOnContextAvailableListener1;
            ColombiaIdFrontRecognizerTemplate onMultiWindowModeChanged1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onMultiWindowModeChanged;
            onMultiWindowModeChanged = onMultiWindowModeChanged1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(onPreparePanel).write(access001())
                    .MediaBrowserCompatCustomActionResultReceiver() : onMultiWindowModeChanged1;
            ColombiaIdFrontRecognizerTemplate onSaveInstanceState1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onSaveInstanceState;
            // As a worked case, onSaveInstanceState is onPreparePanel's three pieces followed by
            // addMenuProvider()'s value. That value is 'T', then addContentView()'s value, which
            // expands to addOnNewIntentListener, getSavedStateRegistry, onBackPressed and
            // registerForActivityResult: five more leaf templates.
            onSaveInstanceState = onSaveInstanceState1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(onPreparePanel).write(addMenuProvider())
                    .MediaBrowserCompatCustomActionResultReceiver() : onSaveInstanceState1;

            // Stored first, so the two templates that follow get the same
            // onTrimMemory-plus-getActivityResultRegistry object from initViewTreeOwners().
            invalidateMenu = initViewTreeOwners();
            ColombiaIdFrontRecognizerTemplate onCreatePanelMenu1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onCreatePanelMenu;
            onCreatePanelMenu = onCreatePanelMenu1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(initViewTreeOwners()).write(access001())
                    .MediaBrowserCompatCustomActionResultReceiver() : onCreatePanelMenu1;
            ColombiaIdFrontRecognizerTemplate onCreate1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onCreate;
            onCreate = onCreate1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(initViewTreeOwners()).write(addMenuProvider())
                    .MediaBrowserCompatCustomActionResultReceiver() : onCreate1;
            // MediaBrowserCompatItemReceiver() calls MediaBrowserCompatSearchResultReceiver(), and
            // MediaMetadataCompat() calls MediaBrowserCompatMediaItem(), so the fields those two
            // read are stored before they are called.
            write = MediaBrowserCompatCustomActionResultReceiver();

            MediaMetadataCompat = MediaBrowserCompatSearchResultReceiver();

            MediaBrowserCompatMediaItem = MediaBrowserCompatMediaItem();

            MediaBrowserCompatItemReceiver = MediaBrowserCompatItemReceiver();

            MediaDescriptionCompat = MediaMetadataCompat();
            ColombiaIdFrontRecognizerTemplate template5 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver;
            // This and the next three fields pair a head (write or IconCompatParcelizer) with a
            // tail (MediaBrowserCompatItemReceiver or MediaDescriptionCompat). Every builder call
            // here already returns its stored field.
            MediaBrowserCompatCustomActionResultReceiver = template5 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(MediaBrowserCompatCustomActionResultReceiver()).write(MediaBrowserCompatItemReceiver())
                    .MediaBrowserCompatCustomActionResultReceiver() : template5;
            ColombiaIdFrontRecognizerTemplate read1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.read;
            read = read1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(MediaBrowserCompatCustomActionResultReceiver()).write(MediaMetadataCompat())
                    .MediaBrowserCompatCustomActionResultReceiver() : read1;

            // Stored before RemoteActionCompatParcelizer and
            // MediaBrowserCompatSearchResultReceiver, which both call MediaDescriptionCompat() as
            // their head.
            IconCompatParcelizer = MediaDescriptionCompat();
            ColombiaIdFrontRecognizerTemplate template6 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer;
            RemoteActionCompatParcelizer = template6 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(MediaDescriptionCompat())
                    .write(MediaBrowserCompatItemReceiver()).MediaBrowserCompatCustomActionResultReceiver() : template6;
            ColombiaIdFrontRecognizerTemplate template7 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatSearchResultReceiver;
            MediaBrowserCompatSearchResultReceiver = template7 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(MediaDescriptionCompat())
                    .write(MediaMetadataCompat()).MediaBrowserCompatCustomActionResultReceiver() : template7;

            // Stored before MediaSessionCompatQueueItem and RatingCompat, whose builders call
            // MediaSessionCompatQueueItem() as their head.
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = MediaSessionCompatQueueItem();
            ColombiaIdFrontRecognizerTemplate template8 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatQueueItem;
            MediaSessionCompatQueueItem = template8 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(MediaSessionCompatQueueItem())
                    .write(MediaBrowserCompatItemReceiver()).MediaBrowserCompatCustomActionResultReceiver() : template8;
            ColombiaIdFrontRecognizerTemplate template9 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.RatingCompat;
            RatingCompat = template9 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write(MediaSessionCompatQueueItem())
                    .write(MediaMetadataCompat()).MediaBrowserCompatCustomActionResultReceiver() : template9;

            // Builds the three-way choice once, from onTrimMemory,
            // lambdanew1androidxactivityComponentActivity, PlaybackStateCompatCustomAction,
            // onRetainNonConfigurationInstance, ensureViewModelStore and
            // getActivityResultRegistry, all set earlier. Every later call in this block returns
            // this stored value.
            addOnMultiWindowModeChangedListener = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

            // Builds the separator-based nested choice once. onConfigurationChanged,
            // getViewModelStore, addContentView, getLastCustomNonConfigurationInstance and
            // MediaSessionCompatToken() call the method again and reuse it.
            onPictureInPictureModeChanged = addOnConfigurationChangedListener();
            ColombiaIdFrontRecognizerTemplate addMenuProvider1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.addMenuProvider;
            // This field needs the 'T'-plus-registerForActivityResult template as a recognizer, so
            // that template is first turned into a parser object with read() and checked.
            if (addMenuProvider1 == null) {
                // read() on the builder yields an Object parser, not a template. The cast to
                // extractResidenceNativeGet is only reached once the static check has accepted
                // that object.
                Object parser = new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .write(registerForActivityResult == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                        .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult).read();
                // Only a template that can parse may be turned into a parser.
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(parser)) {
                    // Thrown inside the static initializer, this aborts class initialization: the
                    // JVM wraps it in ExceptionInInitializerError, and later uses of the class
                    // then fail.
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                // shouldExtractIssuedBy wraps the checked parser as a CroatiaCombinedRecognizer,
                // so it can be handed to write as one embedded piece.
                CroatiaCombinedRecognizer recognizer = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) parser);
                // The result is the stored three-way choice followed by the recognizer just made.
                addMenuProvider1 = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver())
                        .write(recognizer).MediaBrowserCompatCustomActionResultReceiver();
            }
            addMenuProvider = addMenuProvider1;
            ColombiaIdFrontRecognizerTemplate getOnBackPressedDispatcher1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.getOnBackPressedDispatcher;
            // Calls RemoteActionCompatParcelizer() on the stored template itself rather than on a
            // builder.
            getOnBackPressedDispatcher = getOnBackPressedDispatcher1 == null
                    ? MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                    .RemoteActionCompatParcelizer() : getOnBackPressedDispatcher1;
            ColombiaIdFrontRecognizerTemplate onConfigurationChanged1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.onConfigurationChanged;
            // Here the template fields named read go straight to shouldExtractIssuedBy, without
            // the parse-support check applied to builder output. The 'T' recognizer comes first,
            // the separator choice sits in the middle and the registerForActivityResult recognizer
            // comes last.
            onConfigurationChanged = onConfigurationChanged1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((lambdanew0androidxactivityComponentActivity
                    == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity).read))
                    .write(addOnConfigurationChangedListener())
                    .write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((registerForActivityResult
                    == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                    .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult).read))
                    .MediaBrowserCompatCustomActionResultReceiver() : onConfigurationChanged1;
            ColombiaIdFrontRecognizerTemplate getViewModelStore1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.getViewModelStore;
            // Shares onConfigurationChanged's first two pieces but drops the closing recognizer,
            // then passes the built template through RemoteActionCompatParcelizer(), as
            // getOnBackPressedDispatcher does.
            getViewModelStore = getViewModelStore1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult()
                    .write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((lambdanew0androidxactivityComponentActivity
                    == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                    .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity2).read))
                    .write(addOnConfigurationChangedListener()).MediaBrowserCompatCustomActionResultReceiver()
                    .RemoteActionCompatParcelizer() : getViewModelStore1;
            ColombiaIdFrontRecognizerTemplate addContentView1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.addContentView;
            // addContentView becomes a choice between two recognizers. The first is the checked
            // parser of 'T', the separator choice and the registerForActivityResult recognizer;
            // the second comes from the read field of MediaSessionCompatToken()'s template.
            if (addContentView1 == null) {
                Object parser = new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .write(addOnConfigurationChangedListener())
                        .write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((registerForActivityResult
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                        .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult2).read)).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(parser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                CroatiaCombinedRecognizer recognizer = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) parser);
                // MediaSessionCompatToken() runs here before PlaybackStateCompat is assigned, so
                // it builds its template anew. The call that stores PlaybackStateCompat right
                // after builds a second one.
                addContentView1 = new ColombiaIdFrontRecognizerTemplateResult()
                        .read(new CroatiaCombinedRecognizer[]{recognizer,
                        shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver(MediaSessionCompatToken().read)})
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            addContentView = addContentView1;

            // Assigned after addContentView, so only calls made after this point get the stored
            // value.
            PlaybackStateCompat = MediaSessionCompatToken();
            ColombiaIdFrontRecognizerTemplate getLastCustomNonConfigurationInstance1 = o.extractCitizenshipNativeSet.MediaBrowserCompatCustomActionResultReceiver.getLastCustomNonConfigurationInstance;
            // Uses the same check-and-wrap as addMenuProvider, but this parser holds only 'T' and
            // the separator choice, without registerForActivityResult. The final template then
            // passes through RemoteActionCompatParcelizer().
            if (getLastCustomNonConfigurationInstance1 == null) {
                Object parser = new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .write(addOnConfigurationChangedListener()).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(parser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                CroatiaCombinedRecognizer recognizer = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) parser);
                getLastCustomNonConfigurationInstance1 = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver())
                        .write(recognizer).MediaBrowserCompatCustomActionResultReceiver().RemoteActionCompatParcelizer();
            }
            // Final assignment of the block. After it, the builders only return stored fields.
            getLastCustomNonConfigurationInstance = getLastCustomNonConfigurationInstance1;
        }

        /**
         * Nothing is set up; the holder is used only through its static members.
         */
        MediaBrowserCompatCustomActionResultReceiver() {
        }

        /**
         * Returns the two-way choice in addContentView. The first call triggers the whole static
         * block.
         */
        public static ColombiaIdFrontRecognizerTemplate IconCompatParcelizer() {
            return addContentView;
        }

        /**
         * Returns the field addOnConfigurationChangedListener (peekAvailableContext then
         * onPanelClosed), not the private method of that name.
         */
        public static ColombiaIdFrontRecognizerTemplate RemoteActionCompatParcelizer() {
            return addOnConfigurationChangedListener;
        }

        /**
         * Returns onActivityResult: PlaybackStateCompat()'s four pieces, then
         * registerForActivityResult.
         */
        public static ColombiaIdFrontRecognizerTemplate read() {
            return onActivityResult;
        }

        /**
         * Returns the three-piece peekAvailableContext.
         */
        public static ColombiaIdFrontRecognizerTemplate write() {
            return peekAvailableContext;
        }

        /**
         * Builds three recognizers and passes them together to read(array). The first is
         * onTrimMemory, then a nested parser of lambdanew1androidxactivityComponentActivity plus
         * the read field of PlaybackStateCompatCustomAction. The second is
         * onRetainNonConfigurationInstance, the "-W" template and the read field of
         * ensureViewModelStore. The third is onTrimMemory then getActivityResultRegistry. A failed
         * check throws before the array is complete.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
            ColombiaIdFrontRecognizerTemplate addOnMultiWindowModeChangedListener1 = addOnMultiWindowModeChangedListener;
            if (addOnMultiWindowModeChangedListener1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                // All three slots are filled before read(recognizers) runs, so no null entry
                // reaches it, unlike the arrays in addOnConfigurationChangedListener().
                CroatiaCombinedRecognizer[] recognizers = new CroatiaCombinedRecognizer[3];
                ColombiaIdFrontRecognizerTemplateResult result1 = new ColombiaIdFrontRecognizerTemplateResult();
                // Read once and reused for the third alternative, so the first and third
                // alternatives start with the same template object.
                ColombiaIdFrontRecognizerTemplate onTrimMemory1 = onTrimMemory;
                ColombiaIdFrontRecognizerTemplateResult result2 = result1.write(onTrimMemory1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                        .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory1);
                ColombiaIdFrontRecognizerTemplateResult result3 = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate lambdanew1androidxactivityComponentActivity1 = lambdanew1androidxactivityComponentActivity;
                ColombiaIdFrontRecognizerTemplateResult result4 = result3.write(lambdanew1androidxactivityComponentActivity1
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('-').MediaBrowserCompatMediaItem(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : lambdanew1androidxactivityComponentActivity1);
                ColombiaIdFrontRecognizerTemplate template = PlaybackStateCompatCustomAction;
                // The inner parser is built and checked before the outer one, because the first
                // alternative embeds it as a recognizer and the cast must only see an accepted
                // object.
                Object innerParser = result4.write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((template
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('-').IconCompatParcelizer(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : template).read)).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(innerParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                // Wraps the checked inner parser after onTrimMemory, giving two levels of
                // recognizer nesting within this one alternative.
                Object firstParser = result2.write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) innerParser))
                        .read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(firstParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers[0] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) firstParser);
                ColombiaIdFrontRecognizerTemplateResult result5 = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate onRetainNonConfigurationInstance1 = onRetainNonConfigurationInstance;
                ColombiaIdFrontRecognizerTemplateResult result6 = result5.write(onRetainNonConfigurationInstance1
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(4, 9)
                        .MediaBrowserCompatCustomActionResultReceiver() : onRetainNonConfigurationInstance1)
                        .write(addOnMultiWindowModeChangedListener());
                ColombiaIdFrontRecognizerTemplate ensureViewModelStore1 = ensureViewModelStore;
                // addOnMultiWindowModeChangedListener() returns the stored "-W" template here,
                // because onRetainCustomNonConfigurationInstance is assigned before this method
                // first runs.
                Object secondParser = result6.write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((ensureViewModelStore1
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('-')
                        .MediaBrowserCompatCustomActionResultReceiver(1).MediaBrowserCompatCustomActionResultReceiver()
                        : ensureViewModelStore1).read)).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(secondParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers[1] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) secondParser);
                ColombiaIdFrontRecognizerTemplateResult result7 = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(onTrimMemory1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                        .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory1);
                ColombiaIdFrontRecognizerTemplate getActivityResultRegistry1 = getActivityResultRegistry;
                Object thirdParser = result7.write(getActivityResultRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('-').RemoteActionCompatParcelizer(3)
                        .MediaBrowserCompatCustomActionResultReceiver() : getActivityResultRegistry1).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(thirdParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers[2] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) thirdParser);
                // The outer builder created first receives only this array before being turned
                // into a template.
                addOnMultiWindowModeChangedListener1 = result.read(recognizers)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            // Nothing is stored by this method. A call made before the field is assigned in the
            // static block builds a new template each time.
            return addOnMultiWindowModeChangedListener1;
        }

        /**
         * Builds addOnNewIntentListener followed by a choice from recognizers1, whose first entry
         * is getSavedStateRegistry followed by a choice from recognizers2. The '.' or ','
         * separator choice is built once and reused in three places. For example, the deepest
         * entry is addOnNewIntentListener, getSavedStateRegistry, onBackPressed, the separator,
         * then MediaBrowserCompatCustomActionResultReceiver(1, 9).
         */
        private static ColombiaIdFrontRecognizerTemplate addOnConfigurationChangedListener() {
            ColombiaIdFrontRecognizerTemplate onPictureInPictureModeChanged1 = onPictureInPictureModeChanged;
            if (onPictureInPictureModeChanged1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                // One parser per separator character, each checked on its own before it can stand
                // as an alternative.
                CroatiaCombinedRecognizer[] recognizers = new CroatiaCombinedRecognizer[2];
                Object dotParser = new ColombiaIdFrontRecognizerTemplateResult().read('.').read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(dotParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers[0] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) dotParser);
                Object commaParser = new ColombiaIdFrontRecognizerTemplateResult().read(',').read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(commaParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers[1] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) commaParser);
                // Either '.' or ',' separates the fraction.
                Object separatorParser = result.read(recognizers).read();
                // The choice itself is also turned into a parser and checked, so it can be
                // embedded as a single recognizer.
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(separatorParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                // A single recognizer object; all three separator-led pieces below receive this
                // same reference.
                CroatiaCombinedRecognizer recognizer = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) separatorParser);
                ColombiaIdFrontRecognizerTemplateResult result1 = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = addOnNewIntentListener;
                ColombiaIdFrontRecognizerTemplateResult result2 = result1.write(addOnNewIntentListener1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1);
                // Holds the outer alternatives. It is filled after recognizers2 because its first
                // entry embeds that inner choice.
                CroatiaCombinedRecognizer[] recognizers1 = new CroatiaCombinedRecognizer[3];
                ColombiaIdFrontRecognizerTemplateResult result3 = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = getSavedStateRegistry;
                ColombiaIdFrontRecognizerTemplateResult result4 = result3.write(getSavedStateRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1);
                // Holds the inner alternatives, which follow getSavedStateRegistry.
                CroatiaCombinedRecognizer[] recognizers2 = new CroatiaCombinedRecognizer[3];
                ColombiaIdFrontRecognizerTemplateResult result5 = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate onBackPressed1 = onBackPressed;
                ColombiaIdFrontRecognizerTemplateResult result6 = result5.write(onBackPressed1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':')
                        .MediaBrowserCompatSearchResultReceiver(2).MediaBrowserCompatCustomActionResultReceiver()
                        : onBackPressed1);
                // The separator plus MediaBrowserCompatCustomActionResultReceiver(1, 9), which
                // becomes the tail of the onBackPressed alternative.
                Object fractionParser = new ColombiaIdFrontRecognizerTemplateResult().read(recognizer)
                        .MediaBrowserCompatCustomActionResultReceiver(1, 9).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(fractionParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                Object withFractionParser = result6.write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) fractionParser))
                        .read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(withFractionParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers2[0] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) withFractionParser);
                // The separator plus the no-argument RemoteActionCompatParcelizer(). It stands as
                // the second inner alternative, directly after getSavedStateRegistry.
                Object middleFractionParser = new ColombiaIdFrontRecognizerTemplateResult().read(recognizer)
                        .RemoteActionCompatParcelizer().read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(middleFractionParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers2[1] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) middleFractionParser);
                // The third slot is set to null explicitly and reaches read(recognizers2) as it
                // is; that method decides what a null entry means.
                recognizers2[2] = null;
                // getSavedStateRegistry followed by the inner choice, checked and wrapped as the
                // first outer entry.
                Object middleParser = result4.read(recognizers2).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(middleParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers1[0] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) middleParser);
                // The separator plus IconCompatParcelizer(), the second outer entry, directly
                // after addOnNewIntentListener.
                Object outerFractionParser = new ColombiaIdFrontRecognizerTemplateResult().read(recognizer).IconCompatParcelizer().read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(outerFractionParser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                recognizers1[1] = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) outerFractionParser);
                // The outer array also passes a null third slot.
                recognizers1[2] = null;
                // The outer choice is added with read(recognizers1) to the builder holding
                // addOnNewIntentListener. The builder named result serves only for the separator
                // choice.
                onPictureInPictureModeChanged1 = result2.read(recognizers1)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return onPictureInPictureModeChanged1;
        }

        /**
         * Builds 'T', then recognizers from the read fields of the separator choice and of
         * registerForActivityResult, checks the whole as a parser, and appends it after the
         * three-way choice. The static block keeps the result in PlaybackStateCompat, and
         * addContentView uses this template's read field.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaSessionCompatToken() {
            ColombiaIdFrontRecognizerTemplate template = PlaybackStateCompat;
            if (template == null) {
                // addOnConfigurationChangedListener() and the three-way choice builder both return
                // stored values here, because their fields are assigned before this method first
                // runs.
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver(addOnConfigurationChangedListener().read));
                ColombiaIdFrontRecognizerTemplate registerForActivityResult1 = registerForActivityResult;
                Object parser = result.write(shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((registerForActivityResult1
                        == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                        .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult1).read)).read();
                if (!ColombiaIdFrontRecognizerTemplateResult.RemoteActionCompatParcelizer(parser)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                CroatiaCombinedRecognizer recognizer = shouldExtractIssuedBy.MediaBrowserCompatCustomActionResultReceiver((extractResidenceNativeGet) parser);
                template = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver())
                        .write(recognizer).MediaBrowserCompatCustomActionResultReceiver();
            }
            return template;
        }

        /**
         * PlaybackStateCompat(), whose last piece is the '.' template from
         * MediaSessionCompatResultReceiverWrapper(), followed by registerForActivityResult.
         */
        private static ColombiaIdFrontRecognizerTemplate addOnContextAvailableListener() {
            ColombiaIdFrontRecognizerTemplate onActivityResult1 = onActivityResult;
            if (onActivityResult1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(PlaybackStateCompat());
                ColombiaIdFrontRecognizerTemplate registerForActivityResult1 = registerForActivityResult;
                onActivityResult1 = result.write(registerForActivityResult1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                        .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult1)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return onActivityResult1;
        }

        /**
         * Differs from addOnContextAvailableListener() only in its head:
         * PlaybackStateCompatCustomAction() has no '.' piece.
         */
        private static ColombiaIdFrontRecognizerTemplate addContentView() {
            ColombiaIdFrontRecognizerTemplate onMenuItemSelected1 = onMenuItemSelected;
            if (onMenuItemSelected1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult()
                        .write(PlaybackStateCompatCustomAction());
                ColombiaIdFrontRecognizerTemplate registerForActivityResult1 = registerForActivityResult;
                onMenuItemSelected1 = result.write(registerForActivityResult1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read("Z", true, 4)
                        .MediaBrowserCompatCustomActionResultReceiver() : registerForActivityResult1)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return onMenuItemSelected1;
        }

        /**
         * 'T' then addContentView... more precisely 'T' then addOnContextAvailableListener(). The
         * value is the tail of the addOnConfigurationChangedListener, onMultiWindowModeChanged and
         * onCreatePanelMenu fields.
         */
        private static ColombiaIdFrontRecognizerTemplate access001() {
            ColombiaIdFrontRecognizerTemplate onPanelClosed1 = onPanelClosed;
            if (onPanelClosed1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity1 = lambdanew0androidxactivityComponentActivity;
                onPanelClosed1 = result.write(lambdanew0androidxactivityComponentActivity1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity1)
                        .write(addOnContextAvailableListener()).MediaBrowserCompatCustomActionResultReceiver();
            }
            return onPanelClosed1;
        }

        /**
         * 'T' then addContentView(). The value is the tail of the addOnContextAvailableListener,
         * onSaveInstanceState and onCreate fields.
         */
        private static ColombiaIdFrontRecognizerTemplate addMenuProvider() {
            ColombiaIdFrontRecognizerTemplate onNewIntent1 = onNewIntent;
            if (onNewIntent1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity1 = lambdanew0androidxactivityComponentActivity;
                onNewIntent1 = result.write(lambdanew0androidxactivityComponentActivity1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity1)
                        .write(addContentView()).MediaBrowserCompatCustomActionResultReceiver();
            }
            return onNewIntent1;
        }

        /**
         * The same two pieces as the third alternative of the three-way choice, here as a plain
         * template rather than a checked recognizer.
         */
        private static ColombiaIdFrontRecognizerTemplate initViewTreeOwners() {
            ColombiaIdFrontRecognizerTemplate invalidateMenu1 = invalidateMenu;
            if (invalidateMenu1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate onTrimMemory1 = onTrimMemory;
                ColombiaIdFrontRecognizerTemplateResult result1 = result.write(onTrimMemory1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 9)
                        .MediaBrowserCompatCustomActionResultReceiver() : onTrimMemory1);
                ColombiaIdFrontRecognizerTemplate getActivityResultRegistry1 = getActivityResultRegistry;
                invalidateMenu1 = result1.write(getActivityResultRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('-').RemoteActionCompatParcelizer(3)
                        .MediaBrowserCompatCustomActionResultReceiver() : getActivityResultRegistry1)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return invalidateMenu1;
        }

        /**
         * When write is unset, builds RemoteActionCompatParcelizer(4, 4) followed by two
         * MediaBrowserCompatCustomActionResultReceiver steps. Each step takes a value from
         * extractRaceNativeSet and the argument 2.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaBrowserCompatCustomActionResultReceiver() {
            return write != null ? write : new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 4).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.invalidateMenu(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.addOnPictureInPictureModeChangedListener(), 2).MediaBrowserCompatCustomActionResultReceiver();
        }

        /**
         * Three extractRaceNativeSet steps with argument 2, then read('.') with
         * MediaBrowserCompatCustomActionResultReceiver(3, 9), then read("Z", false, 2).
         */
        private static ColombiaIdFrontRecognizerTemplate MediaBrowserCompatSearchResultReceiver() {
            return MediaMetadataCompat != null ? MediaMetadataCompat : new ColombiaIdFrontRecognizerTemplateResult().MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.getOnBackPressedDispatcher(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.lambdanew1androidxactivityComponentActivity(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.getViewModelStore(), 2).read('.').MediaBrowserCompatCustomActionResultReceiver(3, 9).read("Z", false, 2).MediaBrowserCompatCustomActionResultReceiver();
        }

        /**
         * The same as MediaBrowserCompatSearchResultReceiver() without the read('.') and (3, 9)
         * steps, so changes to one usually need checking against the other.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaBrowserCompatMediaItem() {
            return MediaBrowserCompatMediaItem != null ? MediaBrowserCompatMediaItem : new ColombiaIdFrontRecognizerTemplateResult().MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.getOnBackPressedDispatcher(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.lambdanew1androidxactivityComponentActivity(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.getViewModelStore(), 2).read("Z", false, 2).MediaBrowserCompatCustomActionResultReceiver();
        }

        /**
         * 'T' then MediaBrowserCompatSearchResultReceiver(). It is first called after
         * MediaMetadataCompat is stored, so it gets that value.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaBrowserCompatItemReceiver() {
            ColombiaIdFrontRecognizerTemplate template = MediaBrowserCompatItemReceiver;
            if (template == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity1 = lambdanew0androidxactivityComponentActivity;
                template = result.write(lambdanew0androidxactivityComponentActivity1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity1)
                        .write(MediaBrowserCompatSearchResultReceiver()).MediaBrowserCompatCustomActionResultReceiver();
            }
            return template;
        }

        /**
         * 'T' then MediaBrowserCompatMediaItem(). It mirrors MediaBrowserCompatItemReceiver()
         * without the '.' step.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaMetadataCompat() {
            ColombiaIdFrontRecognizerTemplate template = MediaDescriptionCompat;
            if (template == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate lambdanew0androidxactivityComponentActivity1 = lambdanew0androidxactivityComponentActivity;
                template = result.write(lambdanew0androidxactivityComponentActivity1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read('T')
                        .MediaBrowserCompatCustomActionResultReceiver() : lambdanew0androidxactivityComponentActivity1)
                        .write(MediaBrowserCompatMediaItem()).MediaBrowserCompatCustomActionResultReceiver();
            }
            return template;
        }

        /**
         * RemoteActionCompatParcelizer(4, 4), then one extractRaceNativeSet step with argument 3.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaDescriptionCompat() {
            return IconCompatParcelizer != null ? IconCompatParcelizer : new ColombiaIdFrontRecognizerTemplateResult().RemoteActionCompatParcelizer(4, 4).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.addOnNewIntentListener(), 3).MediaBrowserCompatCustomActionResultReceiver();
        }

        /**
         * read(4, 4) and read('W'), then extractRaceNativeSet steps with arguments 2 and 1.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaSessionCompatQueueItem() {
            return MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver != null ? MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver : new ColombiaIdFrontRecognizerTemplateResult().read(4, 4).read('W').MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.onBackPressed(), 2).MediaBrowserCompatCustomActionResultReceiver(extractRaceNativeSet.ensureViewModelStore(), 1).MediaBrowserCompatCustomActionResultReceiver();
        }

        /**
         * addOnNewIntentListener then getSavedStateRegistry. The next three builders start with
         * the same pair and add more.
         */
        private static ColombiaIdFrontRecognizerTemplate RatingCompat() {
            ColombiaIdFrontRecognizerTemplate addOnPictureInPictureModeChangedListener1 = addOnPictureInPictureModeChangedListener;
            if (addOnPictureInPictureModeChangedListener1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = addOnNewIntentListener;
                ColombiaIdFrontRecognizerTemplateResult result1 = result.write(addOnNewIntentListener1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1);
                ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = getSavedStateRegistry;
                addOnPictureInPictureModeChangedListener1 = result1.write(getSavedStateRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return addOnPictureInPictureModeChangedListener1;
        }

        /**
         * RatingCompat()'s pair plus onBackPressed.
         */
        private static ColombiaIdFrontRecognizerTemplate PlaybackStateCompatCustomAction() {
            ColombiaIdFrontRecognizerTemplate getLifecycle1 = getLifecycle;
            if (getLifecycle1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = addOnNewIntentListener;
                ColombiaIdFrontRecognizerTemplateResult result1 = result.write(addOnNewIntentListener1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1);
                ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = getSavedStateRegistry;
                ColombiaIdFrontRecognizerTemplateResult result2 = result1.write(getSavedStateRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1);
                ColombiaIdFrontRecognizerTemplate onBackPressed1 = onBackPressed;
                getLifecycle1 = result2.write(onBackPressed1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':')
                        .MediaBrowserCompatSearchResultReceiver(2).MediaBrowserCompatCustomActionResultReceiver()
                        : onBackPressed1).MediaBrowserCompatCustomActionResultReceiver();
            }
            return getLifecycle1;
        }

        /**
         * PlaybackStateCompatCustomAction()'s three pieces, then read('.') and
         * MediaBrowserCompatCustomActionResultReceiver(3, 3) inline.
         */
        private static ColombiaIdFrontRecognizerTemplate ParcelableVolumeInfo() {
            ColombiaIdFrontRecognizerTemplate getDefaultViewModelProviderFactory1 = getDefaultViewModelProviderFactory;
            if (getDefaultViewModelProviderFactory1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = addOnNewIntentListener;
                ColombiaIdFrontRecognizerTemplateResult result1 = result.write(addOnNewIntentListener1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1);
                ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = getSavedStateRegistry;
                ColombiaIdFrontRecognizerTemplateResult result2 = result1.write(getSavedStateRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1);
                ColombiaIdFrontRecognizerTemplate onBackPressed1 = onBackPressed;
                getDefaultViewModelProviderFactory1 = result2.write(onBackPressed1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':')
                        .MediaBrowserCompatSearchResultReceiver(2).MediaBrowserCompatCustomActionResultReceiver()
                        : onBackPressed1).read('.').MediaBrowserCompatCustomActionResultReceiver(3, 3)
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return getDefaultViewModelProviderFactory1;
        }

        /**
         * The same three pieces, then MediaSessionCompatResultReceiverWrapper(), which supplies
         * read('.') with (3, 9) instead of ParcelableVolumeInfo()'s (3, 3).
         */
        private static ColombiaIdFrontRecognizerTemplate PlaybackStateCompat() {
            ColombiaIdFrontRecognizerTemplate getDefaultViewModelCreationExtras1 = getDefaultViewModelCreationExtras;
            if (getDefaultViewModelCreationExtras1 == null) {
                ColombiaIdFrontRecognizerTemplateResult result = new ColombiaIdFrontRecognizerTemplateResult();
                ColombiaIdFrontRecognizerTemplate addOnNewIntentListener1 = addOnNewIntentListener;
                ColombiaIdFrontRecognizerTemplateResult result1 = result.write(addOnNewIntentListener1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : addOnNewIntentListener1);
                ColombiaIdFrontRecognizerTemplate getSavedStateRegistry1 = getSavedStateRegistry;
                ColombiaIdFrontRecognizerTemplateResult result2 = result1.write(getSavedStateRegistry1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':').write(2)
                        .MediaBrowserCompatCustomActionResultReceiver() : getSavedStateRegistry1);
                ColombiaIdFrontRecognizerTemplate onBackPressed1 = onBackPressed;
                getDefaultViewModelCreationExtras1 = result2.write(onBackPressed1 == null
                        ? new ColombiaIdFrontRecognizerTemplateResult().read(':')
                        .MediaBrowserCompatSearchResultReceiver(2).MediaBrowserCompatCustomActionResultReceiver()
                        : onBackPressed1).write(MediaSessionCompatResultReceiverWrapper())
                        .MediaBrowserCompatCustomActionResultReceiver();
            }
            return getDefaultViewModelCreationExtras1;
        }

        /**
         * write("-W") then MediaDescriptionCompat(2) when the field is unset.
         */
        private static ColombiaIdFrontRecognizerTemplate addOnMultiWindowModeChangedListener() {
            ColombiaIdFrontRecognizerTemplate onRetainCustomNonConfigurationInstance1 = onRetainCustomNonConfigurationInstance;
            return onRetainCustomNonConfigurationInstance1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().write("-W").MediaDescriptionCompat(2)
                    .MediaBrowserCompatCustomActionResultReceiver() : onRetainCustomNonConfigurationInstance1;
        }

        /**
         * read('.') then MediaBrowserCompatCustomActionResultReceiver(3, 9) when the field is
         * unset.
         */
        private static ColombiaIdFrontRecognizerTemplate MediaSessionCompatResultReceiverWrapper() {
            ColombiaIdFrontRecognizerTemplate addOnTrimMemoryListener1 = addOnTrimMemoryListener;
            return addOnTrimMemoryListener1 == null
                    ? new ColombiaIdFrontRecognizerTemplateResult().read('.')
                    .MediaBrowserCompatCustomActionResultReceiver(3, 9).MediaBrowserCompatCustomActionResultReceiver()
                    : addOnTrimMemoryListener1;
        }
    }
}
