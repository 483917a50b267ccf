package o;

/** Holds the mode type that o.ConfigProvider validates by; neither declares members. */
public class getDeserializationConfig {
    public static class write {
    }
}
