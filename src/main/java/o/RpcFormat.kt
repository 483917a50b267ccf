/*
 * Turns JSON-RPC payloads into model objects and back with Jackson's streaming parser and
 * generator plus reflection, with no per-class code. Reading enters at readValue and readCurrent;
 * objects go to readObject, which picks a class through modelClass and the lazily built types
 * registry and fills it with readField, while scalars go through convert. Writing mirrors this:
 * writeValue handles plain values and collections and hands anything else to writeModel. The
 * reading helpers share one cursor rule: each leaves the parser on the last token of the value it
 * read, so the caller's next nextToken reaches the following member name or END_OBJECT.
 */
package o

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import o.ApiErrors.ApiException
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DateFormat
import java.util.Date

/**
 * The JSON-RPC "2.1" data format that the clients' readers and writers share.
 *
 * A model object is a JSON object whose first member is "data#type", the type name the model class
 * answers from typeName() (actionType(), elementType() or typename for some kinds; else its simple name); the other members are the model's fields by name.
 * Lists are arrays, maps are plain objects, dates are text in the client's date format.
 */
object RpcFormat {

    /** Model classes that answer a type name; those not in the build are passed over. */
    private val MODEL_CLASSES = arrayOf(
        "shared.SelectorWrapper",
        "shared.SelectorLeaf",
        "shared.SelectorSession",
        "shared.SelectorOption",
        "shared.DetailedSelectorOption",
        "shared.SelectorGroup",
        "shared.SelectorGroupItem",
        "shared.SelectorItem",
        "common.AccountListResponse",
        "app.SimplePicker",
        "o.VinParserTemplate",
        "o.UsdlRecognizerResult",
        "app.AEGroupCollapsibleExposed",
        "app.AEGroupSegmentedScan",
        "app.AEDigitalWallet",
        "app.GooglePayWalletData",
        "app.ApplePayWalletData",
        "o.WalletStatusElement",
        "app.AEInputAmount",
        "app.AEProgressBar",
        "o.TopUpParser1",
        "o.TopUpParser",
        "o.TopUpParserResult1",
        "o.SimNumberRecognizer1",
        "o.MacedoniaReferenceParserResult1",
        "o.MacedoniaAccountParserTemplate",
        "o.TopUpParserResult",
        "app.AEPromoBannerExpanded",
        "app.PromoBannerCompact",
        "o.TopUpPreset",
        "hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat",
        "hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.FastCheck",
        "hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.FastCheckData",
        "app.AEValueHolder",
        "app.AccountNumberValueConstraint",
        "app.ActionAbstract",
        "app.ActionBack",
        "app.ActionBroadcast",
        "app.ActionCloseApplication",
        "app.ActionCopyEncrypted",
        "app.ActionCopyText",
        "app.ActionCopyValue",
        "app.ActionDelayed",
        "app.ActionDisable",
        "app.ActionDownload",
        "app.ActionError",
        "app.ActionFocus",
        "app.ActionGroupValidatorUpdate",
        "app.ActionInitiateEmail",
        "app.ActionLEOperation",
        "app.ActionListSelectorDialog",
        "app.ActionLogout",
        "app.ActionMaps",
        "app.ActionMenu",
        "app.ActionNavigate",
        "app.ActionNavigateProtected",
        "app.ActionNavigateProtectedRefresh",
        "app.ActionNavigatePublicRefresh",
        "app.ActionNavigateRefresh",
        "app.ActionNavigateTab",
        "app.ActionPickerOperation",
        "app.ActionProxy",
        "app.AEChartPipeHalfCircle",
        "app.ActionProxySignedPIN",
        "app.ActionProxySignedPINWithReview",
        "app.ActionRequest",
        "app.ActionReset",
        "app.ActionScreenAction",
        "app.ActionTokenResponse",
        "app.ActionViewCardPin",
        "app.ActionViewDocument",
        "app.ActionWithClientSideLogic",
        "app.BankCardPickerItem",
        "app.CollapsibleGroup",
        "app.CompareDataType",
        "app.CompareDataTypeDate",
        "app.CompareDataTypeNumber",
        "app.CompareDataTypeStringAlphabetical",
        "app.GroupTabsResponse",
        "app.ImageMessageCount",
        "app.ImgFilterOverlay",
        "app.ImgFilterResize",
        "app.ImgFilterTinted",
        "app.InputSwitchElement",
        "app.ListOperationDelete",
        "app.LogicAbstractParcel",
        "app.LogicFinal",
        "app.MultiActionsAction",
        "app.NavigatePublicAction",
        "app.NavigateSignedAction",
        "app.NavigateStaticAction",
        "app.NextAction",
        "app.ParcelableConstraint",
        "app.PasteValueAction",
        "app.PayerInfo",
        "app.PersistAction",
        "app.PickerItemOperation",
        "app.PickerItemOperationDelete",
        "app.PickerItemOperationReplace",
        "app.PromoBannerSquare",
        "app.PromoCard",
        "app.ProxyPublicAction",
        "app.ProxySignedAction",
        "app.ReturnCodeWithoutPrefix",
        "app.ScreenScanCode",
        "app.Separator",
        "app.TransactionData",
        "app.ValueAsyncCheck",
        "app.ValueBoundCompareValue",
        "app.ValueBoundDate",
        "app.ValueBoundKey",
        "app.ValueBoundParcelable",
        "app.ValueRounding",
        "common.ActionQuitResult",
        "common.ActionSMSReceiverStart",
        "common.ActionTokenFunction",
        "common.TrackData",
        "common.TrackDataState",
        "core.ActionProxyProtected",
        "core.AEInputText",
        "model.AEBarcodeEncrypted",
        "model.AEButton",
        "model.AEChart",
        "model.AEChartPipeHorizontal",
        "model.AEExchangeRate",
        "model.AEGridList",
        "model.AEGroupAsyncPublic",
        "model.AEGroupCollapsibleDetails",
        "model.AEGroupElevatedFooter",
        "model.AEGroupHorizontal",
        "model.AEGroupInputForm",
        "model.AEHelper",
        "model.AETreePicker",
        "model.ActionAEReplace",
        "model.ActionContactsSelectorDialog",
        "model.ActionDigitalWalletData",
        "model.ActionInitiatePhone",
        "model.ActionInitiateSMS",
        "model.ActionMultiselectDialog",
        "model.ActionOTP",
        "model.ActionPermission",
        "model.ActionPersistElement",
        "model.ActionSegmentedScan",
        "model.ActionSetupFingerprint",
        "model.ActionTrack",
        "model.GridBanner",
        "model.LESwipeActions",
        "app.LEPromoMessage",
        "model.LeAdaptiveElement",
        "model.LeSelectable",
        "model.ValueAsyncCheckPublic",
        "model.ValueBoundCompareKey",
        "o.AEChartBarBreakdown",
        "o.AEGroupRounded",
        "o.AEItemAction",
        "o.AccountParserAsync",
        "o.AccountParserAsyncProtected",
        "o.AccountParserConstraint",
        "o.AccountParserInteractive",
        "o.AccountParserScreen",
        "o.AccountParserValidator",
        "o.AccountParserVertical",
        "o.ActionDialogWrapper",
        "o.ActionInitiateChangePin",
        "o.ActionProductDetailsEncrypted",
        "o.ActionProxyChallengeResponsePIN",
        "o.ParcelableResult",
        "o.ActionSetValuesGlobal",
        "o.ActionShowWebviewScreen",
        "o.ActionSmsReceiverStop",
        "o.BoundNumberValue",
        "o.BroadcastReceiver",
        "o.ButtonStyleAbstract",
        "o.Decorator",
        "o.DecoratorAction",
        "o.DecoratorConstraint",
        "o.DecoratorLongClickAction",
        "o.Frame",
        "o.HeaderPickerItem",
        "o.HighResImagesBundle",
        "o.HighResImagesBundle1",
        "o.HungaryAccountParser",
        "o.HungaryAccountParser1",
        "o.HungaryAccountParserResult",
        "o.HungaryAccountParserResult1",
        "o.HungaryAccountParserTemplate",
        "o.HungaryAccountParserTemplateResult",
        "o.HungaryPayerIdParser",
        "o.HungaryPayerIdParser1",
        "o.HungaryPayerIdParserResult",
        "o.IconPickerResponse",
        "o.ImageColor",
        "o.ImageEmb",
        "o.ImageGradientLinear",
        "o.ImageInfo",
        "o.ImageReturnProcessor1",
        "o.ImageReturnProcessorResult1",
        "o.ImageReturnProcessorTemplate",
        "o.ImageReturnProcessorTemplateResult",
        "o.ImageURL",
        "o.ImageUserContact",
        "o.ImageWithLogic",
        "o.ImgFilter",
        "o.ImgFilterGrayscale",
        "o.ImgFilterNotificationBadge",
        "o.InputDateSelector",
        "o.InteractiveValue",
        "o.KeyedResponse",
        "o.LEHeader",
        "o.LETransactionSwipe",
        "o.LabelElement",
        "o.LabelHtmlElement",
        "o.LabelTimerElement",
        "o.ListOperation",
        "o.VinParserTemplateResult",
        "o.LogicAndOperation",
        "o.MacedoniaReferenceParser",
        "o.ImageRes",
        "o.ImgFilterOpacity",
        "o.ImgFilterRounded",
        "o.ParserGroupProcessor",
        "o.ParserGroupProcessor1",
        "o.PromoMessage",
        "app.AEPromoBannerWithButton",
        "o.QuitAction",
        "o.Recognizer",
        "o.RecognizerResultState",
        "o.RecognizerTemplate",
        "o.ReturnDataAction",
        "o.SerbiaAccountParserTemplateResult",
        "o.SerbiaReferenceParser",
        "o.SerbiaReferenceParser1",
        "o.SerbiaReferenceParserResult",
        "o.SerbiaReferenceParserResult1",
        "o.SerbiaReferenceParserTemplate",
        "o.SetValuesAction",
        "o.ShareAction",
        "o.SilentAction",
        "o.SilentProtectedAction",
        "o.LogicOr",
        "o.SplitTransaction",
        "core.CurrencySpec",
        "o.SystemActionsDecorator",
        "o.ValuePattern",
        "response.ActionActivateCard",
        "response.LogicCompare",
        "o.SimNumberRecognizerTemplate",
        "o.ScanData",
        "o.SimNumberRecognizer",
        "o.TopUpParserTemplateResult",
        "o.TopUpParserTemplate",
        "o.ImageReturnProcessorResult",
        "common.SelectableItem",
        "common.TextItem",
        "o.ListComponent",
        "o.FilterTemplate",
        "o.UsdlRecognizer",
        "model.ScanDataEmail",
        "o.ScanDataAccountNumber",
        "o.ScanDataDate",
        "app.ScanDataIban",
        "app.ScanDataReference",
        "app.TextTransform",
        "o.TextTransformUppercase",
        "common.ChartBarCategory",
        "app.BarOverviewChart",
        "app.HorizontalBarOverviewChart",
        "o.AEChartBarBreakdown",
        "app.RegexItem",
        "o.VinParserResult1",
        "app.LocationSelectorItem",
        "o.SmsReceiverResponse",
        "common.AEActionBar",
        "common.AnimationElement",
        "app.GroupTabsResponse",
        "o.ImageReturnProcessor1",
    )

