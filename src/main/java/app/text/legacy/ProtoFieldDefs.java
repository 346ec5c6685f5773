/*
 * Declares twelve message field descriptors as shared constants and hands them all to a
 * ProtoWriter. FieldFactory builds each one from a kind, a default, a field number, a FieldType
 * and a value class. createFull takes one more argument than create.
 */
package app.text.legacy;

import protoruntime.ProtoWriter;
import protoruntime.FieldType;
import protoruntime.ProtoField;
import protoruntime.FieldFactory;

import protomodel.FieldRule;
import protomodel.ConverterKind;
import protomodel.ScalarKind;
import protomodel.ValueKind;
import protomodel.ListKind;
import protomodel.MapKind;
import protomodel.OneofKind;
import protomodel.EnumKind;
import protomodel.GroupKind;
import protomodel.UnknownKind;
import protomodel.ExtensionPoint;

public abstract class ProtoFieldDefs
 {
    /**
     * Uses createFull with 0 and null ahead of number 151, and is the only constant typed INT32
     * with Integer as its value class.
     */
    public static final ProtoField enumKindInt151 =
        FieldFactory.createFull(
            EnumKind.SINGULAR,
            0,
            null,
            151,
            FieldType.INT32,
            Integer.class
        );

    /**
     * The eight constants numbered 150 differ only in their first argument; each passes
     * ValueKind.DEFAULT, the MESSAGE type and ValueKind.class.
     */
    public static final ProtoField unknownKindValue150 =
        FieldFactory.create(
            UnknownKind.UNKNOWN,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField groupKindValue150 =
        FieldFactory.create(
            GroupKind.GROUP,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField mapKindValue150 =
        FieldFactory.create(
            MapKind.MAP,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField scalarKindValue150 =
        FieldFactory.create(
            ScalarKind.SCALAR,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    /**
     * Same arguments as scalarKindValue150 except the field number, 152.
     */
    public static final ProtoField scalarKindValue152 =
        FieldFactory.create(
            ScalarKind.SCALAR,
            ValueKind.DEFAULT,
            152,
            FieldType.MESSAGE,
            ValueKind.class
        );

    /**
     * Same again, with field number 153.
     */
    public static final ProtoField scalarKindValue153 =
        FieldFactory.create(
            ScalarKind.SCALAR,
            ValueKind.DEFAULT,
            153,
            FieldType.MESSAGE,
            ValueKind.class
        );

    /**
     * Passes FieldRule.REQUIRED in both middle slots with FieldRule.class as the value class; its
     * number 151 is also used by enumKindInt151.
     */
    public static final ProtoField scalarKindRule151 =
        FieldFactory.createFull(
            ScalarKind.SCALAR,
            FieldRule.REQUIRED,
            FieldRule.REQUIRED,
            151,
            FieldType.MESSAGE,
            FieldRule.class
        );

    public static final ProtoField converterKindValue150 =
        FieldFactory.create(
            ConverterKind.NONE,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField listKindValue150 =
        FieldFactory.create(
            ListKind.REPEATED,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField extensionPointValue150 =
        FieldFactory.create(
            ExtensionPoint.EXTENSION,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    public static final ProtoField oneofKindValue150 =
        FieldFactory.create(
            OneofKind.ONEOF,
            ValueKind.DEFAULT,
            150,
            FieldType.MESSAGE,
            ValueKind.class
        );

    /**
     * Calls add once per constant, twelve times in declaration order; a null messageInfo throws on
     * the first call.
     */
    public static void register(ProtoWriter messageInfo)
     {
        messageInfo.add(enumKindInt151);
        messageInfo.add(unknownKindValue150);
        messageInfo.add(groupKindValue150);
        messageInfo.add(mapKindValue150);
        messageInfo.add(scalarKindValue150);
        messageInfo.add(scalarKindValue152);
        messageInfo.add(scalarKindValue153);
        messageInfo.add(scalarKindRule151);
        messageInfo.add(converterKindValue150);
        messageInfo.add(listKindValue150);
        messageInfo.add(extensionPointValue150);
        messageInfo.add(oneofKindValue150);
    }
}
