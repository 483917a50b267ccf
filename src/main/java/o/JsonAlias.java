/*
 * Abstract holder of shared state for a component: an optional deserializer, several setter slots
 * and references, and activity-related handlers, with subclasses supplying getDeserializer.
 */
package o;

public abstract class JsonAlias
{
  Deserializer deserializer;
  
  abstract Deserializer getDeserializer();
  
  boolean flag;
  JsonAnySetter<Boolean> boolSetter;
  Ref<Integer> idRef;
  boolean flag2;
  JsonAnySetter<Float> floatSetter2;
  Ref<Metadata> metadataRef;
  JsonAutoDetectVisibility visibility;
  Stopper stopper;
  ActivityState.Handler handler;
  JsonAnySetter<Float> floatSetter1;
  ActivityHooks.Writer writer;
  ActivityState activityState;
  GetterVisibility getterVisibility;
  JsonAutoDetectVisibility.Writer visibilityWriter;
  
  public JsonAlias() {}
}
