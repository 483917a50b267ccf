package app;

public final class DefaultValueFactory implements ValueFactory {
   public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

   @Override
   public final Object get() {
      // Reading the field makes sure the module class is initialized.
      ValueModuleCompanion companion = ValueModule.COMPANION;
      // Each call delegates to ValueProvisions anew; this factory keeps no cached value.
      return ValueProvisions.provideValue();
   }

   private DefaultValueFactory() {
   }
}
