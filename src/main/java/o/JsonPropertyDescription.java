/*
 * Holds fixed integer data and no behavior: one empty nested class that cannot be constructed from
 * outside, and one nested class of public static final int scalars and int arrays. No member reads
 * or changes another, so there is no call order and no logic; callers only read values. The
 * scalars are compile-time constants that get copied into the class files using them, while the
 * arrays are created once when IconCompatParcelizer initializes and are read through their fields
 * at run time. Each array lists its values in ascending order, with a lower band of values near
 * 16.8 million before a higher band near 2.13 billion.
 */
package o;

/**
 * Declared final so it cannot be subclassed; it has no fields of its own and only groups the two
 * nested classes, which are static and so need no outer instance to be used.
 */
public final class JsonPropertyDescription {
    /**
     * Has no members besides its constructor, so it carries no data at all.
     */
    public static final class RemoteActionCompatParcelizer {
        /**
         * Private and empty, so instances can only come from code inside JsonPropertyDescription,
         * and no class outside it can extend this one either, since a subclass constructor would
         * need to call this one.
         */
        private RemoteActionCompatParcelizer() {
        }
    }

    /**
     * Static nested holder for all the data; it declares no constructor, so Java gives it a public
     * no-argument one, yet every member is static. Each member is just an int or an int array,
     * whatever its name suggests.
     */
    public static final class IconCompatParcelizer {
        /**
         * Scalars like this one are constant expressions of a primitive type, so javac copies the
         * value into every class that uses it; after changing a value here, every user must be
         * recompiled or it keeps the old number. Reading such a scalar also does not trigger
         * initialization of this class, unlike reading one of the arrays.
         */
        public static final int ActivityResultRegistry1 = 21;
        /**
         * Scalars here are not unique: ComponentActivity3, MediaBrowserCompatMediaItem,
         * onLocalesChanged and setTextSize all hold 0, so a value alone does not tell which name
         * it came from, and two such names used as case labels in one switch would be a
         * duplicate-label compile error.
         */
        public static final int ComponentActivity3 = 0;
        public static final int ComponentActivity4 = 23;
        public static final int ComponentActivity5 = 24;
        /**
         * This field has the same simple name as its enclosing class; where both could be meant in
         * an expression, Java picks the variable, so IconCompatParcelizer.IconCompatParcelizer
         * read from outside yields 10.
         */
        public static final int IconCompatParcelizer = 10;
        public static final int ImmLeaksCleaner = 22;
        public static final int Keep = 27;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 7;
        public static final int MediaBrowserCompatItemReceiver = 9;
        public static final int MediaBrowserCompatMediaItem = 0;
        public static final int MediaBrowserCompatSearchResultReceiver = 15;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 40;
        public static final int MediaDescriptionCompat = 16;
        public static final int MediaMetadataCompat = 14;
        public static final int MediaSessionCompatQueueItem = 18;
        public static final int MediaSessionCompatResultReceiverWrapper = 19;
        public static final int MediaSessionCompatToken = 38;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 20;
        public static final int ParcelableVolumeInfo = 42;
        public static final int PlaybackStateCompat = 43;
        public static final int PlaybackStateCompatCustomAction = 45;
        public static final int RatingCompat = 39;
        /**
         * Repeats the 9 already held by MediaBrowserCompatItemReceiver; any lookup keyed by these
         * values must allow several names per value.
         */
        public static final int SearchView = 9;
        public static final int access001 = 44;
        public static final int access101 = 19;
        public static final int addContentView = 48;
        public static final int addMenuProvider = 49;
        public static final int addOnConfigurationChangedListener = 47;
        public static final int addOnContextAvailableListener = 50;
        public static final int addOnMultiWindowModeChangedListener = 46;
        public static final int addOnNewIntentListener = 52;
        public static final int addOnPictureInPictureModeChangedListener = 51;
        public static final int addOnTrimMemoryListener = 55;
        public static final int attachBaseContext = 19;
        public static final int closeOptionsMenu = 13;
        public static final int dispatchKeyEvent = 26;
        public static final int drawableStateChanged = 23;
        public static final int ensureViewModelStore = 53;
        public static final int findViewById = 4;
        public static final int getActivityResultRegistry = 54;
        public static final int getCustomSelectionActionModeCallback = 24;
        public static final int getDefaultViewModelCreationExtras = 56;
        public static final int getDefaultViewModelProviderFactory = 59;
        public static final int getDelegate = 8;
        public static final int getDrawerToggleDelegate = 1;
        public static final int getLastCustomNonConfigurationInstance = 57;
        public static final int getLifecycle = 60;
        public static final int getMenuInflater = 23;
        public static final int getOnBackPressedDispatcher = 58;
        public static final int getResources = 24;
        public static final int getSavedStateRegistry = 64;
        public static final int getSuperCaller = 16;
        public static final int getSupportActionBar = 7;
        public static final int getSupportBackgroundTintList = 21;
        public static final int getSupportBackgroundTintMode = 20;
        public static final int getSupportCompoundDrawablesTintList = 22;
        public static final int getSupportCompoundDrawablesTintMode = 26;
        public static final int getSupportImageTintList = 45;
        public static final int getSupportImageTintMode = 47;
        public static final int getSupportParentActivityIntent = 5;
        public static final int getText = 25;
        public static final int getTextClassifier = 27;
        public static final int getViewModelStore = 65;
        public static final int hasOverlappingRendering = 43;
        public static final int initDelegate = 18;
        public static final int initEmojiKeyListener = 29;
        public static final int initViewTreeOwners = 41;
        public static final int invalidateMenu = 62;
        public static final int invalidateOptionsMenu = 6;
        public static final int isEmojiCompatEnabled = 28;
        public static final int lambdanew0androidxactivityComponentActivity = 63;
        public static final int lambdanew1androidxactivityComponentActivity = 61;
        /**
         * Shares its name with the sibling nested class; inside IconCompatParcelizer, Java
         * resolves the name as this array in expression context, so
         * RemoteActionCompatParcelizer.length there gives 90, and the class is reached only where
         * a type is expected. Its 90 entries occupy positions 0 to 89: 14 in the lower band, then
         * 76 in the higher band. The array is built during class initialization, on the first read
         * of any array field here.
         */
        public static final int[] RemoteActionCompatParcelizer = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968693, 2130968694, 2130968695, 2130968759, 2130968865, 2130968868, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969197, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258};
        public static final int onActivityResult = 70;
        public static final int onBackPressed = 68;
        public static final int onConfigurationChanged = 66;
        public static final int onContentChanged = 3;
        public static final int onCreate = 67;
        public static final int onCreateInputConnection = 34;
        public static final int onCreatePanelMenu = 69;
        public static final int onCreateSupportNavigateUpTaskStack = 22;
        public static final int onDestroy = 21;
        public static final int onDragEvent = 35;
        public static final int onKeyDown = 20;
        public static final int onLocalesChanged = 0;
        public static final int onMenuItemSelected = 71;
        public static final int onMenuOpened = 14;
        public static final int onMultiWindowModeChanged = 74;
        public static final int onNewIntent = 75;
        public static final int onNightModeChanged = 19;
        public static final int onPanelClosed = 73;
        public static final int onPictureInPictureModeChanged = 72;
        public static final int onPostCreate = 18;
        public static final int onPostResume = 15;
        public static final int onPreparePanel = 76;
        public static final int onPrepareSupportNavigateUpTaskStack = 16;
        public static final int onReceiveContent = 36;
        public static final int onRequestPermissionsResult = 78;
        public static final int onRetainCustomNonConfigurationInstance = 79;
        public static final int onRetainNonConfigurationInstance = 77;
        public static final int onSaveInstanceState = 80;
        public static final int onStart = 2;
        public static final int onStop = 25;
        public static final int onSupportActionModeFinished = 27;
        public static final int onSupportActionModeStarted = 17;
        public static final int onSupportContentChanged = 28;
        public static final int onSupportNavigateUp = 30;
        public static final int onTextContextMenuItem = 37;
        public static final int onTitleChanged = 31;
        public static final int onTrimMemory = 82;
        public static final int onWindowStartingSupportActionMode = 32;
        public static final int openOptionsMenu = 33;
        public static final int peekAvailableContext = 83;
        public static final int performMenuItemShortcut = 16;
        public static final int read = 8;
        public static final int registerForActivityResult = 81;
        /**
         * Brackets after the name give the same int[] type as the other arrays. Two higher-band
         * entries, at positions 0 and 1. As with every array here, final fixes only the reference,
         * so an element written through the field is seen by every other reader of this one shared
         * array.
         */
        public static final int removeOnContextAvailableListener[] = {2130968870, 2130969530};
        public static final int removeMenuProvider = 84;
        public static final int removeOnConfigurationChangedListener = 85;
        public static final int removeOnMultiWindowModeChangedListener = 86;
        public static final int removeOnNewIntentListener = 88;
        public static final int removeOnPictureInPictureModeChangedListener = 89;
        public static final int removeOnTrimMemoryListener = 87;
        /**
         * Shares most values with write: it additionally holds 16843189, 16843190 and 2130968952,
         * and lacks 2130969840. Because entries stay in ascending order, a value's position
         * depends on the smaller values in the same array, so one value can sit at different
         * positions in different arrays; 16842972 is at position 2 here but at position 6 in
         * RemoteActionCompatParcelizer, after 16842948 and five values from 16842965 to 16842969.
         */
        public static final int reportFullyDrawn[] = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968648, 2130968693, 2130968694, 2130968695, 2130968759, 2130968868, 2130968952, 2130968971, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969471, 2130969472, 2130969518, 2130969525, 2130969815, 2130969817};
        public static final int setAppSearchData = 1;
        public static final int setAutoSizeTextTypeWithDefaults = 3;
        public static final int setDefaultActionButtonContentDescription = 104;
        public static final int setAttachListener = 4;
        public static final int setActionBarHideOffset = 83;
        public static final int setActionBarVisibilityCallback = 84;
        public static final int setActivityChooserModel = 106;
        public static final int setAdapter = 48;
        public static final int setAllCaps = 5;
        public static final int setAllowCollapse = 0;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 1;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 4;
        public static final int setBackgroundResource = 65;
        /**
         * Ten scalars in this class hold 0, among them setAllowCollapse, setBaselineAligned,
         * setCompoundDrawables, setHorizontalGravity, setLastBaselineToBottomHeight and
         * setMaxWidth.
         */
        public static final int setBaselineAligned = 0;
        public static final int setBaselineAlignedChildIndex = 4;
        public static final int setButtonDrawable = 12;
        public static final int setCheckMarkDrawable = 18;
        public static final int setCheckable = 62;
        public static final int setChecked = 64;
        public static final int setCompoundDrawables = 0;
        public static final int setCompoundDrawablesRelative = 5;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 58;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 60;
        public static final int setContentHeight = 73;
        public static final int setContentView = 15;
        public static final int setCustomSelectionActionModeCallback = 3;
        public static final int setCustomView = 78;
        public static final int setDecorPadding = 3;
        public static final int setDividerPadding = 3;
        public static final int setDropDownBackgroundResource = 6;
        public static final int setDropDownHorizontalOffset = 55;
        public static final int setDropDownVerticalOffset = 49;
        public static final int setDropDownWidth = 54;
        public static final int setEmojiCompatEnabled = 7;
        public static final int setExpandActivityOverflowButtonContentDescription = 102;
        public static final int setExpandActivityOverflowButtonDrawable = 103;
        public static final int setExpandedActionViewsExclusive = 93;
        public static final int setExpandedFormat = 63;
        public static final int setFilters = 7;
        public static final int setFirstBaselineToTopHeight = 59;
        public static final int setForceShowIcon = 75;
        public static final int setGravity = 1;
        public static final int setGroupDividerEnabled = 76;
        public static final int setHasDecor = 17;
        public static final int setHasNonEmbeddedTabs = 85;
        public static final int setHideOnContentScrollEnabled = 88;
        public static final int setHorizontalGravity = 0;
        public static final int setHoverListener = 7;
        public static final int setIcon = 66;
        public static final int setIconified = 2;
        public static final int setIconifiedByDefault = 3;
        public static final int setImageBitmap = 42;
        public static final int setImageDrawable = 38;
        public static final int setImageLevel = 41;
        public static final int setImageResource = 39;
        public static final int setImageURI = 40;
        public static final int setImeOptions = 2;
        /**
         * 108 is the largest scalar value in this class; the smallest is 0, and no scalar is
         * negative.
         */
        public static final int setInitialActivityCount = 108;
        public static final int setInputType = 3;
        public static final int setItemInvoker = 71;
        public static final int setKeyListener = 4;
        public static final int setLastBaselineToBottomHeight = 0;
        /**
         * Six entries, all in the higher band, ascending from 2130968648 to 2130969815, so unlike
         * the arrays that start in the lower band it has no lower-band values at all.
         */
        public static final int setLineHeight[] = {2130968648, 2130968971, 2130969470, 2130969472, 2130969518, 2130969815};
        public static final int setLogo = 91;
        public static final int setMaxWidth = 0;
        public static final int setMenu = 89;
        public static final int setMenuCallbacks = 98;
        public static final int setMenuPrepared = 87;
        public static final int setOnCloseListener = 1;
        public static final int setOnDismissListener = 2;
        public static final int setOnFitSystemWindowsListener = 1;
        public static final int setOnMenuItemClickListener = 101;
        public static final int setOnQueryTextFocusChangeListener = 4;
        public static final int setOrientation = 10;
        public static final int setOverflowIcon = 99;
        public static final int setOverflowReserved = 100;
        public static final int setOverlayMode = 90;
        public static final int setPadding = 67;
        public static final int setPopupBackgroundDrawable = 50;
        public static final int setPopupBackgroundResource = 56;
        public static final int setPopupCallback = 69;
        public static final int setPopupTheme = 97;
        public static final int setPrecomputedText = 62;
        public static final int setPresenter = 107;
        public static final int setPrimaryBackground = 72;
        public static final int setPrompt = 57;
        public static final int setProvider = 1;
        public static final int setSelector = 5;
        public static final int setShortcut = 70;
        public static final int setShowDividers = 6;
        public static final int setShowingForActionMode = 95;
        public static final int setSplitBackground = 80;
        public static final int setStackedBackground = 81;
        public static final int setSubtitle = 86;
        public static final int setSupportActionBar = 29;
        public static final int setSupportAllCaps = 11;
        public static final int setSupportBackgroundTintList = 8;
        /**
         * Holds the same 8 as setSupportBackgroundTintList and read, so these three names cannot
         * be told apart by value.
         */
        public static final int setSupportBackgroundTintMode = 8;
        public static final int setSupportButtonTintList = 10;
        public static final int setSupportButtonTintMode = 9;
        public static final int setSupportCheckMarkTintList = 17;
        public static final int setSupportCheckMarkTintMode = 13;
        /**
         * 67 entries: nine in the lower band and 58 in the higher. Unlike
         * RemoteActionCompatParcelizer, reportFullyDrawn and write, it has no 2130969236 between
         * 2130969235 and 2130969237, so every position after that point is one lower than an
         * unbroken run would give.
         */
        public static final int setSupportCompoundDrawablesTintList[] = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968693, 2130968694, 2130968695, 2130968759, 2130968868, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969363, 2130969367, 2130969439, 2130969444};
        public static final int setSupportCompoundDrawablesTintMode = 6;
        public static final int setSupportImageTintList = 44;
        public static final int setSupportImageTintMode = 46;
        public static final int setSupportProgress = 54;
        public static final int setSupportProgressBarIndeterminate = 56;
        public static final int setSupportProgressBarIndeterminateVisibility = 55;
        public static final int setSupportProgressBarVisibility = 52;
        public static final int setTabContainer = 77;
        public static final int setTabSelected = 5;
        public static final int setTextAppearance = 2;
        public static final int setTextClassifier = 33;
        public static final int setTextFuture = 1;
        public static final int setTextMetricsParamsCompat = 61;
        public static final int setTextSize = 0;
        public static final int setTheme = 53;
        public static final int setTitle = 68;
        public static final int setTitleOptional = 82;
        public static final int setTransitioning = 79;
        public static final int setTypeface = 2;
        public static final int setUiOptions = 96;
        public static final int setVerticalGravity = 8;
        public static final int setVisibility = 74;
        public static final int setWeightSum = 4;
        public static final int setWindowCallback = 94;
        public static final int setWindowTitle = 92;
        public static final int startActivityForResult = 28;
        public static final int startIntentSenderForResult = 1;
        public static final int startSupportActionMode = 59;
        public static final int supportInvalidateOptionsMenu = 60;
        public static final int supportNavigateUpTo = 57;
        public static final int supportRequestWindowFeature = 58;
        public static final int supportShouldUpRecreateTask = 61;
        /**
         * Contains every value of setAllowStacking and ends with 2130969840, the largest value in
         * any array here; its higher-band middle runs from 2130969205 to 2130969255 with only
         * 2130969247 absent.
         */
        public static final int write[] = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968648, 2130968693, 2130968694, 2130968695, 2130968759, 2130968868, 2130968971, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969471, 2130969472, 2130969518, 2130969525, 2130969815, 2130969817, 2130969840};
        /**
         * Nine higher-band entries: 2130968666 stands apart, and the other eight run from
         * 2130968926 to 2130968934 with 2130968932 absent, so position 6 holds 2130968933.
         */
        public static final int setBackgroundDrawable[] = {2130968666, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934};
        /**
         * Five entries; the last four are the consecutive run 2130969558 to 2130969561, and the
         * first, 2130968869, also appears in setDividerDrawable.
         */
        public static final int setSelected[] = {2130968869, 2130969558, 2130969559, 2130969560, 2130969561};
        /**
         * Five entries from both bands, two lower then three higher, and each value also appears
         * in write.
         */
        public static final int setAllowStacking[] = {16842972, 16843551, 2130969236, 2130969471, 2130969840};
        /**
         * Eleven entries, all in the lower band: the nine consecutive values 16843552 to 16843560,
         * then 16843770 and 16843840.
         */
        public static final int setMeasureWithLargestChildEnabled[] = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
        /**
         * Two entries, one from each band, with the lower-band value 16842960 first as ascending
         * order requires.
         */
        public static final int setDividerDrawable[] = {16842960, 2130968869};
    }
}
