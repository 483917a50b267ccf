/*
 * Shows a single document in a form view, with a share menu item and an optional button that
 * returns a result. onInitViews hands the document to the form builder and, when the page count
 * and page progress show the last page fully loaded, dispatches the launching action's
 * onLoadAction. onImageSent, a FormLoadListener callback, removes the loading view, sets ready
 * (which gates sharing) and sets up the button. A LogicValue button state registers a callback in
 * callbacks under its key, and later ActionTrigger actions reach it through handleAction to enable
 * or disable the button. onError shows a dialog that closes the activity, and onDestroy deletes
 * the temporary document directory.
 */
package app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.Lazy
import o.canUseFor
import o.getMaxLineLength
import o.AlertDialogFactory

class DocumentViewActivity : BindingActivity<DocumentViewBinding>(), FormLoadListener, FormErrorListener {

    private var action: ActionViewDocument by ActivityExtraDelegate()
    /**
     * Index of the last page, which onPageProgress waits for; it is set to null when a one-page
     * document is handled at once.
     */
    private var pendingCount: Int? = null
    /**
     * Set only in onImageSent; share clicks before that are ignored.
     */
    private var ready = false

    private var document: DocumentData? = null

    /**
     * Evaluated once, so the isEnabled check and the cast in onImageSent see the same state
     * object.
     */
    private val stateLazy: Lazy<StateValue?> = lazy { action.buttonState }
    /**
     * Keyed by LogicValue key; filled in onImageSent and invoked from handleAction.
     */
    private val callbacks = mutableMapOf<String, (String?) -> Unit>()

    override fun onInitViews(savedInstanceState: Bundle?) {
        document = action.document
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            read(null as CharSequence?)
            read(true)
            fm_(NavigationIconDrawable(this@DocumentViewActivity))
        }
        binding.titleView.text = action.title
        document?.let { doc ->
            if (doc.mimeType == "application/pdf" && !doc.fileName.endsWith(".pdf"))
                doc.fileName += ".pdf"

            binding.formView.Builder(DocumentFormSource(doc))
                    .apply {
                        withImageActions = true
                        loadListener = this@DocumentViewActivity
                        errorListener = this@DocumentViewActivity
                        maxImageNumber = 0
                        // The load action runs once the last page has been fully loaded
                        action.onLoadAction?.let {
                            // For 3 pages, pendingCount is 2 and the action fires when page index
                            // 2 reports progress 1.0f. For 1 page, pendingCount is 0 and the
                            // action fires here, and the null reset keeps onPageProgress(0, 1.0f)
                            // from firing it a second time.
                            onPageCount = { size ->
                                pendingCount = size - 1
                                if (pendingCount == 0) {
                                    pendingCount = null
                                    handleAction(it)
                                }
                            }
                            onPageProgress = { index, progress ->
                                if (index == pendingCount && progress == 1.0f) handleAction(it)
                            }
                        }
                        load()
                    }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope keeps the deletion running after the activity is gone, and the IO dispatcher
        // keeps the disk work off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            deleteTree(DocumentFormSource.tempDir(this@DocumentViewActivity, false))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(
                Menu.NONE,
                ACTION_ITEM_ID,
                0,
                getString(2131886530)).run {
            // The item uses the fixed ACTION_ITEM_ID, which onOptionsItemSelected matches.
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = canUseFor.ws_(this@DocumentViewActivity, hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_actionbar_share)!!.let(getMaxLineLength::yU_).apply {
                getMaxLineLength.yQ_(this, canUseFor.write(this@DocumentViewActivity, 2131099716))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ACTION_ITEM_ID && ready) {
            val retryState = action.shareMessage

            // An empty or missing message shares at once. Otherwise a non-cancelable dialog asks
            // first, and only its positive button shares.
            if (retryState == null || retryState.isEmpty()) {
                shareDocument()
            } else {
                AlertDialogFactory.builder(this).apply {
                    params.run {
                        title = context.getText(2131886623)
                        message = action.shareMessage
                        positiveButtonText = context.getText(2131886526)
                        positiveButtonListener = DialogInterface.OnClickListener { _, _ -> shareDocument() }
                        negativeButtonText = context.getText(2131886514)
                        negativeButtonListener = null
                        cancelable = false
                    }
                }.create().show()
            }
        }
        // This is reached whether or not the item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shares first, then wraps any shareActions in an ActionList and dispatches them.
     */
    private fun shareDocument() {
        DocumentSharer.share(this, document)

        action.shareActions?.let {
            ActionList().apply {
                actions = it
                handleAction(this)
            }
        }
    }

    override fun onImageSent() {
        binding.contentLayout.removeView(binding.loadingView)
        ready = true
        action.buttonAction?.let { buttonAction ->
            binding.actionButton.apply {
                visibility = View.VISIBLE
                text = buttonAction.label
                // The button is enabled unless the state is a LogicValue. For a LogicValue, a
                // callback is registered under its key and its value decides; with value false,
                // the button stays disabled until a trigger for that key carries "true". A null
                // trigger value disables it.
                isEnabled = stateLazy.value?.type() != LOGIC_VALUE ||
                        (stateLazy.value as? LogicValue)?.run {
                            callbacks[key] = { enabled ->
                                binding.actionButton.isEnabled = enabled?.toBoolean() ?: false
                            }
                            value
                        } == true

                // Returns the button action as the "postAction" extra with RESULT_OK and closes.
                setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("postAction", buttonAction as Parcelable))
                    finish()
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed any other way than by its button, which closes the activity.
     */
    override fun onError(throwable: Throwable?) {
        AlertDialogFactory.builder(this).apply {
            params.run {
                message = throwable?.message
                positiveButtonText = context.getText(2131886526)
                positiveButtonListener = DialogInterface.OnClickListener { _, _ -> finish() }
                cancelable = false
            }
        }.create().show()
    }

    override fun getLayoutId(): Int = 2131558441

    // Deletes a file or a whole directory tree; stops with false at the first entry that can't be deleted
    private fun deleteTree(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            val names = file.list()
            // Children go first because a non-empty directory can't be deleted; if listing returns
            // null, the delete of the directory itself is still attempted, and a null file gives
            // false.
            names?.indices?.forEach {
                if (!deleteTree(File(file, names[it]))) return false
            }
        }
        return file?.delete() ?: false
    }

    companion object {
        private const val ACTION_ITEM_ID = 12
        private const val LOGIC_VALUE = "LogicValue"
    }

    /**
     * An ActionTrigger whose key has no registered callback is silently ignored; other action
     * types go to the superclass.
     */
    override fun handleAction(parsed: Action) {
        if (parsed.type() == "ActionTrigger") {
            callbacks[(parsed as ActionTrigger).trigger.key]?.invoke(
                parsed.trigger.value
            )
        } else {
            super.handleAction(parsed)
        }
    }
}