    /** The members a model answers its type name by: elements, actions, images and the rest. */
    private val TYPE_NAME_METHODS = arrayOf("typeName", "actionType", "elementType", "getTypename", "getSchemaTypeName")

    /** Public fields some models hold their type name in. */
    private val TYPE_NAME_FIELDS = arrayOf("typeName", "kind")

    /**
     * Built on first access by creating one instance of each listed class and asking it for its
     * type name; a class that is missing, abstract, lacks a no-argument constructor or answers
     * null is left out. When two classes answer the same name, the one later in the list wins, and
     * a class listed twice just overwrites its own entry. register writes into this same map
     * afterwards.
     */
    private val types: MutableMap<String, Class<*>> by lazy {
        val map = HashMap<String, Class<*>>()
        for (name in MODEL_CLASSES) {
            val type = try {
                // Class.forName also runs the class's static initializer, and any Throwable, not
                // only ClassNotFoundException, just skips the name.
                Class.forName(name)
            } catch (e: Throwable) {
                continue
            }
            typeNameOf(type)?.let { map[it] = type }
        }
        map
    }

    /** Adds a model class under the type name it answers. */
    @JvmStatic
    fun register(type: Class<*>) {
        // Touching types builds the whole registry first. A class whose instance answers no type
        // name goes in under its simple name, so a class named Example with no type-name member is
        // stored as "Example", replacing any entry of that name.
        types[typeNameOf(type) ?: type.simpleName] = type
    }

