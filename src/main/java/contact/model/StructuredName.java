package contact.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import runtime.Checks;

import annotations.MaybeNull;

public final class StructuredName {

    /** Full display name. */
    @annotations.NeverNull
    public final String displayName;

    /** Name prefix. */
    @annotations.NeverNull
    public final String namePrefix;

    /** Given name. */
    @annotations.NeverNull
    public final String givenName;

    /** Middle name. */
    @annotations.NeverNull
    public final String middleName;

    /** Family name. */
    @annotations.NeverNull
    public final String familyName;

    /** Name suffix. */
    @annotations.NeverNull
    public final String nameSuffix;

    /**
     * None of the six parts may be null. The constructor throws before any field is set, so a
     * partly built name is never seen.
     */
    public StructuredName(@annotations.NeverNull String displayName, @annotations.NeverNull String namePrefix, @annotations.NeverNull String givenName,
            @annotations.NeverNull String middleName, @annotations.NeverNull String familyName, @annotations.NeverNull String nameSuffix) {
        Checks.checkParameterNotNull(displayName, "displayName");
        Checks.checkParameterNotNull(namePrefix, "namePrefix");
        Checks.checkParameterNotNull(givenName, "givenName");
        Checks.checkParameterNotNull(middleName, "middleName");
        Checks.checkParameterNotNull(familyName, "familyName");
        Checks.checkParameterNotNull(nameSuffix, "nameSuffix");
        this.displayName = displayName;
        this.namePrefix = namePrefix;
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.nameSuffix = nameSuffix;
    }

    /**
     * Each set bit in i keeps that field from structuredName instead of the argument: 1
     * displayName, 2 namePrefix, 4 givenName, 8 middleName, 16 familyName, 32 nameSuffix. For
     * example, i = 16 keeps only familyName. i = 63 sets every bit, so the result equals the
     * original whatever the arguments are. The copy path still rejects null arguments for bits
     * left clear.
     */
    public static StructuredName copyDefaults(StructuredName structuredName, String displayName, String namePrefix, String givenName, String middleName, String familyName, String nameSuffix, int i, Object obj) {
        if ((i & 1) != 0) {
            displayName = structuredName.displayName;
        }
        if ((i & 2) != 0) {
            namePrefix = structuredName.namePrefix;
        }
        if ((i & 4) != 0) {
            givenName = structuredName.givenName;
        }
        if ((i & 8) != 0) {
            middleName = structuredName.middleName;
        }
        if ((i & 16) != 0) {
            familyName = structuredName.familyName;
        }
        if ((i & 32) != 0) {
            nameSuffix = structuredName.nameSuffix;
        }
        return structuredName.copy(displayName, namePrefix, givenName, middleName, familyName, nameSuffix);
    }

    /**
     * Keys are added only for fields present in the set and come out in constructor order, not set
     * order. An empty set gives an empty map.
     */
    @annotations.NeverNull
    public final Map<String, String> toMap(@annotations.NeverNull Set<? extends ContactField> fields) {
        Checks.checkParameterNotNull(fields, "fields");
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

    @annotations.NeverNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @annotations.NeverNull
    public final String getNamePrefix() {
        return this.namePrefix;
    }

    @annotations.NeverNull
    public final String getGivenName() {
        return this.givenName;
    }

    @annotations.NeverNull
    public final String getMiddleName() {
        return this.middleName;
    }

    /**
     * The six fields are compared in constructor order, and the first mismatch returns false. A
     * null or foreign-type argument fails instanceof and returns false.
     */
    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructuredName)) {
            return false;
        }
        StructuredName structuredName = (StructuredName) obj;
        if (!Checks.areEqual(this.displayName, structuredName.displayName)) {
            return false;
        }
        if (!Checks.areEqual(this.namePrefix, structuredName.namePrefix)) {
            return false;
        }
        if (!Checks.areEqual(this.givenName, structuredName.givenName)) {
            return false;
        }
        if (!Checks.areEqual(this.middleName, structuredName.middleName)) {
            return false;
        }
        if (!Checks.areEqual(this.familyName, structuredName.familyName)) {
            return false;
        }
        if (!Checks.areEqual(this.nameSuffix, structuredName.nameSuffix)) {
            return false;
        }
        return true;
    }

    @annotations.NeverNull
    public final String getFamilyName() {
        return this.familyName;
    }

    @annotations.NeverNull
    public final String getNameSuffix() {
        return this.nameSuffix;
    }

    @annotations.NeverNull
    public final StructuredName copy(@annotations.NeverNull String displayName, @annotations.NeverNull String namePrefix, @annotations.NeverNull String givenName, @annotations.NeverNull String middleName, @annotations.NeverNull String familyName, @annotations.NeverNull String nameSuffix) {
        Checks.checkParameterNotNull(displayName, "displayName");
        Checks.checkParameterNotNull(namePrefix, "namePrefix");
        Checks.checkParameterNotNull(givenName, "givenName");
        Checks.checkParameterNotNull(middleName, "middleName");
        Checks.checkParameterNotNull(familyName, "familyName");
        Checks.checkParameterNotNull(nameSuffix, "nameSuffix");
        return new StructuredName(displayName, namePrefix, givenName, middleName, familyName, nameSuffix);
    }

    /**
     * This follows the same field order as equals, folding each hash with multiplier 31.
     * Reordering it would change hash values but not correctness, as long as equals keeps the same
     * fields.
     */
    @Override
    public int hashCode() {
        return (((((((((this.displayName.hashCode() * 31) + this.namePrefix.hashCode()) * 31) + this.givenName.hashCode()) * 31) + this.middleName.hashCode()) * 31) + this.familyName.hashCode()) * 31) + this.nameSuffix.hashCode();
    }

    /**
     * The componentN number matches the constructor parameter position, not the order these
     * methods are declared in. Here 5 is familyName and 2 is namePrefix.
     */
    @annotations.NeverNull
    public final String component1() {
        return this.displayName;
    }

    @annotations.NeverNull
    public final String component5() {
        return this.familyName;
    }

    @annotations.NeverNull
    public final String component3() {
        return this.givenName;
    }

    @annotations.NeverNull
    public final String component4() {
        return this.middleName;
    }

    @annotations.NeverNull
    public final String component2() {
        return this.namePrefix;
    }

    @annotations.NeverNull
    public final String component6() {
        return this.nameSuffix;
    }

    @Override
    @annotations.NeverNull
    public String toString() {
        return "StructuredName(displayName=" + this.displayName + ", namePrefix=" + this.namePrefix + ", givenName=" + this.givenName + ", middleName=" + this.middleName + ", familyName=" + this.familyName + ", nameSuffix=" + this.nameSuffix + ')';
    }
}
