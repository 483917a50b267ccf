package o;

/** A type that o.ConfigProvider names; it declares no members. */
public class getRegisteredModuleIds {
}
