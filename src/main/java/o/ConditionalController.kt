/*
 * Base controller whose active state needs both the feature flag and a shouldRun value copied from
 * isPremium. That value is read in init and again each time an event from source "MAIN" arrives,
 * and that event then also calls refresh(false, null).
 */
package o

public open class ConditionalController<MODEL : BaseModel> protected constructor() :
    BaseController<MODEL>(null, null) {

    /**
     * Stays false until init runs, so isActive is false before then.
     */
    private var shouldRun = false

    private var itemIconSize: ItemConfig? = null

    private var provider: (() -> List<Refreshable>)? = null

    public open val isPremium: Boolean
        get() = throw NullPointerException()

    public final override fun isActive(): Boolean {
        return isFeatureEnabled() && shouldRun
    }

    override fun init() {
        super.init()
        shouldRun = isPremium
    }

    public final override fun refresh(show: Boolean, ids: Array<String>?) {
        if (isFeatureEnabled()) {
            if (show) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    public override fun transformState(state: ItemState): ItemState {
        throw NullPointerException()
    }

    public final override fun clear() {
        super.clear()
        throw NullPointerException()
    }

    public override fun onEvent(
        source: String,
        type: String,
        digest: String?
    ) {
        super.onEvent(source, type, digest)
        // Events from any other source only reach the base class.
        if (source == "MAIN") {
            shouldRun = isPremium
            refresh(false, null)
        }
    }
}
