/*
 * Converts an input protobuf message into a new output message. It copies the count, then, for
 * each item in list order, builds an output item holding the key's name, the type, the value and
 * the number. Fields are written through static setters on each builder's instance.
 */
package app.iptv;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoMapper {
    public static final int DEFAULT;

    public static OutputMessage convert(InputMessage inputMessage) {
        ProtoBuilder builder = OutputMessage.newBuilder();
        int count = inputMessage.getCount();
        // Every write to a builder's instance is preceded by ensureMutable, and any new setter
        // call must keep that order.
        builder.ensureMutable();
        OutputMessage.setCount((OutputMessage) builder.instance, count);
        // An empty item list yields an output with only the count set.
        for (ItemMessage itemMessage : (List<ItemMessage>) inputMessage.getItemsList()) {
            ProtoBuilder itemBuilder = ItemOutput.newBuilder();
            String name = itemMessage.getKey().getName();
            itemBuilder.ensureMutable();
            ItemOutput.setName((ItemOutput) itemBuilder.instance, name);
            KeyType type = itemMessage.getType();
            itemBuilder.ensureMutable();
            ItemOutput.setType((ItemOutput) itemBuilder.instance, type);
            ValueType value = itemMessage.getValue();
            itemBuilder.ensureMutable();
            ItemOutput.setValue((ItemOutput) itemBuilder.instance, value);
            int number = itemMessage.getNumber();
            itemBuilder.ensureMutable();
            ItemOutput.setNumber((ItemOutput) itemBuilder.instance, number);
            ItemOutput itemOutput = (ItemOutput) itemBuilder.build();
            builder.ensureMutable();
            OutputMessage.addItems((OutputMessage) builder.instance, itemOutput);
        }
        return (OutputMessage) builder.build();
    }

    static {
        DEFAULT = 0;
        Charset.forName("UTF-8");
    }
}