    /**
     * Answers null instead of throwing for interfaces and abstract classes (both carry the
     * abstract modifier), for classes without a no-argument constructor, and for any failure
     * inside the constructor or the name lookup, so one bad class never stops the registry from
     * being built.
     */
    private fun typeNameOf(type: Class<*>): String? = try {
        if (Modifier.isAbstract(type.modifiers)) null
        else {
            // isAccessible lets a private constructor be used; the instance only serves to be
            // asked its name and is then dropped.
            val model = type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
            typeNameOf(model)
        }
    } catch (e: Throwable) {
        null
    }

    private fun typeNameOf(model: Any): String? {
        // The first of these public no-argument methods the class has, inherited ones included
        // since getMethod searches superclasses, decides the answer even when it returns null; the
        // fields are tried only when none of the methods exists.
        for (name in TYPE_NAME_METHODS) {
            try {
                return model.javaClass.getMethod(name).invoke(model) as String?
            } catch (e: NoSuchMethodException) {
            }
        }
        // Some models hold their type name in a public field instead (e.g. "AsyncGroupData").
        for (name in TYPE_NAME_FIELDS) {
            try {
                // A field that is missing, holds null or holds something other than a String makes
                // the loop try the next field name.
                return model.javaClass.getField(name).get(model) as? String ?: continue
            } catch (e: NoSuchFieldException) {
            }
        }
        // Callers treat null differently: register and writeModel fall back to the simple name,
        // while the registry leaves the class out.
        return null
    }

