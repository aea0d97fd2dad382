/*
 * Immutable six-part personal name (display name, prefix, given, middle, family and suffix), each
 * part a non-null string checked on construction. copy and the bit-mask copyDefaults produce new
 * instances through those same checks. toMap exports only the parts named in a ContactField set.
 * equals, hashCode and toString cover all six fields. The componentN accessors number the fields
 * in constructor order, even though the methods are declared out of that order.
 */
package contact.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StructuredName {

    /** Full display name. */
    @NotNull
    public final String displayName;

    /** Name prefix. */
    @NotNull
    public final String namePrefix;

    /** Given name. */
    @NotNull
    public final String givenName;

    /** Middle name. */
    @NotNull
    public final String middleName;

    /** Family name. */
    @NotNull
    public final String familyName;

    /** Name suffix. */
    @NotNull
    public final String nameSuffix;

    /**
     * All six checks run before any assignment, so a null in any position throws and no instance
     * is created; only null is rejected, not any particular string content.
     */
    public StructuredName(@NotNull String displayName, @NotNull String namePrefix, @NotNull String givenName,
            @NotNull String middleName, @NotNull String familyName, @NotNull String nameSuffix) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(namePrefix, "namePrefix");
        Intrinsics.checkNotNullParameter(givenName, "givenName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(nameSuffix, "nameSuffix");
        this.displayName = displayName;
        this.namePrefix = namePrefix;
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.nameSuffix = nameSuffix;
    }

    /**
     * Each set bit in mask keeps that field from structuredName instead of the argument: 1
     * displayName, 2 namePrefix, 4 givenName, 8 middleName, 16 familyName, 32 nameSuffix. For
     * example, mask = 16 keeps only familyName. mask = 63 sets every bit, so the result equals the
     * original whatever the arguments are. The copy path still rejects null arguments for bits
     * left clear.
     */
    public static StructuredName copyDefaults(StructuredName structuredName, String displayName, String namePrefix, String givenName, String middleName, String familyName, String nameSuffix, int mask, Object obj) {
        if ((mask & 1) != 0) {
            displayName = structuredName.displayName;
        }
        if ((mask & 2) != 0) {
            namePrefix = structuredName.namePrefix;
        }
        if ((mask & 4) != 0) {
            givenName = structuredName.givenName;
        }
        if ((mask & 8) != 0) {
            middleName = structuredName.middleName;
        }
        if ((mask & 16) != 0) {
            familyName = structuredName.familyName;
        }
        if ((mask & 32) != 0) {
            nameSuffix = structuredName.nameSuffix;
        }
        return structuredName.copy(displayName, namePrefix, givenName, middleName, familyName, nameSuffix);
    }

    @NotNull
    public final Map<String, String> toMap(@NotNull Set<? extends ContactField> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Map<String, String> map = new LinkedHashMap<>();
        if (fields.contains(ContactField.DISPLAY_NAME)) {
            map.put("displayName", this.displayName);
        }
        if (fields.contains(ContactField.NAME_PREFIX)) {
            map.put("namePrefix", this.namePrefix);
        }
        if (fields.contains(ContactField.GIVEN_NAME)) {
            map.put("givenName", this.givenName);
        }
        if (fields.contains(ContactField.MIDDLE_NAME)) {
            map.put("middleName", this.middleName);
        }
        if (fields.contains(ContactField.FAMILY_NAME)) {
            map.put("familyName", this.familyName);
        }
        if (fields.contains(ContactField.NAME_SUFFIX)) {
            map.put("nameSuffix", this.nameSuffix);
        }
        return map;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getNamePrefix() {
        return this.namePrefix;
    }

    @NotNull
    public final String getGivenName() {
        return this.givenName;
    }

    @NotNull
    public final String getMiddleName() {
        return this.middleName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructuredName)) {
            return false;
        }
        StructuredName structuredName = (StructuredName) obj;
        if (!Intrinsics.areEqual(this.displayName, structuredName.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.namePrefix, structuredName.namePrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.givenName, structuredName.givenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, structuredName.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, structuredName.familyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameSuffix, structuredName.nameSuffix)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getFamilyName() {
        return this.familyName;
    }

    @NotNull
    public final String getNameSuffix() {
        return this.nameSuffix;
    }

    @NotNull
    public final StructuredName copy(@NotNull String displayName, @NotNull String namePrefix, @NotNull String givenName, @NotNull String middleName, @NotNull String familyName, @NotNull String nameSuffix) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(namePrefix, "namePrefix");
        Intrinsics.checkNotNullParameter(givenName, "givenName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(nameSuffix, "nameSuffix");
        return new StructuredName(displayName, namePrefix, givenName, middleName, familyName, nameSuffix);
    }

    @Override
    public int hashCode() {
        return (((((((((this.displayName.hashCode() * 31) + this.namePrefix.hashCode()) * 31) + this.givenName.hashCode()) * 31) + this.middleName.hashCode()) * 31) + this.familyName.hashCode()) * 31) + this.nameSuffix.hashCode();
    }

    /**
     * The numbers follow constructor order, not the order of these methods: component1 is
     * displayName, component2 namePrefix, component5 familyName and component6 nameSuffix.
     */
    @NotNull
    public final String component1() {
        return this.displayName;
    }

    @NotNull
    public final String component5() {
        return this.familyName;
    }

    @NotNull
    public final String component3() {
        return this.givenName;
    }

    @NotNull
    public final String component4() {
        return this.middleName;
    }

    @NotNull
    public final String component2() {
        return this.namePrefix;
    }

    @NotNull
    public final String component6() {
        return this.nameSuffix;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all six fields in constructor order, in the same name=value form that
        // Organization.toString uses.
        return "StructuredName(displayName=" + this.displayName + ", namePrefix=" + this.namePrefix + ", givenName=" + this.givenName + ", middleName=" + this.middleName + ", familyName=" + this.familyName + ", nameSuffix=" + this.nameSuffix + ')';
    }
}
