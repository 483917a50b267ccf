/*
 * Builds JsonSerialize instances from injected providers.
 */
package app;

public final class JsonSerializeProvider implements ValueFactory<JsonSerialize> {
   private final ValueProvider<SerializerInput> firstProvider;
   private final ValueProvider<SerializerInput> secondProvider;
   private final ValueProvider<JsonNaming> thirdProvider;
   private final ValueProvider<SerializerSetup> fourthProvider;
   private final ValueProvider<String> nameProvider;

   public JsonSerializeProvider(
           ValueProvider<SerializerInput> firstProvider,
           ValueProvider<SerializerInput> secondProvider,
           ValueProvider<JsonNaming> thirdProvider,
           ValueProvider<SerializerSetup> fourthProvider,
           ValueProvider<String> nameProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.nameProvider = nameProvider;
   }

   @Override
   public final Object get() {
      SerializerInput first = this.firstProvider.get();
      SerializerInput second = this.secondProvider.get();
      Object third = this.thirdProvider.get();
      Object fourth = this.fourthProvider.get();
      ValueProvider<String> names = this.nameProvider;
      return new JsonSerialize(first, second, (JsonNaming)third, (SerializerSetup)fourth, names);
   }
}
