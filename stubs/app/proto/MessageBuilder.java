// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

/** Builds a generated message. */
public abstract class MessageBuilder implements Cloneable {
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public abstract ProtoMessage build();

    public abstract MessageBuilder mergeFrom(FieldFactory message);

    public abstract MessageBuilder mergeFrom(ProtoReader reader, ProtoWriter writer) throws InvalidMessageException;
}
