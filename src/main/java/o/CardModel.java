package o;

/** The card that o.SettingsJsonTransform binds; it uses nothing of it. */
public class CardModel {
}
