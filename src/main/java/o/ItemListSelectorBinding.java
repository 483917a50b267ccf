package o;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter;

/**
 * Classes that extend this abstract class perform data binding for a list selector item. It also provides access
 * to instance of a {@link AEInputItemListSelectorPresenter} which acts as a view model.
 */
abstract public class ItemListSelectorBinding extends ViewDataBinding {

	/**
	 * First image in list item.
	 */
	@NonNull
	public final ImageView firstImage;

	/**
	 * Second image in list item.
	 */
	@NonNull
	public final ImageView secondImage;

	/**
	 * View holding the tabs.
	 */
	@NonNull
	public final TextView tabContainer;

	/**
	 * An instance of a {@link AEInputItemListSelectorPresenter}.
	 */
	protected AEInputItemListSelectorPresenter presenter;


	/**
	 * Constructor for this binding class.
	 * @param optionalComponent Binding component.
	 * @param root Root view used for binding flow.
	 * @param firstImage First image of the item.
	 * @param secondImage Second image of the item.
	 * @param tabContainer View holding the tabs.
	 */
	protected ItemListSelectorBinding(@Nullable Object optionalComponent,	@NonNull View root,
									  @Nullable final ImageView firstImage, @Nullable final ImageView secondImage,	@NonNull final TextView tabContainer) {
		// Zero is the count of observable local fields, so this binding tracks no field changes of
		// its own.
		super(optionalComponent, root, 0);

		this.firstImage = firstImage;
		this.secondImage = secondImage;
		// The three views are fixed for the binding's lifetime; only the presenter, left unset
		// here, can be assigned later by a subclass.
		this.tabContainer = tabContainer;
	}

}
