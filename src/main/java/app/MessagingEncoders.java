/*
 * Registers protobuf-style object encoders for three messaging log types. configure maps each
 * record class to a stateless singleton encoder. Each encoder's field descriptors are built once
 * in static initializers and carry a numeric tag. Each encode call casts its two arguments to the
 * record and the encoder context and writes the record's fields through that context. The batch
 * record encoder writes fifteen fields in tag order. The event encoder nests the inner event under
 * tag 1. The extension encoder writes one field whose descriptor has no tag property.
 */
package app;

import java.io.IOException;

public final class MessagingEncoders implements EncoderConfig {
    /**
     * Shared singleton; the private constructor stops other instances, and the type holds no
     * state, so one instance serves every registry.
     */
    public static final EncoderConfig INSTANCE = new MessagingEncoders();
    @Override
    public final void configure(EncoderRegistry<?> encoderRegistry) {
        encoderRegistry.register(MessagingClientEventExtension.class, ExtensionEncoder.INSTANCE);
        encoderRegistry.register(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
        encoderRegistry.register(BatchLogRecord.class, BatchLogEncoder.INSTANCE);
    }

    private MessagingEncoders() {
    }

    /**
     * Writes a BatchLogRecord as fifteen tagged fields, using the descriptors built below.
     */
    static final class BatchLogEncoder implements ObjectEncoder {
        static final BatchLogEncoder INSTANCE = new BatchLogEncoder();
        private static final FieldDescriptor PROJECT_NUMBER;
        private static final FieldDescriptor MESSAGE_ID;
        private static final FieldDescriptor INSTANCE_ID;
        private static final FieldDescriptor MESSAGE_TYPE;
        private static final FieldDescriptor SDK_PLATFORM;
        private static final FieldDescriptor PACKAGE_NAME;
        private static final FieldDescriptor COLLAPSE_KEY;
        private static final FieldDescriptor PRIORITY;
        private static final FieldDescriptor TTL;
        private static final FieldDescriptor TOPIC;
        private static final FieldDescriptor BULK_ID;
        private static final FieldDescriptor EVENT;
        private static final FieldDescriptor ANALYTICS_LABEL;
        private static final FieldDescriptor CAMPAIGN_ID;
        private static final FieldDescriptor COMPOSER_LABEL;

        static {
            FieldDescriptor.Builder builder = FieldDescriptor.builder("projectNumber");
            // A fresh TagHolder for each field keeps the tag of one field from leaking into the
            // next.
            TagHolder tagHolder = new TagHolder();
            tagHolder.tag = 1;
            // Example: "projectNumber" gets tag 1 here, and "ttl" later gets tag 9.
            PROJECT_NUMBER = builder.addProperty(new TagHolder.ProtoTag(tagHolder.tag, tagHolder.encoding)).build();
            FieldDescriptor.Builder builder2 = FieldDescriptor.builder("messageId");
            TagHolder tagHolder2 = new TagHolder();
            tagHolder2.tag = 2;
            MESSAGE_ID = builder2.addProperty(new TagHolder.ProtoTag(tagHolder2.tag, tagHolder2.encoding)).build();
            FieldDescriptor.Builder builder3 = FieldDescriptor.builder("instanceId");
            TagHolder tagHolder3 = new TagHolder();
            tagHolder3.tag = 3;
            INSTANCE_ID = builder3.addProperty(new TagHolder.ProtoTag(tagHolder3.tag, tagHolder3.encoding)).build();
            FieldDescriptor.Builder builder4 = FieldDescriptor.builder("messageType");
            TagHolder tagHolder4 = new TagHolder();
            tagHolder4.tag = 4;
            MESSAGE_TYPE = builder4.addProperty(new TagHolder.ProtoTag(tagHolder4.tag, tagHolder4.encoding)).build();
            FieldDescriptor.Builder builder5 = FieldDescriptor.builder("sdkPlatform");
            TagHolder tagHolder5 = new TagHolder();
            tagHolder5.tag = 5;
            SDK_PLATFORM = builder5.addProperty(new TagHolder.ProtoTag(tagHolder5.tag, tagHolder5.encoding)).build();
            FieldDescriptor.Builder builder6 = FieldDescriptor.builder("packageName");
            TagHolder tagHolder6 = new TagHolder();
            tagHolder6.tag = 6;
            PACKAGE_NAME = builder6.addProperty(new TagHolder.ProtoTag(tagHolder6.tag, tagHolder6.encoding)).build();
            FieldDescriptor.Builder builder7 = FieldDescriptor.builder("collapseKey");
            TagHolder tagHolder7 = new TagHolder();
            tagHolder7.tag = 7;
            COLLAPSE_KEY = builder7.addProperty(new TagHolder.ProtoTag(tagHolder7.tag, tagHolder7.encoding)).build();
            FieldDescriptor.Builder builder8 = FieldDescriptor.builder("priority");
            TagHolder tagHolder8 = new TagHolder();
            tagHolder8.tag = 8;
            PRIORITY = builder8.addProperty(new TagHolder.ProtoTag(tagHolder8.tag, tagHolder8.encoding)).build();
            FieldDescriptor.Builder builder9 = FieldDescriptor.builder("ttl");
            TagHolder tagHolder9 = new TagHolder();
            tagHolder9.tag = 9;
            TTL = builder9.addProperty(new TagHolder.ProtoTag(tagHolder9.tag, tagHolder9.encoding)).build();
            FieldDescriptor.Builder builder10 = FieldDescriptor.builder("topic");
            TagHolder tagHolder10 = new TagHolder();
            tagHolder10.tag = 10;
            TOPIC = builder10.addProperty(new TagHolder.ProtoTag(tagHolder10.tag, tagHolder10.encoding)).build();
            FieldDescriptor.Builder builder11 = FieldDescriptor.builder("bulkId");
            TagHolder tagHolder11 = new TagHolder();
            tagHolder11.tag = 11;
            BULK_ID = builder11.addProperty(new TagHolder.ProtoTag(tagHolder11.tag, tagHolder11.encoding)).build();
            FieldDescriptor.Builder builder12 = FieldDescriptor.builder("event");
            TagHolder tagHolder12 = new TagHolder();
            tagHolder12.tag = 12;
            EVENT = builder12.addProperty(new TagHolder.ProtoTag(tagHolder12.tag, tagHolder12.encoding)).build();
            FieldDescriptor.Builder builder13 = FieldDescriptor.builder("analyticsLabel");
            TagHolder tagHolder13 = new TagHolder();
            tagHolder13.tag = 13;
            ANALYTICS_LABEL = builder13.addProperty(new TagHolder.ProtoTag(tagHolder13.tag, tagHolder13.encoding)).build();
            FieldDescriptor.Builder builder14 = FieldDescriptor.builder("campaignId");
            TagHolder tagHolder14 = new TagHolder();
            tagHolder14.tag = 14;
            CAMPAIGN_ID = builder14.addProperty(new TagHolder.ProtoTag(tagHolder14.tag, tagHolder14.encoding)).build();
            FieldDescriptor.Builder builder15 = FieldDescriptor.builder("composerLabel");
            TagHolder tagHolder15 = new TagHolder();
            tagHolder15.tag = 15;
            COMPOSER_LABEL = builder15.addProperty(new TagHolder.ProtoTag(tagHolder15.tag, tagHolder15.encoding)).build();
        }

        private BatchLogEncoder() {
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            BatchLogRecord batchLogRecord = (BatchLogRecord) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // Project number, bulk id and campaign id go out as longs, priority and ttl as ints,
            // and the rest through the generic add, which leaves the choice of encoding to the
            // context.
            objectEncoderContext.addLong(PROJECT_NUMBER, batchLogRecord.projectNumber);
            objectEncoderContext.add(MESSAGE_ID, batchLogRecord.messageId);
            objectEncoderContext.add(INSTANCE_ID, batchLogRecord.instanceId);
            objectEncoderContext.add(MESSAGE_TYPE, batchLogRecord.messageType);
            objectEncoderContext.add(SDK_PLATFORM, batchLogRecord.sdkPlatform);
            objectEncoderContext.add(PACKAGE_NAME, batchLogRecord.packageName);
            objectEncoderContext.add(COLLAPSE_KEY, batchLogRecord.collapseKey);
            objectEncoderContext.addInt(PRIORITY, batchLogRecord.priority);
            objectEncoderContext.addInt(TTL, batchLogRecord.ttl);
            objectEncoderContext.add(TOPIC, batchLogRecord.topic);
            // The call order follows the tag order 1 to 15, so the fields are written in ascending
            // tag order.
            objectEncoderContext.addLong(BULK_ID, batchLogRecord.bulkId);
            objectEncoderContext.add(EVENT, batchLogRecord.event);
            objectEncoderContext.add(ANALYTICS_LABEL, batchLogRecord.analyticsLabel);
            objectEncoderContext.addLong(CAMPAIGN_ID, batchLogRecord.campaignId);
            objectEncoderContext.add(COMPOSER_LABEL, batchLogRecord.composerLabel);
        }
    }

    /**
     * Wraps a MessagingClientEvent by writing its inner event as a single field.
     */
    static final class MessagingClientEventEncoder implements ObjectEncoder {
        static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
        private static final FieldDescriptor MESSAGING_CLIENT_EVENT;

        static {
            // Tag 1 is the only field of this message, so the inner event is written under tag 1.
            FieldDescriptor.Builder builder = FieldDescriptor.builder("messagingClientEvent");
            TagHolder tagHolder = new TagHolder();
            tagHolder.tag = 1;
            MESSAGING_CLIENT_EVENT = builder.addProperty(new TagHolder.ProtoTag(tagHolder.tag, tagHolder.encoding)).build();
        }

        private MessagingClientEventEncoder() {
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ObjectEncoderContext) obj2).add(MESSAGING_CLIENT_EVENT, ((MessagingClientEvent) obj).event);
        }
    }

    /**
     * Writes the extension value of a MessagingClientEventExtension as one named field.
     */
    static final class ExtensionEncoder implements ObjectEncoder {
        static final ExtensionEncoder INSTANCE = new ExtensionEncoder();
        /**
         * Built with FieldDescriptor.of, so unlike the other descriptors here it carries no
         * ProtoTag property.
         */
        private static final FieldDescriptor EXTENSION = FieldDescriptor.of("messagingClientEventExtension");

        private ExtensionEncoder() {
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ObjectEncoderContext) obj2).add(EXTENSION, ((MessagingClientEventExtension) obj).getExtension());
        }
    }

}
