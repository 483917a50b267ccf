package o

/** A model type the AE screen client (o.ScreenClient) names as a reader result; no caller uses a member. */
abstract class AlphaCharactersSetting
