package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import common.AsyncResult
import common.ErrorDisplay
import common.GroupDataHandler
import common.HandlerProvider
import hr.telleza.android.ae.core.R
import o.AccountParserAsync as AsyncGroupModel
import o.ElementFragment
import o.HungaryPayerIdParserResult as GroupDataResult
import o.MacedoniaReferenceParserResult1 as GroupDataSource
import o.SerbiaAccountParserResult1 as RequestParameter
import kotlin.properties.Delegates
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

open class AEGroupAsyncPresenter<MODEL : AsyncGroupModel>(
    fragment: ElementFragment,
    group: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(
    fragment, group, parent
) {

    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.view_adaptive_group_async,
        parent, false
    )

    /**
     * Observable fires on every assignment, not only on change, so each load publishes "true" and
     * then "false" on the MAIN channel.
     */
    private var loading: Boolean by Delegates.observable(false) { _, _, newValue ->
        notifyLoading(newValue)
    }

    private var asyncJob: Deferred<AsyncResult<GroupDataResult>>? = null

    /** Whether the group holds elements from its last load. */
    private var hasData = false

    override fun binding(): ViewDataBinding {
        return binding
    }

    protected open fun groupDataName(): String {
        return "getAsyncGroupData"
    }

    final override fun onBound() {
        super.onBound()
        val bus = fragment.getEventBus()
        bus.getChannel("MAIN")
            .subscribe(this, *model.triggerKeys.toTypedArray())
        bus.getChannel("SCREEN_LIFECYCLE")
            .subscribe(this, "SCREEN_SHOWN")
        if (model.flagged) {
            loadGroupData()
        }
    }

    final override fun onEvent(
        channel: String,
        key: String,
        data: String?
    ) {
        super.onEvent(channel, key, data)
        when {
            channel == "MAIN" && model.triggerKeys.contains(key) -> {
                // One of the group's tokens changed, so the data is requested again
                loadGroupData()
            }
            channel == "SCREEN_LIFECYCLE" && key == "SCREEN_SHOWN" -> {
                // On screen shown, data is reloaded only if the fragment holds at least one of
                // this group's session tokens.
                model.triggerKeys.firstOrNull { fragment.containsToken(it) }?.let {
                    loadGroupData()
                }
            }
        }
    }

    private fun loadGroupData() {
        // Resolve the handler provider from the application context
        val handler = fragment.getContext()
            ?.applicationContext as? HandlerProvider
        // Without a HandlerProvider application context nothing is requested and the loading state
        // stays unchanged.
        handler?.let {
            // Get the group data handler
            val groupInteractionHandler = handler.getHandler(GroupDataHandler::class, groupDataName())
            // A still-running earlier request is cancelled before the new one replaces it in
            // asyncJob.
            asyncJob?.let { if (it.isActive) it.cancel() }
            // Parameters are gathered on the calling thread before the work moves to the IO
            // dispatcher.
            val tokens = collectTokens(model.fetchData)
            asyncJob = GlobalScope.async(Dispatchers.IO) {
                try {
                    AsyncResult(
                        fetchGroupData(groupInteractionHandler, model.fetchData.name, tokens)
                    )
                } catch (e: Exception) {
                    // Failures become an error result, so the awaiting coroutine gets a value
                    // instead of an exception.
                    AsyncResult(error = e)
                }
            }
            val job = asyncJob
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Reset the state and mark loading before the request is awaited
                hasData = false
                updateState(false, null)
                loading = true
                // The job started by this call is awaited, not whichever job asyncJob holds now.
                val payload = job?.await()
                loading = false
                // Check payload for group result data
                payload?.data?.also {
                    // A missing element list is treated as empty, so the rebuild clears the
                    // previous elements.
                    model.items = it.payerIds ?: emptyList()
                    rebuild(getGroup())
                    // Register the group tokens and data tokens
                    fragment.storeTokens(ArrayList<String>().apply {
                        addAll(model.triggerKeys)
                        addAll(model.extraKeys ?: emptyList())
                    }.toTypedArray())

                    // Handle an outcome received with the group data
                    it.template?.also {
                        fragment.performAction(it)
                    }
                }
                // Pass an error to the application's or the activity's error handler
                payload?.error?.also { error ->
                    fragment.getActivity()?.let { activity ->
                        activity.applicationContext as? ErrorDisplay.Handler
                            ?: activity as? ErrorDisplay.Handler
                    }?.showError(error)
                }
                // Recomputed after both the success and the error path, using whatever elements
                // the group holds now.
                hasData = model.items.isNotEmpty()
                updateState(false, null)
            }
        }
    }

    protected open fun fetchGroupData(
        dataHandler: GroupDataHandler,
        dataSourceName: String,
        tokens: List<RequestParameter>
    ): GroupDataResult {
        // The data source name is read from the group itself
        return dataHandler.getGroupData(model.fetchData.name, tokens)
    }

    private fun collectTokens(dataSource: GroupDataSource): List<RequestParameter> {
        val tokens = ArrayList<RequestParameter>()
        // Order: data source parameters, then extra parameters (the screen data of this tree
        // holds no screen or context parameters).
        tokens.addAll(dataSource.items ?: emptyList())
        tokens.addAll(fragment.extraParameters())
        return tokens
    }

    open fun notifyLoading(loading: Boolean) {
        // Groups without an id never broadcast their loading state.
        val groupId = model.optionalKey
        // Broadcast the group's loading state on the main channel
        if (groupId != null) {
            fragment.getEventBus()
                .getChannel("MAIN")
                .post(groupId, loading.toString(), null)
        }
    }

    override fun onDestroy() {
        asyncJob?.let { if (it.isActive) it.cancel() }
        super.onDestroy()
    }
}
