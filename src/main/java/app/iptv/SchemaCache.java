/*
 * Caches one protobuf schema per message class in a concurrent map, building it on first request
 * from the message info supplied by the factory. Whether the class is a lite message, whether the
 * info marks it as a message set, and its syntax value together pick the unknown-field, extension,
 * list, map and instantiator helpers the schema is built with.
 */
package app.iptv;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final ConcurrentHashMap schemaMap;
    public final ComponentHolder factory;

    public SchemaCache() {
        this.schemaMap = new ConcurrentHashMap();
        this.factory = new ComponentHolder(2);
    }

    /**
     * Concurrent callers may each build a schema for the same class; putIfAbsent keeps the first
     * one stored and every caller returns that one, so later lookups see a single instance.
     */
    public final ProtoSchema getSchema(Class messageType) {
        ProtoChecks.checkNotNull(messageType, "messageType");
        ProtoSchema schema = (ProtoSchema) this.schemaMap.get(messageType);
        if (schema == null) {
            ComponentHolder holder = this.factory;
            holder.getClass();
            Class generatedClass = ProtoSchemaUtil.generatedMessageClass;
            // A class that is neither lite nor a subclass of the generated message class is
            // rejected; when the generated class is unavailable this check is skipped.
            if (!LiteMessage.class.isAssignableFrom(messageType) && (generatedClass = ProtoSchemaUtil.generatedMessageClass) != null && !generatedClass.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            }
            MessageInfoData info = ((MessageInfoSource) holder.source).infoFor(messageType);
            // Flag bit 2 in the info selects a message-set schema built around the default
            // instance instead of a field-based one.
            if ((info.flags & 2) == 2) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler unknownFields = ProtoSchemaUtil.liteUnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.lite;
                    schema = new MessageSetHandler(unknownFields, extensions, info.defaultInstance);
                } else {
                    UnknownFieldHandler unknownFields = ProtoSchemaUtil.proto2UnknownFields;
                    ExtensionHandler extensions = ExtensionHandlers.full;
                    // The full extension handler can be absent, and that is reported as a runtime
                    // loading error instead of a null failing later.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetHandler(unknownFields, extensions, info.defaultInstance);
                }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                // For lite messages, syntax value 1 gets the lite extension handler and any other
                // value gets none.
                if (info.getSyntax() == 1) {
                    schema = FieldMessageSchema.create(info, InstantiatorHolder.lite, ListAccessors.lite, ProtoSchemaUtil.liteUnknownFields, ExtensionHandlers.lite, MapAccessors.lite);
                } else {
                    schema = FieldMessageSchema.create(info, InstantiatorHolder.lite, ListAccessors.lite, ProtoSchemaUtil.liteUnknownFields, null, MapAccessors.lite);
                }
            } else if (info.getSyntax() == 1) {
                Instantiator instantiator = InstantiatorHolder.full;
                ListAccessor listAccessor = ListAccessors.full;
                UnknownFieldHandler unknownFields = ProtoSchemaUtil.proto2UnknownFields;
                ExtensionHandler extensions = ExtensionHandlers.full;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = FieldMessageSchema.create(info, instantiator, listAccessor, unknownFields, extensions, MapAccessors.full);
            } else {
                schema = FieldMessageSchema.create(info, InstantiatorHolder.full, ListAccessors.full, ProtoSchemaUtil.proto3UnknownFields, null, MapAccessors.full);
            }
            ProtoSchema existing = (ProtoSchema) this.schemaMap.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
