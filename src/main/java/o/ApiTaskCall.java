/*
 * Describes a call that a subclass runs against a client of type A, with a sink for a ResultT
 * result, and carries a feature id array, a boolean flag and an int value. Calls come either from
 * a subclass constructor or from the builder. The builder collects the same three values plus an
 * executor and refuses to build without that executor.
 */
package o;

public abstract class ApiTaskCall<A extends ApiSpec.Client, ResultT> {
    private final FeatureId[] ids;
    private final boolean flag;
    private final int value;

    /**
     * Subclasses put the call's work here: client is the target and sink is where its ResultT
     * result goes.
     */
    protected abstract void doExecute(A client, ResultSink<ResultT> sink);

    public final FeatureId[] getIds() {
        return this.ids;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean hasFlag() {
        return this.flag;
    }

    /**
     * Leaves ids null, so getIds returns null and hasFlag returns false.
     */
    @Deprecated
    public ApiTaskCall() {
        this.ids = null;
        this.flag = false;
        this.value = 0;
    }

    protected ApiTaskCall(FeatureId[] ids, boolean flag, int value) {
        this.ids = ids;
        // The flag only holds when ids are given
        this.flag = ids != null && flag;
        this.value = value;
    }

    public static final class Builder<A extends ApiSpec.Client, ResultT> {
        private FeatureId[] ids;
        public RemoteCall executor;
        private boolean flag;
        public int value;


        private Builder() {
            // The flag starts true and value starts at 0 unless the setters change them; ids
            // starts null.
            this.flag = true;
            this.value = 0;
        }

        /**
         * A call with no arguments stores an empty array, not null, because Java varargs always
         * produce an array.
         */
        public final Builder<A, ResultT> setIds(FeatureId... ids) {
            this.ids = ids;
            return this;
        }

        public final Builder<A, ResultT> setFlag(boolean z) {
            this.flag = z;
            return this;
        }

        public final Builder<A, ResultT> setValue(int i) {
            this.value = i;
            return this;
        }

        public final Builder<A, ResultT> setExecutor(RemoteCall<A, ResultSink<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        public final ApiTaskCall<A, ResultT> build() {
            // The executor is the only required setting; ids may stay null.
            if (this.executor == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            // The builder itself is passed along with the three values, and executorOf reads its
            // executor field.
            return new BuiltApiTaskCall(this, this.ids, this.flag, this.value);
        }

        static RemoteCall executorOf(Builder builder) {
            return builder.executor;
        }
    }

    public static <A extends ApiSpec.Client, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }
}
