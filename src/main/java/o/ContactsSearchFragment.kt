/*
 * Shows a dialog-styled, searchable list of contacts and hands the picked contact's payload to an
 * outside controller. The view model is built with args as its parameter. args must be assigned
 * before the view is created, since the view setup, the progress dialog and the selection handler
 * all read it. onCreateView inflates the binding and calls onBindingCreated, which wires the
 * toolbar, list and search box and starts the first load. onActivityCreated then observes the view
 * model's progress, contacts and add-contact signals. A successful insert in the contacts app
 * triggers a reload.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView

/**
 * Searchable list of contacts. The picked contact is handed to [controller].
 */
class ContactsSearchFragment : BaseBindingFragment<ContactsSearchBinding>(),
    ContactsAdapter.Listener, SearchView.OnQueryTextListener {
    lateinit var args: ContactsSearchArgs
    /**
     * The parameters lambda wraps args, so reading it before args is set throws for the lateinit
     * property.
     */
    private val viewModel: ContactsSearchViewModel by run {
        val owner = { this }
        val parameters = { ViewModelParameters(arrayOf<Any?>(args).toMutableList()) }
        ViewModelLazies.create(
            this,
            ContactsSearchViewModel::class,
            { owner().viewModelStore },
            {
                ViewModelFactories.create(
                    owner(),
                    ContactsSearchViewModel::class,
                    null,
                    parameters,
                    ComponentScopes.scopeOf(this)
                )
            }
        )
    }

    private val imageLoader: ImageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(ImageRepository::class, null, null)
    }
    /**
     * imageLoader is declared above this line, so its delegate already exists when this
     * initializer reads it. Reordering the two would read a delegate that is not yet initialized.
     */
    private val adapter = ContactsAdapter(this, imageLoader)
    /**
     * Created on the first show, and then reused. The application object must implement
     * DialogProvider or the cast throws.
     */
    private val progressDialog: Dialog by lazy {
        (requireContext().applicationContext as DialogProvider)
            .createDialog(requireContext(), false, args.progressText)
    }

    @JvmField
    var controller: CommunicationController<*, *>? = null

    /** Optional layout shown when there are no contacts; 0 when there is none. */
    private val emptyLayoutRes: Int
        get() = ResourceResolver.resolveLayout(2131558428, resources)

    override fun getThemeResId() = R.style.AppTheme_DialogStyle

    override fun getLayoutResId() = R.layout.fragment_contacts_search

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(BindingInflater.inflate(inflater, R.layout.fragment_contacts_search, container, false))
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the view is alive.
        requireBinding().setVariable(24, viewModel)
        requireBinding().setLifecycleOwner(this)

        // The getter resolves the layout again on each access. The contacts observer repeats this
        // non-zero check, so visibility is only toggled when this container was filled.
        emptyLayoutRes.takeIf { it != 0 }?.let {
            requireBinding().emptyContainer.addView(
                inflater.inflate(it, requireBinding().emptyContainer, false)
            )
        }

        // Called here, after setBinding, so every requireBinding call inside it has a binding.
        onBindingCreated(savedInstanceState)

        return requireBinding().root
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        requireBinding().setRouter(this)

        (requireActivity() as? ToolbarHostActivity)?.apply {
            // The toolbar becomes the action bar only when the host activity is a
            // ToolbarHostActivity. The title is blanked so that only the custom up icon shows.
            setSupportActionBar(requireBinding().toolbar)
            supportActionBar?.apply {
                setTitle("")
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(NavigationIconDrawable(requireContext()))
            }
        }

        requireBinding().toolbar.setNavigationOnClickListener {
            close()
        }

        requireBinding().contactsList.setAdapter(adapter)

        requireBinding().searchView.setOnQueryTextListener(this)

        // Runs on every view creation, so recreating the view reloads the list.
        viewModel.loadContacts()

        args.primaryImage?.let {
            requireBinding().primaryImage.setImageDrawable(
                DrawableFactory.createDrawable(requireContext(), imageLoader, it)
            )
        }

        args.secondaryImage?.let {
            requireBinding().secondaryImage.setImageDrawable(
                DrawableFactory.createDrawable(requireContext(), imageLoader, it)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            progressDialog.show()
        }

        viewModel.hideProgress.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
        }

        viewModel.contacts.observe(viewLifecycleOwner) {
            adapter.setContacts(it)
            if (emptyLayoutRes != 0) {
                // For example, an empty list gives hasContacts false, which hides the search box
                // and list and shows the empty container.
                val hasContacts = it!!.isNotEmpty()
                requireBinding().searchView.setShown(hasContacts)
                requireBinding().contactsList.setShown(hasContacts)
                requireBinding().emptyContainer.setShown(!hasContacts)
            }
        }

        viewModel.addContact.observe(viewLifecycleOwner) {
            launchInsert()
        }
    }

    override fun onContactSelected(contact: ContactItem, action: String) {
        // The result is set before the event is sent and before close. The event is sent only when
        // operationId is present. close runs even when controller is null.
        controller?.setResult(contact.payload)
        args.operationId?.let { operationId ->
            controller?.eventBus()
                ?.channel(ACTION_CLIENT_MESSAGE)
                ?.send(operationId, action, null)
        }
        close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any request code that returns RESULT_OK, and otherwise does nothing.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadContacts()
        }
    }

    private fun launchInsert() {
        startActivityForResult(
            Intent(
                Intent.ACTION_INSERT,
                ContactsContract.Contacts.CONTENT_URI
            ).apply {
                // Asks the contacts app to finish after saving, so control returns here with a
                // result.
                putExtra("finishActivityOnSaveCompleted", true)
            }, REQUEST_NEW_CONTACT
        )
    }

    companion object {
        private const val REQUEST_NEW_CONTACT = 1
        private const val ACTION_CLIENT_MESSAGE = "SET"
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting only drops focus, because filtering already happened as the text changed.
        requireBinding().searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every keystroke re-filters the adapter, including null or empty text.
        adapter.filter.filter(newText)
        return true
    }
}