    /** The model class of a "data#type" name: a registered class, else a class of that simple name. */
    @JvmStatic
    fun modelClass(typeName: String): Class<*>? {
        // Registered names come first, so a model whose answered type name differs from its simple
        // name is found only through the registry.
        types[typeName]?.let { return it }
        // Packages are tried in this order and the first class found wins; an unregistered
        // "Example" would resolve to o.Example before app.Example is tried. Only
        // ClassNotFoundException moves on to the next package.
        for (pkg in arrayOf("o.", "model.", "app.", "api.", "common.", "core.", "response.")) {
            try {
                return Class.forName(pkg + typeName)
            } catch (e: ClassNotFoundException) {
            }
        }
        // readObject turns this null into an unknown element when an element is wanted, else into
        // error 1001.
        return null
    }

    /**
     * Reads an "error" member (parser on its name) and throws it as an ApiException with its code
     * (1000 when the code is not an integer) and message.
     */
    @JvmStatic
    fun readError(parser: JsonParser): Nothing {
        // Steps from the "error" name onto its opening brace; the loop then visits each member
        // name until the matching END_OBJECT.
        parser.nextToken()
        var code: Int? = null
        var message: String? = null
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            when (parser.currentName) {
                "code" -> {
                    // A code sent as text or as a fraction is not taken, so {"code":42} throws
                    // code 42 while {"code":"42"} throws the fallback 1000.
                    parser.nextToken()
                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT) code = parser.intValue
                }
                "message" -> message = parser.nextTextValue()
                else -> skipValue(parser)
            }
        }
        // Always throws, hence the Nothing return type; a missing message gives an ApiException
        // whose message is null.
        throw ApiException(code ?: 1000, message)
    }

    /** Reads a "headers" member (parser on its name) into the map, replacing values of the same name. */
    @JvmStatic
    fun readHeaders(parser: JsonParser, headers: MutableMap<String, String>) {
        // A null or non-object headers value leaves the map as it was.
        if (parser.nextToken() != JsonToken.START_OBJECT) return
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val name = parser.currentName
            // Each value is stored as its text, so a numeric header 5 is kept as "5"; every
            // received "sessionId" is also handed to SessionRecord.received.
            parser.nextToken()
            headers[name] = parser.text
            if (name == "sessionId") SessionRecord.received(parser.text)
        }
    }

    /** Writes the headers object (after its field name). */
    @JvmStatic
    fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
        // Values go out as JSON strings in the map's iteration order; an empty map gives {}.
        generator.writeStartObject()
        for ((key, value) in headers) generator.writeStringField(key, value)
        generator.writeEndObject()
    }

    /** Skips the value of the member the parser stands on. */
    @JvmStatic
    fun skipValue(parser: JsonParser) {
        // Moves onto the value: a scalar is then fully consumed, while an array or object is
        // passed over by skipChildren, which ends on its closing token as the cursor rule needs.
        val token = parser.nextToken()
        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) parser.skipChildren()
    }

    /**
     * Reads the next value: null, text, number, boolean, a list for an array, a model for an object
     * led by "data#type", else a map. [type] is the class wanted when known.
     */
    @JvmStatic
    @JvmOverloads
    fun readValue(parser: JsonParser, type: Class<*>? = null, dateFormat: DateFormat? = null): Any? {
        // A parser standing on a member name or not yet started is moved onto the value; one
        // already on a value is read where it stands.
        if (parser.currentToken == JsonToken.FIELD_NAME || parser.currentToken == null) parser.nextToken()
        return readCurrent(parser, type, null, dateFormat)
    }

    /**
     * type is the class wanted for this value and elementType the class wanted for its items when
     * it is an array; only one level of element type is passed down, so the items of a nested
     * array are read with no type.
     */
    private fun readCurrent(parser: JsonParser, type: Class<*>?, elementType: Class<*>?, dateFormat: DateFormat?): Any? {
        return when (parser.currentToken) {
            null, JsonToken.VALUE_NULL -> null
            JsonToken.START_ARRAY -> {
                val list = ArrayList<Any?>()
                // Each item read ends on its own last token, so nextToken reaches the next item or
                // END_ARRAY; an empty array gives an empty ArrayList.
                while (parser.nextToken() != JsonToken.END_ARRAY) list.add(readCurrent(parser, elementType, null, dateFormat))
                list
            }
            JsonToken.START_OBJECT -> readObject(parser, type, dateFormat)
            // Booleans are returned as they are, whatever type was asked for.
            JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.booleanValue
            JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_STRING ->
                convert(parser, type, dateFormat)
            else -> parser.text
        }
    }

    private fun convert(parser: JsonParser, type: Class<*>?, dateFormat: DateFormat?): Any? {
        // Numbers arrive as VALUE_NUMBER_INT or VALUE_NUMBER_FLOAT; anything else reaching here is
        // a string that gets parsed into the wanted type.
        val number = parser.currentToken != JsonToken.VALUE_STRING
        val text = parser.text
        // Matching is by exact class. With no type or Object, a number stays as Jackson's own
        // Number and text stays text; an enum is found by constant name and an unknown name gives
        // null; any other class gets the raw number or text.
        return when (type) {
            null, Any::class.java -> if (number) parser.numberValue else text
            String::class.java, CharSequence::class.java -> text
            // A string is accepted for a numeric type: wanted as Int, "42" gives 42 through toInt,
            // while text that is not a number throws NumberFormatException.
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> if (number) parser.intValue else text.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> if (number) parser.longValue else text.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> if (number) parser.doubleValue else text.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> if (number) parser.floatValue else text.toFloat()
            // Short and Boolean always go through the text: a number 7 wanted as Short gives 7,
            // and a string wanted as Boolean is true only for "true" in any case, anything else
            // false.
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> text.toShort()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> text.toBoolean()
            BigDecimal::class.java -> BigDecimal(text)
            BigInteger::class.java -> BigInteger(text)
            // A number is taken as milliseconds since the epoch, which is what writeValue writes
            // for a Date when no format is given; a string needs the date format, and without one
            // error 1001 is thrown.
            Date::class.java -> if (number) Date(parser.longValue) else (dateFormat ?: throw ApiException(1001, "No date format")).parse(text)
            else -> if (type.isEnum) type.enumConstants.firstOrNull { (it as Enum<*>).name == text }
                else if (number) parser.numberValue else text
        }
    }

    private fun readObject(parser: JsonParser, type: Class<*>?, dateFormat: DateFormat?): Any? {
        // The first token after the brace decides the kind of object: a "data#type" name here
        // selects a model, while another name or END_OBJECT (for {}) falls to a typed read or a
        // map. A "data#type" that is not the first member is read as an ordinary member.
        val first = parser.nextToken()
        if (first == JsonToken.FIELD_NAME && parser.currentName == "data#type") {
            // nextTextValue leaves the parser on the type name's value, so the member loops below
            // start with the next name.
            val typeName = parser.nextTextValue()
            // An element of a type no reader knows stands as an unknown element, the rest of the screen still reads.
            if (type == app.AEElement::class.java && modelClass(typeName) == null) {
                // Only the "key" member is kept; all others are skipped so the parser still ends
                // on this object's END_OBJECT.
                return app.AEUnknownElement(typeName).also { unknown ->
                    while (parser.nextToken() != JsonToken.END_OBJECT) {
                        if (parser.currentName == "key") unknown.key = parser.nextTextValue() else skipValue(parser)
                    }
                }
            }
            // Outside element positions an unknown type name fails the whole read.
            val modelClass = modelClass(typeName) ?: throw ApiException(1001, "Unknown data type $typeName")
            // The class needs a no-argument constructor, private or not; members then fill it one
            // at a time, and members it has no field or setter for are skipped.
            val model = modelClass.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
            while (parser.nextToken() != JsonToken.END_OBJECT) readField(parser, model, dateFormat)
            return model
        }
        // With no type name, a wanted class that is neither Object nor a Map is created and filled
        // directly; the parser already stands on the first member name, so the loop reads before
        // it steps.
        if (type != null && type != Any::class.java && !Map::class.java.isAssignableFrom(type)) {
            val model = type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
            var token = first
            while (token != JsonToken.END_OBJECT) {
                readField(parser, model, dateFormat)
                token = parser.nextToken()
            }
            return model
        }
        // Otherwise members keep their order in a LinkedHashMap and values are read with no type;
        // a repeated name keeps its first position with the last value.
        val map = LinkedHashMap<String, Any?>()
        var token = first
        while (token != JsonToken.END_OBJECT) {
            val name = parser.currentName
            parser.nextToken()
            map[name] = readCurrent(parser, null, null, dateFormat)
            token = parser.nextToken()
        }
        return map
    }

    /** Reads one member (parser on its name) into the model field of that name; unknown members are skipped. */
    private fun readField(parser: JsonParser, model: Any, dateFormat: DateFormat?) {
        // Lookup order is a non-static field of that name in the class or a superclass, then a
        // public one-argument setter named set plus the name with its first letter raised (member
        // "amount" looks for setAmount), then skipping the value.
        val name = parser.currentName
        val field = fieldOf(model.javaClass, name)
        if (field == null) {
            // A delegated property (e.g. Delegates.notNull) is set through its setter.
            val setter = model.javaClass.methods.firstOrNull {
                it.name == "set" + name.replaceFirstChar { c -> c.uppercaseChar() } && it.parameterTypes.size == 1
            }
            if (setter == null) {
                skipValue(parser)
                return
            }
            parser.nextToken()
            // The value is read as the setter's parameter type; a null value leaves the property
            // untouched because the setter is not called.
            readCurrent(parser, setter.parameterTypes[0], null, dateFormat)?.let { setter.invoke(model, it) }
            return
        }
        parser.nextToken()
        // For a field declared as List<Item>, the first type argument Item becomes the element
        // type, so each array item is read as an Item; a Map field's first argument is its key
        // type, which the map branch of readObject does not use.
        val generic = field.genericType
        // A Kotlin List<T> field is List<? extends T> in Java: its element type is the wildcard's bound.
        val element = if (generic is ParameterizedType) generic.actualTypeArguments.firstOrNull()
            .let { (it as? java.lang.reflect.WildcardType)?.upperBounds?.firstOrNull() ?: it } as? Class<*> else null
        // A non-generic array field falls back to its component type, so an Item[] field reads
        // each item as Item.
        var value = readCurrent(parser, field.type, element ?: field.type.componentType, dateFormat)
        if (value is List<*> && field.type.isArray) {
            // readCurrent always builds a List for an array, so an array field gets a new array of
            // its component type with the items copied in; Array.set unwraps boxed values for
            // primitive arrays such as int[].
            val array = java.lang.reflect.Array.newInstance(field.type.componentType, value.size)
            value.forEachIndexed { i, v -> java.lang.reflect.Array.set(array, i, v) }
            value = array
        }
        // JSON null for a primitive field leaves the field at its current value, since a primitive
        // cannot hold null.
        if (value == null && field.type.isPrimitive) return
        // fieldOf made the field accessible, so private fields are set too.
        field.set(model, value)
    }

    private fun fieldOf(type: Class<*>, name: String): Field? {
        // Walks from the class up to, but not including, Object; the nearest class declaring the
        // name wins, and a static field of that name is passed over so the search goes on in the
        // superclass.
        var c: Class<*>? = type
        while (c != null && c != Any::class.java) {
            try {
                val field = c.getDeclaredField(name)
                if (!Modifier.isStatic(field.modifiers)) {
                    field.isAccessible = true
                    return field
                }
            } catch (e: NoSuchFieldException) {
            }
            c = c.superclass
        }
        return null
    }

    /** Writes a value in the same format readValue reads. */
    @JvmStatic
    @JvmOverloads
    fun writeValue(value: Any?, generator: JsonGenerator, dateFormat: DateFormat? = null) {
        // Each branch writes exactly one JSON value. Byte and Short widen to int, a Date is text
        // only when a date format is given and its milliseconds otherwise, lists and sets alike
        // become arrays, primitive arrays are boxed into a list first, and Map keys go through
        // toString, so a key 1 becomes "1".
        when (value) {
            null -> generator.writeNull()
            is String -> generator.writeString(value)
            is CharSequence -> generator.writeString(value.toString())
            is Boolean -> generator.writeBoolean(value)
            is BigDecimal -> generator.writeNumber(value)
            is BigInteger -> generator.writeNumber(value)
            is Int, is Short, is Byte -> generator.writeNumber((value as Number).toInt())
            is Long -> generator.writeNumber(value)
            is Float -> generator.writeNumber(value)
            is Double -> generator.writeNumber(value)
            is Enum<*> -> generator.writeString(value.name)
            is Date -> if (dateFormat != null) generator.writeString(dateFormat.format(value)) else generator.writeNumber(value.time)
            is Iterable<*> -> {
                generator.writeStartArray()
                // Items are written recursively, so models and nested lists inside a list keep the
                // same format.
                for (item in value) writeValue(item, generator, dateFormat)
                generator.writeEndArray()
            }
            is Array<*> -> writeValue(value.asList(), generator, dateFormat)
            is IntArray, is LongArray, is ShortArray, is ByteArray, is FloatArray, is DoubleArray, is BooleanArray ->
                writeValue((0 until java.lang.reflect.Array.getLength(value)).map { java.lang.reflect.Array.get(value, it) }, generator, dateFormat)
            is Map<*, *> -> {
                generator.writeStartObject()
                for ((k, v) in value) {
                    generator.writeFieldName(k.toString())
                    writeValue(v, generator, dateFormat)
                }
                generator.writeEndObject()
            }
            else -> writeModel(value, generator, dateFormat)
        }
    }

    private fun writeModel(model: Any, generator: JsonGenerator, dateFormat: DateFormat?) {
        generator.writeStartObject()
        val typeName = typeNameOf(model)
        // The type name comes first because readObject looks for it only as the first member; a
        // model with no type-name member writes its simple name, which modelClass can still
        // resolve through its package search.
        generator.writeStringField("data#type", typeName ?: model.javaClass.simpleName)
        val classes = ArrayList<Class<*>>()
        // Each class is inserted at the front, so fields are written from the topmost superclass
        // down: for C extends B extends A, A's fields come first, then B's, then C's.
        var c: Class<*>? = model.javaClass
        while (c != null && c != Any::class.java) {
            classes.add(0, c)
            c = c.superclass
        }
        // Holds every member name already emitted, so a subclass field named like a base-class
        // field is not written again and the base class's value is the one sent.
        val written = HashSet<String>()
        for (type in classes) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
                // A Kotlin delegated property keeps its delegate, not its value, in a field named
                // like name$delegate.
                if (field.name.endsWith("\$delegate")) {
                    // A delegated property is read through its getter; an unset one is left out.
                    val name = field.name.removeSuffix("\$delegate")
                    // The getter is looked up by name among public methods only, getX or isX with
                    // no parameters; without one the property is not written.
                    val cap = name.replaceFirstChar { it.uppercaseChar() }
                    val getter = model.javaClass.methods.firstOrNull { (it.name == "get$cap" || it.name == "is$cap") && it.parameterTypes.isEmpty() }
                        ?: continue
                    // Reflection wraps anything the getter throws in InvocationTargetException;
                    // catching it turns, for example, a notNull property never assigned into no
                    // value, so the member is skipped.
                    val value = try {
                        getter.invoke(model)
                    } catch (e: java.lang.reflect.InvocationTargetException) {
                        null
                    } ?: continue
                    if (!written.add(name)) continue
                    generator.writeFieldName(name)
                    writeValue(value, generator, dateFormat)
                    continue
                }
                // Other names containing '$' are skipped.
                if (field.name.contains('$') || !written.add(field.name)) continue
                field.isAccessible = true
                // Null fields are left out rather than written as null, so reading the output back
                // leaves those fields at whatever the constructor set.
                val value = field.get(model) ?: continue
                generator.writeFieldName(field.name)
                writeValue(value, generator, dateFormat)
            }
        }
        generator.writeEndObject()
    }
}
