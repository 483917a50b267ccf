package app;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/** Base of the recognizer card binding: two buttons, the card with the camera view, a label and a toolbar; its variable is the model. */
public abstract class DataBindingBase extends ViewDataBinding {
    public final Button buttonLeft;
    public final Button buttonRight;
    public final CardView recognizerCardView;
    public final RecognizerRunnerView recognizerView;
    public final TabContainer textLabel;
    public final Toolbar toolbar;
    protected RecognizerModel mModel;

    protected DataBindingBase(Object bindingComponent, View root, Button buttonLeft, Button buttonRight,
            CardView recognizerCardView, RecognizerRunnerView recognizerView, TabContainer textLabel, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.recognizerCardView = recognizerCardView;
        this.recognizerView = recognizerView;
        this.textLabel = textLabel;
        this.toolbar = toolbar;
    }

    public abstract void setModel(RecognizerModel model);
}
