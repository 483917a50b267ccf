/*
 * Data-binding implementation for a scan screen that maps the layout's views into a 22-slot array,
 * binds ScanModel fields to them and routes two click listeners to the model. mDirtyFlags tracks
 * pending work under a lock: bit 0x1 marks a model change and bit 0x2 the first bind. setModel
 * sets 0x1 and requests a rebind. executeBindings then takes and clears the flags, rebinds
 * visibility, text and image when either bit is set, and attaches listeners on the 0x2 pass.
 * onClick dispatches by the id given to each ClickListener.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ScanBindingImpl extends ScanBinding implements ClickListener.Handler {
    /**
     * Maps view ids to binding slots 7 to 21; slots 0 to 6 are not in this map and are read by
     * index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final AppTextView labelView;
    private final AppButton button;
    private final ImageView imageViewEnd;
    private final ImageView imageViewStart;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recognizerView, 7);
        sViewsWithIds.put(R.id.topContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.accountLabel, 10);
        sViewsWithIds.put(R.id.accountHint, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.scanArea, 13);
        sViewsWithIds.put(R.id.bottomContainer, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.scanHint, 16);
        sViewsWithIds.put(R.id.imgGallery, 17);
        sViewsWithIds.put(R.id.spacerTop, 18);
        sViewsWithIds.put(R.id.textGalleryScan, 19);
        sViewsWithIds.put(R.id.textGalleryHint, 20);
        sViewsWithIds.put(R.id.spacerBottom, 21);
    }

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppTextView) bindings[0x0b],
                (AppTextView) bindings[0x0a],
                (AppButton) bindings[0x03],
                (ImageView) bindings[0x0c],
                (LinearLayout) bindings[0x0f],
                (LinearLayout) bindings[0x0e],
                (AppButton) bindings[0x06],
                (AppImageView) bindings[0x11],
                (RecognizerRunnerView) bindings[7],
                (FrameLayout) bindings[0x0d],
                (AppTextView) bindings[0x10],
                (Space) bindings[0x15],
                (Space) bindings[0x12],
                (AppTextView) bindings[0x14],
                (AppTextView) bindings[0x13],
                (AppTextView) bindings[1],
                (AppToolbar) bindings[9],
                (LinearLayout) bindings[8]
        );

        // Tags on the bound views are cleared once the views have been mapped into fields.
        recognizerView.setTag(null);
        galleryButton.setTag(null);
        button = (AppButton) bindings[0];
        button.setTag(null);
        labelView = (AppTextView) bindings[2];
        labelView.setTag(null);
        imageViewStart = (ImageView) bindings[4];
        imageViewStart.setTag(null);
        imageViewEnd = (ImageView) bindings[5];
        imageViewEnd.setTag(null);
        hintView.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so it can be retrieved
        // from the root.
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 select the branch taken in onClick.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);

        synchronized (this) {
            // Only bit 0x2 is pending at first, which covers both the model-driven views and the
            // listener setup.
            this.mDirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 0x14 (20) is the model's variable id; any other id returns false to report it unhandled.
        if (0x14 == variableId) {
            this.setModel((ScanModel) variable);

            return true;
        }

        return false;
    }

    @Override
    public final void setModel(ScanModel Model) {
        this.scanModel = Model;

        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }

        // Observers of property 0x14 are notified before the rebind is requested.
        notifyPropertyChanged(0x14);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a setModel during binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0;
        }

        ScanModel model = this.scanModel;
        String hintText = null;
        String stringText = null;
        ScanItem field = null;
        ImageSource helperViewField = null;
        boolean flag0 = false;
        boolean flag1 = false;

        // With a null model every value stays null or false, so the text views get null and both
        // visibility calls get false.
        if ((dirtyFlags & 0x3) != 0) {
            if (model != null) {
                field = model.item;
                stringText = model.label;
                helperViewField = model.image;
                hintText = model.hint;
            }

            // Example: an item of null and a label of "x" give flag0 false for the recognizer view
            // and flag1 true for the label.
            flag0 = field != null;
            flag1 = stringText != null;
        }

        if ((dirtyFlags & 0x3) != 0) {
            ViewBindingAdapter.setVisible(this.recognizerView, flag0);

            TextBindingAdapter.setTextIfChanged(this.labelView, stringText);

            ViewBindingAdapter.setVisible(this.labelView, flag1);
            ViewBindingAdapter.bindImage(this.imageViewStart, helperViewField, null, null, null);
            TextBindingAdapter.setTextIfChanged(this.hintView, hintText);
        }

        // In this class only the constructor sets 0x2, so listeners are attached on the first pass
        // alone.
        if ((dirtyFlags & 0x2) != 0) {
            // The gallery button gets id 2, which calls the host's onGalleryClicked; the end image
            // gets id 1, which passes the view to onViewClicked.
            this.galleryButton.setOnClickListener(this.secondClickListener);
            this.imageViewEnd.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // The model is read at click time, so clicks do nothing while no model is set.
        switch (i) {
            case 1:
                ScanModel scanModel = this.scanModel;

                if (scanModel != null) {
                    scanModel.onViewClicked(view);
                }

                return;
            case 2:
                ScanModel scanModel1 = this.scanModel;

                if (scanModel1 != null) {
                    scanModel1.host.onGalleryClicked();
                }

                return;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }
}
