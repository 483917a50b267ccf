package o

/** The application's feature switch that shows the contact options row (o.SettingsBindingImpl). */
interface AppFeatures {
    fun isFeatureEnabled(): Boolean
}
