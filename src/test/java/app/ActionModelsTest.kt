package app

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.SetValuesAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionModelsTest {

    private fun read(json: String): Any? = RpcFormat.readValue(JsonFactory().createParser(json))

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun actionWithoutItsRequiredFieldFailsValidation() {
        val action = read("""{"data#type":"ActionCopyValue","showMessage":true}""") as ActionAbstract
        try {
            action.validate()
            fail()
        } catch (e: RuntimeException) {
            assertEquals("Required response field key of type ActionCopyValue is missing", e.message)
        }
    }

    @Test
    fun copyValueSurvivesTheParcelWithItsBaseFields() {
        val action = ActionCopyValue().apply {
            key = "iban"; showMessage = true; mediaItem = "m1"
        }
        val copy = roundTrip(action, ActionCopyValue.CREATOR)
        assertEquals("iban", copy.key)
        assertNull(copy.messageKey)
        assertTrue(copy.showMessage)
        assertEquals("m1", copy.mediaItem)
        assertNull(copy.searchResult)
    }

    @Test
    fun nestedActionsKeepTheirKinds() {
        val multi = MultiActionsAction().apply {
            actions = listOf(ActionCopyText().apply { data = "x" }, ActionBack(), ActionCloseApplication())
        }
        val copy = roundTrip(multi, MultiActionsAction.CREATOR)
        assertEquals(listOf("ActionCopyText", "ActionBack", "ActionCloseApplication"), copy.actions.map { it.actionType() })
        assertEquals("x", (copy.actions[0] as ActionCopyText).data)
    }

    @Test
    fun setValuesWithANegativeCountIsInvalid() {
        val parcel = Parcel.obtain()
        ActionAbstract().writeToParcel(parcel, 0)
        parcel.writeInt(-1)
        parcel.setDataPosition(0)
        val action = SetValuesAction.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        try {
            action.validate()
            fail()
        } catch (e: RuntimeException) {
            assertEquals("Required response field data of type ActionSetValues is missing", e.message)
        }
        // An empty list is valid and survives the parcel.
        assertEquals(0, roundTrip(SetValuesAction().apply { data = emptyList() }, SetValuesAction.CREATOR).data.size)
    }

    @Test
    fun requestActionFromTheBankKeepsTagAndValuesThroughTheParcel() {
        val action = read("""{"data#type":"ActionRequest","tag":"payments/transfer","values":["from","to"]}""") as ActionRequest
        action.validate()
        val copy = roundTrip(action, ActionRequest.CREATOR)
        assertEquals("payments/transfer", copy.tag)
        assertEquals(listOf("from", "to"), copy.values)
        assertNull(copy.items)
        assertNull(copy.data)
        assertTrue(copy.enabled)
    }

    @Test
    fun permissionStepRunsTheAllowActionOrTheRefusalAction() {
        val allow = ActionCopyText().apply { data = "x" }
        val refused = ActionBack()
        val permission = model.ActionPermission(allow, "permissionType/camera")
        val handled = ArrayList<ActionAbstract>()
        val host = object : ActionHandler {
            override fun handleAction(action: ActionAbstract) { handled.add(action) }
        }
        val step = PermissionItem(permission)
        assertEquals("android.permission.CAMERA", step.permission)
        step.writeTo(host)
        step.freeze(host)
        permission.extra = refused
        step.freeze(host)
        assertEquals(listOf<ActionAbstract>(allow, allow, refused), handled)
    }
}
