/*
 * Describes a property by its priority, format, timeout, delay, name, null handling and item list.
 * Instances come from the nested Builder: each setter returns the builder so calls can chain, and
 * build() produces the finished PropertyMetadata.
 */
package o;

import java.util.List;

public abstract class PropertyMetadata {
    public abstract Integer getPriority();

    public abstract FormatDescriptor getFormat();

    public abstract long getTimeout();

    public abstract long getDelay();

    public abstract String getName();

    public abstract NullHandling getNulls();

    public abstract List<ObjectWriterGeneratorSettings> getItems();

    public abstract static class Builder {
        public abstract Builder setTimeout(long timeoutVal);

        public abstract PropertyMetadata build();

        public abstract Builder setNulls(NullHandling nulls);

        public abstract Builder setPriority(Integer priority);

        public abstract Builder setFormat(FormatDescriptor format);

        public abstract Builder setDelay(long delayVal);

        public abstract Builder setName(String name);

        public abstract Builder setItems(List<ObjectWriterGeneratorSettings> items);
    }
}
